// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package easeim.section.message;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMChatManager;

import easeim.section.chat.activity.ChatActivityEase;

/** The system-message conversation, shown like a chat under the title "系统消息". */
public class SystemMsgsActivity extends ChatActivityEase {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SystemMsgsActivity.class));
    }

    @Override
    protected String conversationId() {
        return EMChatManager.SYSTEM_CONVERSATION_ID;
    }

    @Override
    protected String screenTitle() {
        return "系统消息";
    }
}
