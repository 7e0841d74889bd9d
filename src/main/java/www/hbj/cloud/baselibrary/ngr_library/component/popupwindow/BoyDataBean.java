/*
 * Holds one person record parsed by Gson from the server: avatar, name, phone number, average
 * score, user id, work years and labels. It is Serializable, so it can pass through Java
 * serialization.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BoyDataBean implements Serializable {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("name")
    public String name;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("totalAppraiseScore")
    public Double totalAppraiseScore;
    @SerializedName("userId")
    public String userId;
    @SerializedName("workYear")
    public String workYear;

    @SerializedName("errandLabels")
    public List<String> errandLabels;


    public String tradeRecordCount;   //接单数
    public String nickName;           //昵称

}
