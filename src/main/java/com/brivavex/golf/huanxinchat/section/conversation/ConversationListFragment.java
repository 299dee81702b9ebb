/*
 * Reads every conversation from the chat SDK, drops those without a last message, and sorts the
 * rest by that message's time, newest first. refresh rebuilds this list on each resume and,
 * through a message listener, whenever any message arrives. The listener is added in initView and
 * removed in onDestroyView, so it lives exactly as long as the fragment's view. Each row shows the
 * friend's stored nickname, the digest of the last message from ChatActivity, its time and the
 * unread count. Tapping a row starts ChatActivity for that conversation.
 */
package com.brivavex.golf.huanxinchat.section.conversation;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseFragment;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat conversations that hold messages, the latest first, each with its last message, time
 * and unread count. A tap opens the conversation in ChatActivity.
 */
public class ConversationListFragment extends BaseFragment {

    /**
     * Rebuilt in place by refresh while the adapter reads positions from it, so it is changed only
     * on the UI thread.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;
    private TextView emptyView;

    /**
     * Any incoming message refreshes the whole list, whatever its conversation, because both the
     * order and the unread counts may change. getActivity is checked because the callback can
     * arrive after the fragment has been detached.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(ConversationListFragment.this::refresh);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment_conversation_list;
    }

    @Override
    protected void initView(View view) {
        RecyclerView list = view.findViewById(R.id.chat_conversation_list);
        emptyView = view.findViewById(R.id.chat_conversation_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConversationAdapter();
        list.setAdapter(adapter);
        // Registration is tied to the view; the first fill of the list happens in onResume, not
        // here.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a chat shows its new messages and cleared unread count.
        refresh();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    private void refresh() {
        // Returns when the view is gone, because a refresh posted by the listener can still run
        // after onDestroyView.
        if (getView() == null) {
            return;
        }
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Leaving out conversations with no message also keeps the comparator below from
            // meeting a null last message.
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        // Comparing b with a sorts by descending time, so a message at 2000 comes before one at
        // 1000. Long.compare avoids the overflow that subtracting two long times could cause.
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.notifyDataSetChanged();
        // The empty view is shown only when no conversation holds a message.
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_conversation, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            holder.name.setText(PreferenceManager.getInstance().getUserNick(conversation.conversationId()));
            holder.message.setText(ChatActivity.getMessageDigest(holder.itemView.getContext(), last));
            // The pattern gives month-day followed by 24-hour hours:minutes, with no year.
            holder.time.setText(DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
            int unread = conversation.getUnreadMsgCount();
            // The badge hides at zero, but its text is set in every case, so a recycled row never
            // keeps another conversation's count.
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(String.valueOf(unread));
            // The click listener captures this row's conversation; rebinding a recycled holder
            // replaces it.
            holder.itemView.setOnClickListener(v ->
                    ChatActivity.actionStart(v.getContext(), conversation.conversationId(), 1));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView message;
            final TextView time;
            final TextView unread;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.chat_conversation_name);
                message = itemView.findViewById(R.id.chat_conversation_message);
                time = itemView.findViewById(R.id.chat_conversation_time);
                unread = itemView.findViewById(R.id.chat_conversation_unread);
            }
        }
    }
}
