// Stand-in for the Hyphenate (Easemob) IM SDK: a vendor chat service with a native core that cannot
// run here. Conversations live in memory, seeded in EMChatManager.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the conversations: a system-message one and two chats, each with a last message. */
public class EMChatManager {
    /** Id of the system-message conversation. */
    public static final String SYSTEM_CONVERSATION_ID = "em_system";
    private static final long MINUTE = 60_000L;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
        long now = System.currentTimeMillis();
        EMConversation system = add(SYSTEM_CONVERSATION_ID);
        system.appendMessage(new EMMessage("欢迎使用，订单和认证的通知会显示在这里", now - 3 * 24 * 60 * MINUTE));
        system.appendMessage(new EMMessage("您的账号已登录", now - 5 * MINUTE));
        EMConversation seller = add("seller_001");
        seller.appendMessage(named(new EMMessage("您好，这辆车还在吗？", now - 2 * 60 * MINUTE), "车商小王"));
        seller.appendMessage(named(new EMMessage("在的，欢迎来看车", now - 60 * MINUTE), "车商小王"));
        EMConversation service = add("service_001");
        service.appendMessage(named(new EMMessage("您好，请问有什么可以帮您？", now - 26 * 60 * MINUTE), "客服"));
    }

    private EMConversation add(String id) {
        EMConversation conversation = new EMConversation(id, EMConversation.EMConversationType.Chat);
        conversations.put(id, conversation);
        return conversation;
    }

    private static EMMessage named(EMMessage message, String nickname) {
        message.setAttribute("nickname", nickname);
        return message;
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }
}
