/*
 * Person record read from JSON by Gson, with each field tied to its key through @SerializedName.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BoyBean implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("workYear")
    public String workYear;
    @SerializedName("avatar")
    public String avatar;
    /**
     * Boxed Double, so an absent or null score stays null; check it before unboxing.
     */
    @SerializedName("totalAppraiseScore")
    public Double totalAppraiseScore;
    @SerializedName("userId")
    public Integer userId;
    @SerializedName("errandLabels")
    public List<String> errandLabels;
}
