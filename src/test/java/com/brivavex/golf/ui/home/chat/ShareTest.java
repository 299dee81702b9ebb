/*
 * Two flows that pass a friend on to another screen. The photo test uploads a small temporary file
 * through AliYunUtils and opens the team album detail screen on a tile that points at the uploaded
 * path. It then shares that tile through the share dialog's IM entry and the friend picker into a
 * chat, and checks both the image digest shown in the chat and the last message of the
 * conversation held by the chat SDK. The round test creates a virtual round through the API with
 * the logged-in user as its only guest and opens the add-player screen on it. It then picks the
 * friend in the select-friends screen and checks that the group's player list on the server now
 * holds the friend's id.
 */
package com.brivavex.golf.ui.home.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NewSelectFriendsAdapter;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.TeamAlbumBean;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.balloffice.BallgameAddPlayerActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumDetailsActivity;
import com.brivavex.golf.utils.AliYunUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Job 46: friends picked into a round, and a team photo shared to a friend's chat. */
public class ShareTest extends ChatTestBase {

    @Test
    public void photoSharedToAFriendIsSentInTheirConversation() throws Exception {
        String phoneB = newPhone();
        JsonObject b = loginWithFriend(phoneB);
        // Grants both storage permissions on the shadowed application before any screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = File.createTempFile("hole1", ".jpg");
        // Three bytes give the file content to upload; the test never reads the image back.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The upload's result is read before the tile is built, so the tile's path names an object
        // that has already been uploaded.
        AliYunUtils.updateToAliYun(photo.getPath(), photo.getName(), null).getResult();
        TeamAlbumBean tile = new TeamAlbumBean();
        // The tile's path is HOST plus the same file name the upload was given.
        tile.setPath(AliYunUtils.HOST + photo.getName());
        // the album's photo, kept in the bucket, as the album screen opens it
        TeamAlbumDetailsActivity album = launch(TeamAlbumDetailsActivity.class, new Intent()
                .putExtra("team_album_photos", new ArrayList<>(Collections.singletonList(tile))).putExtra("index", 0));
        click(album, R.id.fl_share);
        // The share dialog is the latest one shown; its IM row leads to the friend picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_im).performClick();
        ShareFileSelectFriendsActivity share = next(ShareFileSelectFriendsActivity.class);
        RecyclerView friends = share.findViewById(R.id.recyclerView);
        waitUntil("the friend", () -> texts(friends).contains("golfer" + phoneB.substring(7)));
        // B is A's only friend, so the first row is B; tapping it opens the chat that the photo is
        // sent into.
        friends.getChildAt(0).performClick();
        ChatActivity chat = next(ChatActivity.class);
        // The friend's im_username from the login JSON names B's conversation in the chat SDK.
        String imB = b.get("im_username").getAsString();
        assertEquals("golfer" + phoneB.substring(7), ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());
        assertTrue(texts(chat.findViewById(R.id.chat_message_list)).contains(chat.getString(R.string.chat_digest_image)));
        // Reads the last message of B's conversation from the chat SDK's own store, so the check
        // does not rest only on what the screen renders.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(imB, null, false).getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
    }

    @Test
    public void friendPickedIsAddedToTheRound() throws Exception {
        String phoneB = newPhone();
        int idB = loginWithFriend(phoneB).get("id").getAsInt();
        // The round's only guest is the logged-in user, marked as booked; name and tel stay empty
        // because the user id identifies them.
        String body = "{\"client_id\":1,\"guest_info\":[{\"user_id\":" + UserDataManager.getInstance().getUserId()
                + ",\"name\":\"\",\"tel\":\"\",\"sex\":1,\"is_appointment\":1}]}";
        CreateVirtualBean round = RetrofitClient.getInstance().getApi()
                .createVirtual(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getData();
        // the add-player screen as the scoring screen opens it
        BallgameAddPlayerActivity players = launch(BallgameAddPlayerActivity.class, new Intent().putExtra("client_id", 1)
                .putExtra("group_id", round.getGroup_id()).putExtra("appointment_id", round.getAppointment_id())
                .putExtra("is_virtual", 1).putExtra("virtual_set_out", 0));
        RecyclerView grid = players.findViewById(R.id.rv_user);
        // Waits for four seats; the one at index 3 is the one whose add button opens the dialog
        // with the select-user entry.
        waitUntil("the seats", () -> grid.getChildCount() == 4);
        grid.getChildAt(3).findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_user).performClick();
        NewSelectFriendsActivity pick = next(NewSelectFriendsActivity.class);
        RecyclerView friends = pick.findViewById(R.id.recyclerView);
        // The friend picker lists B by phone, unlike the chat screens, which show the golfer name.
        waitUntil("the friend", () -> texts(friends).contains(phoneB));
        friends.getChildAt(0).findViewById(R.id.selectFriend_tv).performClick();
        // ticked once the round's players, read again, hold the friend
        waitUntil("the friend ticked", () -> ((NewSelectFriendsAdapter) friends.getAdapter()).getData().get(0).isSelect());
        // Apart from the tick in the adapter, the group's player list read through the API must
        // contain the id that B's login returned.
        assertTrue(RetrofitClient.getInstance().getApi().getGolferPerson(round.getGroup_id())
                .blockingFirst().getData().stream().anyMatch(p -> p.getUserId() == idB));
    }
}
