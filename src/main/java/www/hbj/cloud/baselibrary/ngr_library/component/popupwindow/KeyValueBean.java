/*
 * Selectable dictionary option parsed by Gson, pairing a numeric value with its display label and
 * a check flag the UI toggles through setCheck.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValueBean implements Serializable {

    /**
     * Integer dictValue：选项的值，判断判定
     * String dictLabel：选项的名称，前端显示
     */
    @SerializedName("dictValue")
    private Integer dictValue;
    @SerializedName("dictLabel")
    private String dictLabel;
    private boolean isCheck;//是否选中

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    /**
     * The field is an Integer, so a missing dictValue stays null, and unboxing it into an int
     * would throw NullPointerException.
     */
    public Integer getDictValue() {
        return dictValue;
    }

    public String type;

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictValue(Integer dictValue) {
        this.dictValue = dictValue;
    }

    public KeyValueBean() {

    }

    public KeyValueBean(Integer dictValue, String dictLabel) {
        this.dictValue = dictValue;
        this.dictLabel = dictLabel;
    }

    /**
     * Each single-argument constructor leaves the other field null and check false.
     */
    public KeyValueBean(Integer dictValue) {
        this.dictValue = dictValue;
    }

    public KeyValueBean(String dictLabel) {
        this.dictLabel = dictLabel;
    }
}
