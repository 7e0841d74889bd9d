// Stand-in for the Hyphenate (Easemob) IM SDK: a vendor chat service with a native core that cannot
// run here. Conversations live in memory, seeded in EMChatManager.
package com.hyphenate.chat;

public class EMClient {
    private static EMClient instance;
    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
