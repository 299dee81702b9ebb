/*
 * Covers friendship between two users from end to end. One side acts through the app's friend
 * screens. The other side is either driven through the login screen or called on the API server
 * directly. The outcome is checked with isUserFriendship, the friend lists and the chat client.
 * Users sign in one after another in the same app, so UserDataManager's current id shows whose
 * session the app holds at each step.
 */
package com.brivavex.golf.ui.home.chat;

import static com.brivavex.golf.ui.home.pkrule.PkRuleTestBase.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 44: friends found by phone, the request and its answer by the other user, the search among friends. */
public class FriendsTest extends ChatTestBase {

    @Test
    public void requestSentIsTheOneTheOtherUserSeesAndAccepts() throws Exception {
        // B exists on the server before A signs in, so A's phone search can find B.
        String phoneB = newPhone();
        serverUser(phoneB);
        MainActivity a = loginAsNewUser();
        int idA = UserDataManager.getInstance().getUserId();
        String phoneA = UserDataManager.getInstance().getUserPhone();
        click(a, R.id.tab_friends);
        click(a, R.id.tv_add_friend);
        AddFriendSearchActivity search = next(AddFriendSearchActivity.class);
        type(search, R.id.content_et, phoneB);
        click(search, R.id.search_img);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitUntil("the user found", () -> texts(found).contains(phoneB));
        // Adds the first found row, then confirms the request dialog.
        found.getChildAt(0).findViewById(R.id.addFriend_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitUntil("the request sent", () -> search.getString(R.string.friend_request_sent).equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the row to show it applied", () -> texts(found).contains(search.getString(R.string.applied_for)));

        // Signing in as B through the login screen replaces A's session in the app.
        MainActivity b = loginAs(phoneB);
        click(b, R.id.tab_friends);
        click(b, R.id.tv_new_friends);
        FriendApplicationActivity requests = next(FriendApplicationActivity.class);
        RecyclerView rows = requests.findViewById(R.id.rv_friend);
        waitUntil("A's request", () -> texts(rows).contains(phoneA));
        // the greeting typed in the request dialog
        assertTrue(texts(rows).stream().anyMatch(t -> t.endsWith(requests.getString(R.string.hope_to_be_your_friend))));
        rows.getChildAt(0).findViewById(R.id.addTv).performClick();
        waitUntil("the screen to close", requests::isFinishing);
        // UserDataManager may still hold A's id right after the screen closes, so the test waits
        // for B's id before reading it.
        waitUntil("B's profile", () -> UserDataManager.getInstance().getUserId() != idA);
        int idB = UserDataManager.getInstance().getUserId();
        // The accepted pair is expected to answer 2 here, while the declined case below expects 0.
        assertEquals(2, (int) RetrofitClient.getInstance().getApi().isUserFriendship(idB, idA).blockingFirst().getData());
    }

    @Test
    public void searchByPhoneChecksTheNumberFirst() {
        MainActivity a = loginAsNewUser();
        click(a, R.id.tab_friends);
        click(a, R.id.tv_add_friend);
        AddFriendSearchActivity search = next(AddFriendSearchActivity.class);
        // Tries an empty box, then a seven-digit number, then a valid phone nobody registered;
        // each case gets its own message.
        click(search, R.id.search_img);
        assertEquals(search.getString(R.string.please_enter_your_phone_number), ShadowToast.getTextOfLatestToast());
        type(search, R.id.content_et, "1390000");
        click(search, R.id.search_img);
        assertEquals(search.getString(R.string.the_format_of_the_phone_number_is_incorrect), ShadowToast.getTextOfLatestToast());
        type(search, R.id.content_et, newPhone());
        click(search, R.id.search_img);
        View found = search.findViewById(R.id.recyclerView);
        waitUntil("no one found", () -> texts(found).contains(search.getString(R.string.user_not_found)));
    }

    @Test
    public void declinedRequestMakesNoFriends() throws Exception {
        JsonObject a = serverUser(newPhone());
        MainActivity b = loginAsNewUser();
        int idA = a.get("id").getAsInt();
        int idB = UserDataManager.getInstance().getUserId();
        // Here A exists only on the server and sends the request with the reason hi, whose text
        // later picks out the row.
        api(a.get("access_token").getAsString(), "POST", "api/v1/front/insertFriend?status=0&reason=hi&uid=" + idA + "&from_uid=" + idB);
        click(b, R.id.tab_friends);
        click(b, R.id.tv_new_friends);
        FriendApplicationActivity requests = next(FriendApplicationActivity.class);
        RecyclerView rows = requests.findViewById(R.id.rv_friend);
        waitUntil("A's request", () -> texts(rows).contains("hi"));
        rows.getChildAt(0).findViewById(R.id.refuseTv).performClick();
        waitUntil("the screen to close", requests::isFinishing);
        APIService api = RetrofitClient.getInstance().getApi();
        assertEquals(0, (int) api.isUserFriendship(idB, idA).blockingFirst().getData());
        // After declining, B's first friend page is empty.
        assertTrue(api.getQueryFriends(20, 1).blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void friendFoundInTheSearchCanBeRemovedWithTheirChat() throws Exception {
        String phoneB = newPhone();
        JsonObject b = loginWithFriend(phoneB);
        String imB = b.get("im_username").getAsString();
        // the friend list as the next start shows it
        MainActivity a = loginAs(UserDataManager.getInstance().getUserPhone());
        // A message to B comes first, so there is a conversation for the removal to delete.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", imB));
        click(a, R.id.tab_friends);
        RecyclerView friends = MessagesTest.friendsTab(a).findViewById(R.id.recyclerView);
        // The list shows B as golfer followed by the phone's digits from index 7 on.
        waitUntil("B in the friend list", () -> texts(friends).contains("golfer" + phoneB.substring(7)));
        click(a, R.id.tv_search_friend);
        SearchFriendActivity search = next(SearchFriendActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        search(search, "nobody");
        // the empty list reads "not found" before any search: the answer is in once its loading closes
        waitUntil("no friend found", () -> !ShadowDialog.getLatestDialog().isShowing()
                && texts(list).contains(search.getString(R.string.user_not_found)));
        // Searching for that same tail finds B, and the row shows the full phone.
        search(search, phoneB.substring(7));
        waitUntil("the friend found", () -> texts(list).contains(phoneB));
        list.getChildAt(0).performClick();
        UserDetailsActivity details = next(UserDetailsActivity.class);
        waitUntil("the friend's buttons", () -> details.findViewById(R.id.send_tv).getVisibility() == View.VISIBLE);
        click(details, R.id.delete_tv);
        // Confirms the removal by the dialog's delete text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.delete));
        waitUntil("the profile to close", details::isFinishing);
        waitUntil("B gone from the friend list", () -> !texts(friends).contains("golfer" + phoneB.substring(7)));
        // Removing the friend also removed the local conversation with B.
        assertNull(EMClient.getInstance().chatManager().getConversation(imB, null, false));
        assertEquals(0, (int) RetrofitClient.getInstance().getApi()
                .isUserFriendship(UserDataManager.getInstance().getUserId(), b.get("id").getAsInt()).blockingFirst().getData());
    }

    private static void search(SearchFriendActivity screen, String text) {
        EditText box = screen.findViewById(R.id.content_et);
        box.setText(text);
        // Fires the search editor action the way the keyboard's search key would; no button is
        // tapped.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
