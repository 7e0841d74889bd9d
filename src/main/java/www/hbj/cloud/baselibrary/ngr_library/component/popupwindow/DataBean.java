/*
 * Mutable option record whose check flag changes through setCheck while value and label stay as
 * built; Serializable so a whole list of options can be carried at once.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import java.io.Serializable;

public class DataBean implements Serializable {

    /**
     * String dataValue：选项的值，判断判定
     * String dataKey：选项的名称，前端显示
     */

    public boolean check;//是否选中
    public String dataValue;
    public String dataKey;
    /**
     * other and dataLogo are extra fields with no meaning fixed here; dataLogo is reached only by
     * direct field access.
     */
    public String other;
    public String dataLogo;



    public String getDataKey() {
        return dataKey;
    }

    public String getDataValue() {
        return dataValue;
    }

    public String getOther() {
        return other;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public DataBean() {

    }

    /**
     * Argument order is value first, then label, the reverse of the Javadoc's listing.
     */
    public DataBean(String dataValue, String dataKey) {
        this.dataValue = dataValue;
        this.dataKey = dataKey;
    }

}
