// Stand-in for EaseIMKit (io.hyphenate:ease-im-kit): the UI kit of a vendor chat service whose native
// core cannot run here.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    /** The text as a Spannable; no emoji images are bundled here, so it is shown as written. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
