/*
 * Holds a tag's text with a selectable state that starts at 1.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class SelectTagItemBean implements Serializable {
    public String tag;
    public int type = 1;//1 不可选择 2 可选择 3 已选择
}
