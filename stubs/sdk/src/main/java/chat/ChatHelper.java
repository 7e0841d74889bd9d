// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package chat;

import com.hyphenate.easeui.domain.EaseUser;

/** Chat login state and the signed-in user. */
public class ChatHelper {
    private static final ChatHelper INSTANCE = new ChatHelper();
    private boolean loggedIn;
    private EaseUser currentUser;

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** Set by ClientRepository.login. */
    public void setCurrentUser(EaseUser user) {
        this.currentUser = user;
    }

    public EaseUser getCurrentUser() {
        return currentUser;
    }
}
