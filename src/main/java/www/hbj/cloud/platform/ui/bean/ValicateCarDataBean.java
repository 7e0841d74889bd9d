/*
 * One inspection item from JSON. checkItem and checkResult use fixed keys, while id and remark
 * rely on Gson's default field naming.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValicateCarDataBean implements Serializable {

    /**
     * checkItem : 细节符合
     * checkResult : false
     */

    @SerializedName("checkItem")
    public String checkItem;
    @SerializedName("checkResult")
    public boolean checkResult;
    public String id;
    public String remark;
}
