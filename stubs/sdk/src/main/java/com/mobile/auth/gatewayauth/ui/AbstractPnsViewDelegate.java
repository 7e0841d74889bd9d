// Stand-in for the Aliyun phone-number auth SDK (one-click login): a vendor sign-in service that is
// not served and cannot be reached from here; the stand-in reports the one-click environment as unavailable.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Fills a custom auth-page layout once it is inflated (never, here: the page is not shown). */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
