// Stand-in for MZBannerView (com.zhouwei.mzbanner): the library is not served here.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Builds and fills one banner page. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
