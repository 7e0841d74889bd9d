/*
 * Prepares an Alipay sign-in request in three steps: buildAuthParams fills the fixed request
 * fields, buildOrderParam renders them as an encoded query string, and getSign signs the same
 * fields rendered unencoded. Both renderings share one key-sorted join, so the signature covers
 * exactly the pairs, in the order, of the order string.
 */
package www.hbj.cloud.baselibrary.ngr_library.pay.alipay.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the signed parameter string for Alipay's app sign-in (AuthTask.authV2).
 */
public class AlipayAuthUtils {

    /**
     * Parameters of an "alipay.open.auth.sdk.code.get" request for the given partner and app.
     */
    public static Map<String, String> buildAuthParams(String pid, String appId, String targetId, boolean rsa2) {
        // The insertion order of this map does not matter, because join sorts the keys.
        Map<String, String> params = new HashMap<>();
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_id", appId);
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("pid", pid);
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", targetId);
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return params;
    }

    /**
     * "key=value&..." in key order, values URL-encoded.
     */
    public static String buildOrderParam(Map<String, String> params) {
        return join(params, true);
    }

    /**
     * "sign=..." with the RSA (SHA1) or RSA2 (SHA256) signature of the unencoded, key-ordered
     * parameters. A key that cannot be read gives an empty signature.
     */
    public static String getSign(Map<String, String> params, String privateKey, boolean rsa2) {
        String sign = "";
        try {
            // The key is Base64 of a PKCS#8 RSA private key. Any failure in decoding, signing or
            // encoding is caught below and leaves sign empty, giving "sign=".
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            signature.update(join(params, false).getBytes("UTF-8"));
            // The Base64 signature is URL-encoded because it goes into a query string and may
            // contain '+', '/' and '='.
            sign = URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "sign=" + sign;
    }

    private static String join(Map<String, String> params, boolean encode) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting by key gives the same order for signing and for the order string, whatever the
        // map type.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            if (sb.length() > 0) {
                sb.append('&');
            }
            // With encode false the values go in raw, as the signature is over unencoded values;
            // e.g. {b="x y", a="1"} gives "a=1&b=x+y" encoded and "a=1&b=x y" raw.
            sb.append(key).append('=').append(encode ? encode(value) : value);
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
