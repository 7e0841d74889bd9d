package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.regex.Pattern;

import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;

public class StringUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * The sign-up rule: a letter first, then letters or digits, 6 to 20 characters in all.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z][A-Za-z0-9]{5,19}$");

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    /**
     * A mobile number or an e-mail address.
     */
    public static boolean isValidFormat(String str) {
        return isPhone(str) || (str != null && EMAIL.matcher(str).matches());
    }

    public static boolean isValidPassword(String str) {
        return str != null && PASSWORD.matcher(str).matches();
    }

    public static boolean isPassword(String str) {
        return isValidPassword(str);
    }

    public static boolean startsWithLetter(String str) {
        return str != null && str.length() > 0 && str.substring(0, 1).matches("[A-Za-z]");
    }

    /**
     * Hides the middle of a phone number: 13812345678 becomes 138****5678.
     */
    public static String formatPhone(String phone) {
        return mask(phone, 3, 4);
    }

    public static String formatPhoneNumber(String phone) {
        return formatPhone(phone);
    }

    /**
     * Hides the middle of a frame number (VIN), keeping the first 4 and the last 4 characters.
     */
    public static String formatFrameNo(String frameNo) {
        return mask(frameNo, 4, 4);
    }

    private static String mask(String str, int head, int tail) {
        if (str == null || str.length() <= head + tail) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, head));
        for (int i = head; i < str.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - tail)).toString();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show("已复制");
    }
}
