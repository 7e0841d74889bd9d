// Stand-in for EaseIMKit (io.hyphenate:ease-im-kit): the UI kit of a vendor chat service whose native
// core cannot run here.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The avatar image of a conversation row. */
public class EaseImageView extends AppCompatImageView {
    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
