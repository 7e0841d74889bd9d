/*
 * Shows the chat conversation list in a RecyclerView and keeps it current. init subscribes to
 * message-bus channels and to ConversationListViewModel's conversation LiveData, then asks for the
 * first load. Each emission goes through showConversations, which on success builds a fresh
 * adapter over the new list. Matching EaseEvents call loadList, which asks the view model to
 * reload, so new data comes back through that same observer. Tapping a row opens either the
 * system-messages screen or a chat for that conversation.
 */
package www.hbj.cloud.platform.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.exceptions.HyphenateException;

import easeim.common.net.Resource;
import easeim.section.chat.activity.ChatActivityEase;
import easeim.section.chat.viewmodel.MessageViewModel;
import easeim.section.conversation.viewmodel.ConversationListViewModel;
import easeim.section.message.SystemMsgsActivity;

import im.common.bus.LiveDataBus;
import im.common.callback.ResultCallback;
import im.common.utils.ResourceParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.FragmentNotificationsBinding;

/**
 * NotificationsModel holds no state, so the list data lives in this fragment and in
 * ConversationListViewModel.
 */
public class NotificationsFragment extends BaseVmDbFragment<FragmentNotificationsBinding, NotificationsModel> {
    private ConversationListViewModel conversationListViewModel;
    /**
     * Latest successful conversation list; the click listener indexes into it by adapter position,
     * so it has to be the same list the current adapter shows.
     */
    private List<Object> mData;
    private List<Object> result;

    @Override
    protected Class<NotificationsModel> VMClass() {
        return NotificationsModel.class;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Any exception during setup is printed and swallowed, and the subscriptions after the
        // failing step are not made.
        try {
            result = new ArrayList<>();
            // The bus comes from a MessageViewModel scoped to this fragment.
            LiveDataBus messageBus = new ViewModelProvider(this).get(MessageViewModel.class).getMessageBus();
            NotificationsFragment that = this;
            // These observers use the view's lifecycle, so they are removed when the fragment's
            // view is destroyed.
            messageBus.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> that.loadList(event));
            messageBus.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> that.loadList(event));
            messageBus.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> that.loadList(event));
            messageBus.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> that.loadList(event));
            messageBus.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), event -> that.loadList(event));
            messageBus.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> that.loadList(event));
            // The two Boolean channels go to the Boolean overload of loadList, which returns false
            // without reloading.
            messageBus.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), changed -> that.loadList(changed));
            messageBus.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), changed -> that.loadList(changed));

            ViewModelProvider conversationListViewModelProvider = new ViewModelProvider(this);
            conversationListViewModel = conversationListViewModelProvider.get(ConversationListViewModel.class);
            // This observer uses the fragment itself as lifecycle owner, unlike the bus observers,
            // which use the view's lifecycle.
            conversationListViewModel.getConversationObservable().observe(this, conversations -> showConversations(conversations));
            // Triggers the initial load; its outcome reaches showConversations through the
            // observer registered above.
            conversationListViewModel.loadConversationList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showConversations(Resource result) {
        // Only onSuccess is overridden here; a successful result replaces the list on screen.
        ResourceParser.parseResource(result, new ResultCallback<List<Object>>() {
            @Override
            public void onSuccess(List<Object> data) {
                // Stored so the click listener reads the same list the new adapter shows.
                mData = data;
                // A new adapter and layout manager are built on every successful load and replace
                // the previous ones on rvList.
                BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.demo_item_row_chat_history, mData) {
                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                    }


                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, Object item) {
                        TextView time = (TextView) holder.getView(R.id.time);
                        TextView message = (TextView) holder.getView(R.id.message);
                        TextView name = (TextView) holder.getView(R.id.name);
                        EaseImageView avatar = (EaseImageView) holder.getView(R.id.avatar);


                        // The list holds plain Objects; rows whose item is not an EMConversation
                        // are left unfilled by this method.
                        if (!(item instanceof EMConversation)) {
                            return;
                        }
                        EMConversation conversation = (EMConversation) item;
                        // The conversation id is the fallback title, kept when the conversation
                        // has no messages or reading the nickname attribute throws.
                        String userName=conversation.conversationId();
                        name.setText(userName);
                        // With no messages there is no last message, so the preview text, time and
                        // avatar are not set.
                        if (conversation.getAllMsgCount() != 0) {
                            EMMessage lastMessage = conversation.getLastMessage();
                            // Nickname and avatar URL come from attributes on the last message; if
                            // the nickname read throws, the avatar load is skipped too, and either
                            // exception is only printed.
                            try {
                                String mUserName=lastMessage.getStringAttribute("nickname");
                                name.setText(mUserName);
                                String mAvatar=lastMessage.getStringAttribute("avatar");
                                // Glide shows boy_default when the avatar image fails to load.
                                Glide.with(getActivity()).load(mAvatar).error(R.mipmap.boy_default).into(avatar);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The preview is the last message's digest passed through
                            // EaseSmileUtils, and the time is that message's send time formatted
                            // for display.
                            message.setText(EaseSmileUtils.getSmiledText(getActivity(),
                                    EaseCommonUtils.getMessageDigest(lastMessage, getActivity())));
                            time.setText(EaseDateUtils.getTimestampString(getActivity(),
                                    new Date(lastMessage.getMsgTime())));

                        }
                    }
                };

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                binding.rvList.setLayoutManager(linearLayoutManager);
                binding.rvList.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The position is looked up in mData, so entries that are not
                        // conversations are also ignored on tap.
                        if (!(mData.get(position) instanceof EMConversation)) {
                            return;
                        }
                        EMConversation conversation = (EMConversation) mData.get(position);
                        // System conversations open the system messages screen; any other
                        // conversation opens a chat with its id and the chat type derived from it.
                        if (EaseSystemMsgManager.getInstance().isSystemConversation(conversation)) {
                            SystemMsgsActivity.actionStart(getActivity());
                        } else {
                            ChatActivityEase.actionStart(getActivity(), conversation.conversationId(), EaseCommonUtils.getChatType(conversation));
                        }
                    }
                });
            }
        });
    }

    private boolean loadList(EaseEvent event) {
        // A null event is ignored and reports false.
        if (event == null) {
            return false;
        }
        // Message, notification, group, chat-room and contact changes reload the list; for example
        // an event whose type is CHAT_ROOM reloads even if none of the is-checks match. The true
        // result says a reload was requested, but the bus observers ignore it.
        if (event.isMessageChange() || event.isNotifyChange() || event.isGroupLeave() || event.isChatRoomLeave()
                || event.isContactChange() || event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange()) {
            conversationListViewModel.loadConversationList();
            return true;
        }
        return false;
    }

    /**
     * Takes events from the Boolean channels but never reloads and always returns false.
     */
    private boolean loadList(Boolean changed) {
        return false;
    }

    @Override
    protected FragmentNotificationsBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false leaves attaching the root view to container to the fragment system, which
        // adds it itself.
        return FragmentNotificationsBinding.inflate(inflater, container, false);
    }


}
