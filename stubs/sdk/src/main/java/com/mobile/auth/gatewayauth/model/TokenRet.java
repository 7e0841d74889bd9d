// Stand-in for the Aliyun phone-number auth SDK (one-click login): a vendor sign-in service that is
// not served and cannot be reached from here; the stand-in reports the one-click environment as unavailable.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/** A result of the auth service, passed around as JSON. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public TokenRet(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
