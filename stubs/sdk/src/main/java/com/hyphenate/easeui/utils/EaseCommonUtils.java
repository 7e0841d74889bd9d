// Stand-in for EaseIMKit (io.hyphenate:ease-im-kit): the UI kit of a vendor chat service whose native
// core cannot run here.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    /** The text shown for a message in a list. */
    public static String getMessageDigest(EMMessage message, Context context) {
        return message.getBody().getMessage();
    }

    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return CHATTYPE_GROUP;
            case ChatRoom:
                return CHATTYPE_CHATROOM;
            default:
                return CHATTYPE_SINGLE;
        }
    }
}
