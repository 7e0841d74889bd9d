// Stand-in for EaseIMKit (io.hyphenate:ease-im-kit): the UI kit of a vendor chat service whose native
// core cannot run here.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMConversation;

public class EaseSystemMsgManager {
    private static final EaseSystemMsgManager INSTANCE = new EaseSystemMsgManager();

    public static EaseSystemMsgManager getInstance() {
        return INSTANCE;
    }

    public boolean isSystemConversation(EMConversation conversation) {
        return conversation != null && EMChatManager.SYSTEM_CONVERSATION_ID.equals(conversation.conversationId());
    }
}
