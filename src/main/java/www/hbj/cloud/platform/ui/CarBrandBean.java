/*
 * Holds one car brand parsed from JSON, with each field bound to its key by @SerializedName and
 * kept as a String, and exposes the brand name through chinese().
 */
package www.hbj.cloud.platform.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import www.hbj.cloud.platform.ui.cartype.cn.CN;

public class CarBrandBean implements CN, Serializable {

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 主键
     */
    @SerializedName("id")
    public String id;

    /**
     * 品牌名称
     */
    @SerializedName("brandName")
    public String brandName;

    /**
     * 品牌logo
     */
    @SerializedName("brandLogo")
    public String brandLogo;

    /**
     * 品牌分类
     */
    @SerializedName("cateId")
    public String cateId;

    /**
     * 修改时间
     */
    @SerializedName("updateTime")
    public String updateTime;

    /**
     * 删除标识
     */
    @SerializedName("isDel")
    public String isDel;

    /**
     * Not annotated, so it starts at -1 until something assigns it.
     */
    public int imgSrc = -1;

    @Override
    public String chinese() {
        return brandName;
    }
}
