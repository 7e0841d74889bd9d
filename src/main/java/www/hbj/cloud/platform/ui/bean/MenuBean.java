/*
 * Menu entry parsed by Gson, each field tied to its JSON key through @SerializedName.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuBean implements Serializable {

    /**
     * id : 1
     * functionName : 我的钱包
     * functionUrl : /pages/wallet/index?type=1
     * functionIcon : icon:  mine_wallet
     * role : kh
     * status : 1
     * isDel : 0
     * createTime : 2020-06-30 10:23:03
     * updateTime : 2020-06-30 10:23:05
     * functionType : 0
     */

    @SerializedName("id")
    public Integer id;
    @SerializedName("functionName")
    public String functionName;
    @SerializedName("functionUrl")
    public String functionUrl;
    @SerializedName("functionIcon")
    public String functionIcon;
    @SerializedName("role")
    public String role;
    /**
     * status is text but isDel is an Integer, so compare status with strings and isDel with
     * numbers; isDel stays null when absent.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("isDel")
    public Integer isDel;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    /**
     * createBy and updateBy stay null whenever the response leaves them out.
     */
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateBy")
    public String updateBy;
    /**
     * functionType is text as well, so a JSON number like 0 arrives as "0".
     */
    @SerializedName("functionType")
    public String functionType;
}
