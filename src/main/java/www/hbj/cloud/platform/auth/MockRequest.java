package www.hbj.cloud.platform.auth;

/**
 * Exchange of the one-click login token for the phone number. The app declares no server for this
 * exchange: the token itself goes on to the app server's phoneLogin (AuthLoginUtils.getData),
 * which resolves the number there. So no number is known here and the exchange answers null,
 * i.e. failed.
 */
public class MockRequest {

    /**
     * Called on a worker thread (see AuthLoginUtils.getResultWithToken).
     *
     * @return the phone number, or null when the exchange fails
     */
    public static String getPhoneNumber(String token) {
        return null;
    }
}
