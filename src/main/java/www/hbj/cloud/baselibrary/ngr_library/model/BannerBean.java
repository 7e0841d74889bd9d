/*
 * Describes one banner in two forms: an int img set by the int constructor, or server fields
 * mapped by Gson, where the String constructor fills only bannerUrl.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public int img;

    /**
     * Sets only img and leaves every Gson field null.
     */
    public BannerBean(int img) {
        this.img = img;
    }
    public BannerBean() {
    }

    @SerializedName("bannerType")
    public String bannerType;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("bannerUrl")
    public String bannerUrl;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("id")
    public Integer id;
    @SerializedName("isDel")
    public Integer isDel;
    @SerializedName("bussId")
    public String bussId;
    @SerializedName("updateTime")
    public String updateTime;

    /**
     * Sets only bannerUrl; img stays 0.
     */
    public BannerBean(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
