/*
 * Drives team administration through the UI. A captain reviews and approves an application, adds a
 * position and removes the member; a member holding a custom role is checked for which actions it
 * may take; and a member opens another member's details to chat. Steps that need other users
 * (applications, roles, logins) go through TeamSupport.api with that user's token, and results are
 * checked both in the views and through the API.
 */
package com.brivavex.golf.ui.home.team;

import static com.brivavex.golf.ui.home.team.TeamSupport.api;
import static com.brivavex.golf.ui.home.team.TeamSupport.later;
import static com.brivavex.golf.ui.home.team.TeamSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventsActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 30: the captain sees and approves an application, the member shows in the team, its structure, kicking out. */
public class TeamManageTest extends AppTestBase {

    @Test
    public void captainApprovesApplicationAndManagesMember() {
        // The new app user creates the team below and so is its captain.
        MainActivity main = loginAsNewUser();
        String name = "审核队" + System.nanoTime() % 1000000;
        int teamId = TeamSupport.createTeam(TeamSupport.token(), name);
        // A second user is logged in beside the app and applies; its nickname is what the
        // applications list shows.
        String applicant = TeamSupport.login(newPhone());
        String nick = api(applicant, "GET", "user/me").getAsJsonObject("data").get("nick_name").getAsString();
        api(applicant, "POST", "joinTeam", "team_id", teamId, "reason", "想一起打球", "recommend_name", "老王");

        TeamSupport.teamRow(TeamSupport.teamsTab(main), name).performClick();
        TeamEventsActivity events = next(TeamEventsActivity.class);
        click(events, R.id.tv_team_application);
        TeamApplyActivity applications = next(TeamApplyActivity.class);
        RecyclerView joins = applications.findViewById(R.id.rv_join_team);
        waitUntil("the application", () -> later(() -> texts(joins).containsAll(List.of(nick, "想一起打球"))));
        // The team is new, so the first row is the application just made.
        joins.getChildAt(0).performClick();
        TeamApplyDetailsActivity details = next(TeamApplyDetailsActivity.class);
        waitUntil("its details", () -> texts(details.getWindow().getDecorView()).containsAll(List.of("老王", "想一起打球", name)));
        assertTrue("the captain decides", details.findViewById(R.id.tv_pass).isShown() && details.findViewById(R.id.tv_no_pass).isShown());
        click(details, R.id.tv_pass);
        // The confirm dialog's button is found by its text, since the dialog has no known id for
        // it.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.confirm)).performClick();
        waitUntil("the approval", details::isFinishing);
        // The list held from before must refresh and show the application as approved.
        waitUntil("the list refreshed", () -> later(() -> texts(joins).contains(details.getString(R.string.approved))));

        click(events, R.id.ll_team_member);
        DetailsTeamActivity team = next(DetailsTeamActivity.class);
        RecyclerView members = team.findViewById(R.id.recyclerView);
        // The member's row is taken now and tapped only after the structure checks; the list is
        // kept so the kick can be seen leaving it.
        View row = TeamSupport.row(members, nick);
        // the structure opens once the team's details are in, which show the captain "add person"
        waitUntil("the team's details", () -> team.findViewById(R.id.tv_add).isShown());

        click(team, R.id.cl_architecture);
        TeamArchitectureActivity structure = next(TeamArchitectureActivity.class);
        // A new team's structure already lists the 队长 role.
        waitUntil("the captain's role", () -> later(() -> texts(structure.findViewById(R.id.recyclerView)).contains("队长")));
        click(structure, R.id.tv_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("教练");
        // Saving the position dialog adds 教练 as a new role.
        add.findViewById(R.id.tv_save).performClick();
        waitUntil("the new role", () -> later(() -> texts(structure.findViewById(R.id.recyclerView)).contains("教练")));

        row.performClick();
        TeamMemberDetailsActivity member = next(TeamMemberDetailsActivity.class);
        click(member, R.id.tv_out_team);
        Dialog kick = ShadowDialog.getLatestDialog();
        ((EditText) kick.findViewById(R.id.et_msg)).setText("长期不来");
        // The kick is confirmed with a reason, and success shows up as the member screen
        // finishing.
        kick.findViewById(R.id.tv_ok).performClick();
        waitUntil("the kick", member::isFinishing);
        waitUntil("the member gone", () -> later(() -> !texts(members).contains(nick)));
        // On the applicant's side, its team shows is_kick 1, and a search for the team shows it as
        // no longer joined.
        assertEquals(1, api(applicant, "GET", "myselfTeam").getAsJsonArray("data").get(0).getAsJsonObject().get("is_kick").getAsInt());
        assertFalse(api(applicant, "GET", "teamAppFrontSearch", "team_name", name).getAsJsonArray("data").get(0).getAsJsonObject()
                .get("is_join").getAsBoolean());
    }

    @Test
    public void memberWithPermissions5And12MayNotAddPositions() {
        MainActivity main = loginAsNewUser();
        TeamSupport.joinSeedTeam();
        String captain = TeamSupport.login("13800000000");
        String role = "管理" + System.nanoTime() % 1000000;
        // The captain of team 1 adds a role holding permissions 5 and 12.
        api(captain, "POST", "addArchitecture", "team_id", 1, "role_name", role, "power", "5,12");
        for (JsonElement r : api(captain, "GET", "schemaList", "team_id", 1).getAsJsonArray("data")) {
            // The role is found by its unique name and given to the app user, by writing directly
            // into the server's member records.
            if (r.getAsJsonObject().get("role_name").getAsString().equals(role)) TeamSupport.giveSeedTeamRole(r.getAsJsonObject().get("id").getAsInt());
        }
        TeamSupport.teamRow(TeamSupport.teamsTab(main), "阳光湖球队").performClick();
        click(next(TeamEventsActivity.class), R.id.ll_team_member);
        DetailsTeamActivity team = next(DetailsTeamActivity.class);
        // tv_add on the members screen is the add-member right that permission 5 grants.
        waitUntil("the add-member right of permission 5", () -> team.findViewById(R.id.tv_add).isShown());
        click(team, R.id.cl_architecture);
        TeamArchitectureActivity structure = next(TeamArchitectureActivity.class);
        waitUntil("the positions", () -> later(() -> texts(structure.findViewById(R.id.recyclerView)).contains(role)));
        assertFalse("permission 12 is not 2, adding positions", structure.findViewById(R.id.tv_add).isShown());
    }

    @Test
    public void memberMayChatWithAnotherMember() {
        MainActivity main = loginAsNewUser();
        TeamSupport.joinSeedTeam();
        TeamSupport.teamRow(TeamSupport.teamsTab(main), "阳光湖球队").performClick();
        click(next(TeamEventsActivity.class), R.id.ll_team_member);
        DetailsTeamActivity team = next(DetailsTeamActivity.class);
        // 张伟's member row opens that member's details.
        TeamSupport.row(team.findViewById(R.id.recyclerView), "张伟").performClick();
        TeamMemberDetailsActivity captain = next(TeamMemberDetailsActivity.class);
        waitUntil("the captain's details", () -> later(() -> texts(captain.getWindow().getDecorView()).contains("张伟")));
        // The chat entry must be shown to a plain member viewing another member.
        assertTrue("send a message", captain.findViewById(R.id.tv_chat).isShown());
    }
}
