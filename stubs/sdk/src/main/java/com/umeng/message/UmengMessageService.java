// Stand-in for Umeng Push (com.umeng.umsdk:push): a vendor push service whose SDK carries native code
// that cannot load here.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Receives a pushed message: each Intent started on the service (message body in the extra
 * "body") goes to onMessage on the worker thread.
 */
public abstract class UmengMessageService extends IntentService {

    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    public abstract void onMessage(Context context, Intent intent);
}
