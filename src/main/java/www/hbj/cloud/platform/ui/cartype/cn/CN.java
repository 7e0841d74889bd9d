package www.hbj.cloud.platform.ui.cartype.cn;

/**
 * An item that can be sorted and indexed by the pinyin of its Chinese text.
 */
public interface CN {
    /**
     * The text the pinyin is made from.
     */
    String chinese();
}
