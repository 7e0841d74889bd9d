// Stand-in for the Hyphenate (Easemob) IM SDK: a vendor chat service with a native core that cannot
// run here. Conversations live in memory, seeded in EMChatManager.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
