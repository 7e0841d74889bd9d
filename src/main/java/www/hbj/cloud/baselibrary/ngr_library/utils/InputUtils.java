package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Sets keyboard and length for an input field from a type key: "TYPE_PHONE" (11 digits),
 * "TYPE_CODE" (6-digit verification code) or "TYPE_PASSWORD" (masked, at most 20 characters).
 */
public class InputUtils {

    public static void setInputType(EditText editText, String type) {
        if ("TYPE_PHONE".equals(type)) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if ("TYPE_CODE".equals(type)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else if ("TYPE_PASSWORD".equals(type)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }
}
