// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every user's conversations, in memory. A sent message goes into the sender's conversation with
 * the addressee and, as a received message, into the addressee's conversation with the sender; the
 * addressee's listeners hear of it when signed in, or at their next login. Command messages are
 * not stored and have no listener here.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final Map<String, List<EMMessage>> waiting = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        String me = client.currentUser;
        if (me == null) {
            if (message.callback != null) {
                client.post(() -> message.callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in"));
            }
            return;
        }
        message.setFrom(me);
        if (message.getType() != EMMessage.Type.CMD) {
            EMMessage received = message.receivedCopy();
            synchronized (this) {
                conversation(me, message.getTo()).add(message);
                conversation(message.getTo(), me).add(received);
                if (!message.getTo().equals(me)) {
                    waiting.computeIfAbsent(message.getTo(), k -> new ArrayList<>()).add(received);
                }
            }
            if (message.getTo().equals(me)) {
                notifyReceived(Collections.singletonList(received));
            }
        }
        if (message.callback != null) {
            client.post(message.callback::onSuccess);
        }
    }

    /** Tells the listeners of the messages that reached username while signed out. */
    void deliverWaiting(String username) {
        List<EMMessage> messages;
        synchronized (this) {
            messages = waiting.remove(username);
        }
        if (messages != null) {
            notifyReceived(messages);
        }
    }

    private void notifyReceived(List<EMMessage> messages) {
        client.post(() -> {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(messages);
            }
        });
    }

    private EMConversation conversation(String owner, String id) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(id, EMConversation::new);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
            boolean createIfNotExists) {
        Map<String, EMConversation> mine = conversations.get(client.currentUser);
        EMConversation conversation = mine == null ? null : mine.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = conversation(client.currentUser, id);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> mine = conversations.get(client.currentUser);
        return mine == null ? new LinkedHashMap<>() : new LinkedHashMap<>(mine);
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        Map<String, EMConversation> mine = conversations.get(client.currentUser);
        return mine != null && mine.remove(username) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
