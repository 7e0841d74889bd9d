/*
 * Gson mapping of one dictionary entry from the server, with code, label, value, sort order,
 * status and audit fields.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DictKeyValueBean implements Serializable {

    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("dictCode")
    public int dictCode;
    @SerializedName("dictLabel")
    public String dictLabel;
    @SerializedName("dictSort")
    public int dictSort;
    @SerializedName("dictType")
    public String dictType;
    @SerializedName("dictValue")
    public String dictValue;
    @SerializedName("isDefault")
    public String isDefault;
    @SerializedName("status")
    public String status;
    /**
     * default is a Java keyword, so the JSON key default is read into defaultX.
     */
    @SerializedName("default")
    public boolean defaultX;
    @SerializedName("params")
    public DictParams params;


    /**
     * Has no fields, so Gson builds an empty object and drops any keys under params.
     */
    public static class DictParams {

    }
}
