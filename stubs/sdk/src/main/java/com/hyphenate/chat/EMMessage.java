// Stand-in for the Hyphenate (Easemob) IM SDK: a vendor chat service with a native core that cannot
// run here. Conversations live in memory, seeded in EMChatManager.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/** A text message with its time and string attributes (e.g. the sender's "nickname"). */
public class EMMessage {
    private final EMTextMessageBody body;
    private final long msgTime;
    private final Map<String, String> attributes = new HashMap<>();

    EMMessage(String text, long msgTime) {
        this.body = new EMTextMessageBody(text);
        this.msgTime = msgTime;
    }

    void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /** Throws when the message has no such attribute. */
    public String getStringAttribute(String name) throws HyphenateException {
        String value = attributes.get(name);
        if (value == null) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return value;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMTextMessageBody getBody() {
        return body;
    }
}
