/*
 * Person record parsed by Gson and nested in CarItemBean as errandBoy. Its userId is a String, so
 * JSON 7 reads as "7", while BoyBean holds that key as an Integer.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LaddieItemBean implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("workYear")
    public String workYear;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("totalAppraiseScore")
    public Double totalAppraiseScore;
    @SerializedName("userId")
    public String userId;
    @SerializedName("errandLabels")
    public List<String> errandLabels;

    // next 是自己扩充的
    public String tradeRecordCount;
    /**
     * Unannotated, so Gson's default naming binds it by field name.
     */
    public String nickName;

}
