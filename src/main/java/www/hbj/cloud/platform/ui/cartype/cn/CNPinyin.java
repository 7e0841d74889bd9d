package www.hbj.cloud.platform.ui.cartype.cn;

import java.io.Serializable;

/**
 * An item with the upper-case pinyin of its text. Items sort by pinyin; those whose pinyin does
 * not start with a letter A-Z are grouped under '#' and sort last.
 */
public class CNPinyin<T extends CN> implements Comparable<CNPinyin<T>>, Serializable {
    private static final char DEFAULT_CHAR = '#';

    public final T data;
    /**
     * e.g. "AODI" for 奥迪; characters without pinyin are kept as they are, upper-cased.
     */
    private final String pinyin;
    private final char firstChar;

    CNPinyin(T data, String pinyin) {
        this.data = data;
        this.pinyin = pinyin;
        char c = pinyin.isEmpty() ? DEFAULT_CHAR : pinyin.charAt(0);
        this.firstChar = c >= 'A' && c <= 'Z' ? c : DEFAULT_CHAR;
    }

    /**
     * The index letter: 'A'-'Z' or '#'.
     */
    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        if (firstChar != other.firstChar) {
            if (firstChar == DEFAULT_CHAR) {
                return 1;
            }
            if (other.firstChar == DEFAULT_CHAR) {
                return -1;
            }
        }
        int result = pinyin.compareTo(other.pinyin);
        if (result == 0) {
            String text = data.chinese() == null ? "" : data.chinese();
            String otherText = other.data.chinese() == null ? "" : other.data.chinese();
            result = text.compareTo(otherText);
        }
        return result;
    }
}
