// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package easeim.section.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Date;

/** Shows one conversation: its id as the title, then each message with sender and time. */
public class ChatActivityEase extends Activity {
    protected static final String EXTRA_CONVERSATION_ID = "conversationId";
    protected static final String EXTRA_CHAT_TYPE = "chatType";

    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivityEase.class);
        intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        // onCreate only lists the stored messages and never reads this chat type. The module's
        // chat screen uses the type to pick single or group chat, and it also lets the user write
        // and send messages.
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        context.startActivity(intent);
    }

    protected String conversationId() {
        return getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
    }

    protected String screenTitle() {
        return conversationId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(screenTitle());
        title.setTextSize(18);
        list.addView(title);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId());
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                TextView row = new TextView(this);
                row.setPadding(0, pad, 0, 0);
                row.setText(sender(message) + EaseDateUtils.getTimestampString(this, new Date(message.getMsgTime()))
                        + "\n" + EaseCommonUtils.getMessageDigest(message, this));
                list.addView(row);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private static String sender(EMMessage message) {
        try {
            return message.getStringAttribute("nickname") + "  ";
        } catch (HyphenateException e) {
            return "";
        }
    }
}
