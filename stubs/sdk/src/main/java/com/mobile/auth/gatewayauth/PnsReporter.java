// Stand-in for the Aliyun phone-number auth SDK (one-click login): a vendor sign-in service that is
// not served and cannot be reached from here; the stand-in reports the one-click environment as unavailable.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
