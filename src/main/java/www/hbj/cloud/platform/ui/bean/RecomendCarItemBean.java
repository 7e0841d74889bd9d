/*
 * One recommended-car entry read from JSON: the title, brand id and name, front image URL and
 * record id. Ids stay strings, so an 18-digit carType like the sample keeps all its digits.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecomendCarItemBean implements Serializable {
    @SerializedName("recommendTitle")
    public String recommendTitle;

    /**
     * "recommendTitle": "推荐"
     * "carType": "567468896529252352"
     * "carFrontUrl": ""
     * "id": "1"
     * "carTypeName": "阿尔法"
     */

    @SerializedName("carType")
    public String carType; //车品牌id
    @SerializedName("carFrontUrl")
    public String carFrontUrl; //车前url
    @SerializedName("carTypeName")
    public String carTypeName;//车品牌名称
    @SerializedName("id")
    public String id;//推荐记录id
}
