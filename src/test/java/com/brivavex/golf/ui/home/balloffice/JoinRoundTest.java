/*
 * Tests joining another user's game by scanning its code. A second user is made through the API
 * and acts through as() to create a round or lobby and to fetch its code. The logged-in user then
 * scans that code through RoundSteps.scan. The join screens learn of changes only by polling the
 * server, so poll and opened run the main looper's clock until the joined mark shows or the card
 * is started. A code the app does not know, or one whose ids are not numbers, ends in a refusal
 * toast.
 */
package com.brivavex.golf.ui.home.balloffice;

import static com.brivavex.golf.ui.home.balloffice.RoundSteps.api;
import static com.brivavex.golf.ui.home.balloffice.RoundSteps.as;
import static com.brivavex.golf.ui.home.balloffice.RoundSteps.body;
import static com.brivavex.golf.ui.home.balloffice.RoundSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Job 8: joining another player's round or lobby by its QR code or an invitation code, and landing on its card at tee-off. */
public class JoinRoundTest extends RoundTestBase {

    @Test
    public void scanningARoundsCodeJoinsItAndTeeOffOpensItsCard() {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        String me = RoundSteps.myName();
        String host = RoundSteps.newUser();
        // The host makes an unstarted round with one guest; round holds its group id and then its
        // appointment id.
        int[] round = as(host, () -> RoundSteps.round(false, "李雷"));
        RoundSteps.scan(main, as(host, () -> api().qrcodeUrl(Map.of("group_id", round[0])).blockingFirst().getData().getUrl()));
        JoinVirtualBallgameActivity join = next(JoinVirtualBallgameActivity.class);
        waitUntil("the round's players", () -> text(join).contains("李雷"));
        click(join, R.id.sava);
        // The joined mark shows only after the screen's next poll, so poll runs the clock rather
        // than just waiting.
        RoundSteps.poll("joined", () -> join.findViewById(R.id.joined_participated).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, join.findViewById(R.id.exit).getVisibility());

        // The host tees off by appointment id; the join screen sees it on a later poll, opens the
        // card and finishes.
        as(host, () -> api().setVirtualStart(body(Map.of("appointment_id", round[1]))).blockingFirst());
        NewInningScoringActivity card = RoundSteps.opened(NewInningScoringActivity.class);
        waitUntil("the round's card", () -> text(card).contains(me) && text(card).contains("李雷"));
        assertTrue(join.isFinishing());
    }

    @Test
    public void scanningALobbysCodeJoinsItAndTheRoundMadeFromItOpensItsCard() {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        String me = RoundSteps.myName();
        String host = RoundSteps.newUser();
        String hostName = as(host, RoundSteps::myName);
        // A lobby at club 1 answers with a key instead of ids, and its code is fetched by
        // virtual_key.
        String key = as(host, () -> api().createVirtualGame(body(Map.of("client_id", 1))).blockingFirst().getData().getKey());
        RoundSteps.scan(main, as(host, () -> api().qrcodeUrl(Map.of("virtual_key", key)).blockingFirst().getData().getUrl()));
        JoinBallGameActivity join = next(JoinBallGameActivity.class);
        waitUntil("the lobby", () -> text(join).contains("阳光湖高尔夫俱乐部"));
        click(join, R.id.sava);
        RoundSteps.poll("joined", () -> join.findViewById(R.id.joined_participated).getVisibility() == View.VISIBLE);

        // The host turns the lobby into a round with every player it lists, the joined user
        // included, each with the user id, game id, name and phone that the lobby returned.
        as(host, () -> {
            List<Map<String, Object>> players = new ArrayList<>();
            for (VirtualGameListBean.UserDataBean u : api().getNewVirtualGameList(key).blockingFirst().getData().getUser_data()) {
                players.add(Map.of("user_id", u.getId(), "game_id", u.getGame_id(), "name", u.getName(), "tel", u.getTel()));
            }
            return api().createVirtual(body(RoundSteps.now(Map.of("client_id", 1, "guest_info", players)))).blockingFirst();
        });
        NewInningScoringActivity card = RoundSteps.opened(NewInningScoringActivity.class);
        waitUntil("the round's card", () -> text(card).contains(me) && text(card).contains(hostName));
        // Once the round is made from it, the lobby no longer appears in the logged-in user's
        // list.
        assertTrue(api().virtualList().blockingFirst().getData().isEmpty());
        assertTrue(join.isFinishing());
    }

    @Test
    public void anInvitationCodeJoinsALobbyThatTheRoundTileThenOpens() {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        String host = RoundSteps.newUser();
        String key = as(host, () -> api().createVirtualGame(body(Map.of("client_id", 1))).blockingFirst().getData().getKey());
        // A code of type 201 carrying the key is an invitation, and scanning it shows a dialog
        // with a join button instead of opening a screen.
        RoundSteps.scan(main, as(host, () -> api().getQrCode(body(Map.of("type", 201, "info", Map.of("key", key)))).blockingFirst().getData().getUrl()));
        waitUntil("the invitation", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.join_tip)));
        // The dialog's buttons have no ids, so the join button is found by its text.
        RoundSteps.button(ShadowDialog.getLatestDialog(), main.getString(R.string.join_tip)).performClick();
        waitUntil("joined", () -> main.getString(R.string.scan_code_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // After an invitation join, the round tile opens the lobby screen for that key already
        // joined.
        click(main, R.id.home_ballgame);
        JoinBallGameActivity join = next(JoinBallGameActivity.class);
        RoundSteps.poll("the lobby, joined", () -> join.findViewById(R.id.joined_participated).getVisibility() == View.VISIBLE);
        assertEquals(key, join.getIntent().getStringExtra("virtual_key"));
    }

    @Test
    public void aCodeOfAnotherAppIsRefused() {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        // A link that does not belong to the app is refused with the scan-a-golf-code toast.
        RoundSteps.scan(main, "https://example.com/shop?item=3");
        assertEquals(main.getString(R.string.scan_the_qr_code_golf_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingCodeWithoutNumbersIsRefused() {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        // A joinBooking code whose ids are letters instead of numbers gets the same refusal as a
        // foreign code.
        RoundSteps.scan(main, "https://example.com/join?type=joinBooking&group_id=G7&appointment_id=A1&client_id=C1");
        assertEquals(main.getString(R.string.scan_the_qr_code_golf_app), ShadowToast.getTextOfLatestToast());
    }
}
