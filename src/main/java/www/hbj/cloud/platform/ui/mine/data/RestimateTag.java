/*
 * Serializable holder pairing a tag name with its checked state.
 */
package www.hbj.cloud.platform.ui.mine.data;

import java.io.Serializable;

/**
 * 评价界面标签bean类
 */

public class RestimateTag implements Serializable {

    public boolean check = false;

    public String name;
}
