// Stand-in for the Aliyun phone-number auth SDK (one-click login): a vendor sign-in service that is
// not served and cannot be reached from here; the stand-in reports the one-click environment as unavailable.
package com.mobile.auth.gatewayauth;

/** Result codes carried in TokenRet. */
public final class ResultCode {
    /** No SIM card, so the carrier gateway cannot be used: the only answer this stand-in gives. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";

    private ResultCode() {
    }
}
