/*
 * Drives two logged-in users through the app's screens to check that a chat message sent by one
 * reaches the other. User A, made a friend of a fresh phone B by loginWithFriend, opens B from the
 * friends tab, goes through the user details screen into a chat and sends a text. The test then
 * logs in as B, waits for A in B's friend list, and reads both the conversation list and the
 * opened chat. friendsTab reaches the friends list by scanning the main screen's fragments,
 * because that list lives inside the friends fragment's view rather than the activity's own
 * layout.
 */
package com.brivavex.golf.ui.home.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.QiuYouFragment;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;

import java.util.Arrays;

/** Job 45: a message sent to a friend is the message the friend reads in the conversation. */
public class MessagesTest extends ChatTestBase {

    @Test
    public void messageSentIsTheMessageReadInTheConversation() throws Exception {
        String phoneB = newPhone();
        loginWithFriend(phoneB);
        // The friend list shows a user as "golfer" plus the phone from index 7 on; for an
        // eleven-digit phone that is its last four digits.
        String nameA = "golfer" + UserDataManager.getInstance().getUserPhone().substring(7);

        // the friend list as the next start shows it
        MainActivity a = loginAs(UserDataManager.getInstance().getUserPhone());
        click(a, R.id.tab_friends);
        RecyclerView friends = friendsTab(a).findViewById(R.id.recyclerView);
        waitUntil("B in the friend list", () -> texts(friends).contains("golfer" + phoneB.substring(7)));
        // A has B as its only friend, so the first row is B; tapping its name area opens B's
        // details screen.
        friends.getChildAt(0).findViewById(R.id.rl_name).performClick();
        UserDetailsActivity details = next(UserDetailsActivity.class);
        // Waits for the send button to be visible before tapping it, so the click does not land on
        // a hidden view.
        waitUntil("the send button of a friend", () -> details.findViewById(R.id.send_tv).getVisibility() == View.VISIBLE);
        click(details, R.id.send_tv);
        ChatActivity chat = next(ChatActivity.class);
        type(chat, R.id.chat_input, "tee off at nine?");
        click(chat, R.id.chat_send);
        assertTrue(texts(chat.findViewById(R.id.chat_message_list)).contains("tee off at nine?"));

        // From here the session is B's, which is why A's name was taken from the logged-in phone
        // earlier, while A was still the user.
        MainActivity b = loginAs(phoneB);
        click(b, R.id.tab_friends);
        RecyclerView friendsB = friendsTab(b).findViewById(R.id.recyclerView);
        waitUntil("A in the friend list", () -> texts(friendsB).contains(nameA));
        click(b, R.id.tv_tab_messages);
        RecyclerView conversations = b.findViewById(R.id.chat_conversation_list);
        waitUntil("A's conversation", () -> texts(conversations).contains("tee off at nine?"));
        assertTrue(texts(conversations).contains(nameA));
        // The single sent message must show as an unread count of 1 somewhere in the row.
        assertTrue("one unread", texts(conversations).contains("1"));
        conversations.getChildAt(0).performClick();
        ChatActivity read = next(ChatActivity.class);
        assertEquals(nameA, ((TextView) read.findViewById(R.id.chat_title)).getText().toString());
        // The opened chat holds exactly two texts, in this order: A's name and then the message.
        assertEquals(Arrays.asList(nameA, "tee off at nine?"), texts(read.findViewById(R.id.chat_message_list)));
    }

    /**
     * Fails the test when no fragment of that class is attached, so callers never get null.
     */
    static View friendsTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QiuYouFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no friends tab");
    }
}
