/*
 * Checks what launch() does with a stored session: which verification screen opens for given
 * accounts, that the stored user is replaced by the server's copy, and that an unknown token ends
 * the session. Each test prepares Device and UserSession before launch() and reads the outcome
 * from the top activity and UserSession after it.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;

/** J3: a stored session is restored at launch and routes by role and verification state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionTest {

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void unverifiedMerchantGoesToSellerVerification() {
        // launch() is called separately so the stored user can be changed first. getUser() is read
        // before launch, so the test relies on returning having stored a user for this phone.
        Device d = new Device().returning("13800000004");
        UserLoginBean stale = UserSession.getUser();
        stale.nickName = "stale";
        UserSession.setUser(stale);
        d.launch();
        assertTrue(d.top() instanceof SellerVerifyActivity);
        // getUserInfo refreshed the stored user from the server.
        assertEquals("13800000004", UserSession.getUser().phonenumber);
        // The "stale" nickname set before launch must be gone, which shows the stored user was
        // replaced.
        assertTrue(!"stale".equals(UserSession.getUser().nickName));
    }

    @Test
    public void failedErrandBoyGoesToHisVerificationWithTheReason() {
        Device d = new Device().returning("13800000008").launch();
        assertTrue(d.top() instanceof XiaogeVerifyActivity);
        assertEquals("认证失败", ((TextView) Device.find("verify_status")).getText().toString());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsEndsTheSession() {
        Device d = new Device().returning("13800000001");
        // The token is set after returning and before launch, so it overrides what returning
        // stored. After launch it must no longer count as valid.
        UserSession.setToken("no-longer-known");
        d.launch();
        assertFalse(UserSession.hasValidToken());
    }
}
