// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package easeim.section.conversation.viewmodel;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

import easeim.common.net.Resource;

public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<Resource<List<Object>>> conversationObservable = new MutableLiveData<>();

    public LiveData<Resource<List<Object>>> getConversationObservable() {
        return conversationObservable;
    }

    /** Publishes the client's conversations that have messages, newest last message first. */
    public void loadConversationList() {
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMsgCount() != 0) {
                conversations.add(conversation);
            }
        }
        conversations.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        Resource<List<Object>> result = Resource.success(new ArrayList<>(conversations));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            conversationObservable.setValue(result);
        } else {
            conversationObservable.postValue(result);
        }
    }
}
