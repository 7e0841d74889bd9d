/*
 * Holds the vehicle parameter lists in a server response. Gson fills each public list from the
 * JSON key named in its @SerializedName, and all seven lists use the same DataBean item type. A
 * key missing from the JSON leaves its list null.
 */
package www.hbj.cloud.platform.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DataBean;

/**
 * 车辆参数列表返回的数据
 */

public class ResCarDataBean implements Serializable {

    @SerializedName("cateVos")
    public List<DataBean> cateVos;

    @SerializedName("modelVos")
    public List<DataBean> modelVos;

    @SerializedName("typeVos")
    public List<DataBean> typeVos;

    @SerializedName("brandVos")
    public List<DataBean> brandVos;

    @SerializedName("specsVos")
    public List<DataBean> specsVos;

    @SerializedName("inColorVos")
    public List<DataBean> inColorVos;
    @SerializedName("outColorVos")
    public List<DataBean> outColorVos;

}
