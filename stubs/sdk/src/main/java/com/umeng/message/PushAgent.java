// Stand-in for Umeng Push (com.umeng.umsdk:push): a vendor push service whose SDK carries native code
// that cannot load here.
package com.umeng.message;

import android.content.Context;

/** The push service is not available: alias requests are answered with a failure. */
public class PushAgent {
    private static final String UNAVAILABLE = "push service not available";
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, UNAVAILABLE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, UNAVAILABLE);
    }
}
