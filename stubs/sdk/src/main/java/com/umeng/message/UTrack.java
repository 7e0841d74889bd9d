// Stand-in for Umeng Push (com.umeng.umsdk:push): a vendor push service whose SDK carries native code
// that cannot load here.
package com.umeng.message;

public class UTrack {
    /** Answer to an alias request. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
