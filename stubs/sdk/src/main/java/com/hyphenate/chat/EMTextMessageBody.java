// Stand-in for the Hyphenate (Easemob) IM SDK: a vendor chat service with a native core that cannot
// run here. Conversations live in memory, seeded in EMChatManager.
package com.hyphenate.chat;

/** Text content of a message. */
public class EMTextMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
