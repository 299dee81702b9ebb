/*
 * Shows one conversation. initView takes the conversation id from the intent, gets or creates that
 * conversation in the SDK, titles the screen with the friend's stored nickname, and registers a
 * message listener. Every change goes through refresh: an incoming message for this conversation,
 * a local send, or a send that succeeds or fails. refresh copies all messages from the SDK
 * conversation into the messages list, marks them read and scrolls to the last one. The inner
 * adapter reads that shared list, so SDK callbacks are moved onto the UI thread before they touch
 * it.
 */
package com.brivavex.golf.huanxinchat.section.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: its messages from the chat SDK, newest at the bottom, and a text box that
 * sends text messages. New messages of this conversation show as they arrive.
 */
public class ChatActivity extends BaseMvpActivity {
    private static final String EXTRA_CONVERSATION_ID = "conversationId";
    /** 1 is a one-to-one chat, the only kind the app opens. */
    private static final String EXTRA_CHAT_TYPE = "chatType";

    private String conversationId;
    private EMConversation conversation;
    /**
     * A copy taken from the conversation on each refresh; the adapter reads only this list.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private RecyclerView messageList;
    private EditText input;

    /**
     * The SDK calls this with a batch of messages from any conversation. One message from this
     * conversation is enough for a single refresh, so the loop stops at the first match, and
     * messages for other conversations are ignored.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> received) {
            for (EMMessage message : received) {
                if (TextUtils.equals(message.conversationId(), conversationId)) {
                    runOnUiThread(ChatActivity.this::refresh);
                    return;
                }
            }
        }
    };

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that is
     * not an activity, such as the application context.
     */
    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * One line for a message: its text, or a placeholder for other kinds.
     */
    public static String getMessageDigest(Context context, EMMessage message) {
        if (message.getType() == EMMessage.Type.TXT) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getType() == EMMessage.Type.IMAGE) {
            return context.getString(R.string.chat_digest_image);
        }
        return context.getString(R.string.chat_digest_other);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity_chat;
    }

    @Override
    public void initView() {
        conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        // Passing true asks the SDK to create the conversation when none exists yet, so a first
        // chat with someone still has an object to read from and send into.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(conversationId, EMConversation.EMConversationType.Chat, true);
        ((TextView) findViewById(R.id.chat_title)).setText(PreferenceManager.getInstance().getUserNick(conversationId));
        findViewById(R.id.chat_back).setOnClickListener(v -> finish());

        messageList = findViewById(R.id.chat_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list against the bottom, next to the input, which
        // matches the newest-last order of the messages.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        adapter = new MessageAdapter();
        messageList.setAdapter(adapter);

        input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(v -> sendText());

        // Registered after the adapter exists, because the listener's refresh uses it. It is
        // removed again in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    private void sendText() {
        // Trimmed so that a message of only spaces is never sent.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
        // The status callback may run off the UI thread once the send finishes, whether it
        // succeeded or failed, so the list is reread on the UI thread to show the message's final
        // state.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(ChatActivity.this::refresh);
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(ChatActivity.this::refresh);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The input is cleared only after the message has been handed to the SDK. The refresh
        // below and the one in the status callback both reread the whole conversation.
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        refresh();
    }

    private void refresh() {
        // Skipped once the activity is finishing, since callbacks from a send or from the listener
        // can still arrive after finish().
        if (isFinishing()) {
            return;
        }
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        // Marking the messages read here keeps the unread count shown by ConversationListFragment
        // at zero for a conversation the user has open.
        conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            // Scrolls to the last index, so 12 messages go to position 11. The call is skipped for
            // an empty list, where size - 1 would be -1.
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        // The SDK keeps every registered listener, so without this call it would keep a reference
        // to the destroyed activity through messageListener.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EMMessage message = messages.get(position);
            // Direction decides both alignment and name. Sent messages sit at the end under the
            // current user's nickname, or the chat_me string when none is stored. Received ones
            // sit at the start under the sender's stored nickname, which falls back to the
            // sender's chat id.
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            holder.root.setGravity(sent ? Gravity.END : Gravity.START);
            String myNick = PreferenceManager.getInstance().getCurrentUserNick();
            holder.name.setText(sent ? (TextUtils.isEmpty(myNick) ? getString(R.string.chat_me) : myNick) : PreferenceManager.getInstance().getUserNick(message.getFrom()));
            holder.text.setText(getMessageDigest(ChatActivity.this, message));
            // Sent messages in green, received ones in white.
            holder.text.setBackgroundColor(sent ? 0xFF95EC69 : 0xFFFFFFFF);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final LinearLayout root;
            final TextView name;
            final TextView text;

            Holder(View itemView) {
                super(itemView);
                // The item layout's root must be a LinearLayout, because the cast fails otherwise
                // and gravity is set on it directly.
                root = (LinearLayout) itemView;
                name = itemView.findViewById(R.id.chat_item_name);
                text = itemView.findViewById(R.id.chat_item_text);
            }
        }
    }
}
