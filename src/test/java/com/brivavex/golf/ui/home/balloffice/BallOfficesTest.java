/*
 * Drives the round list screen under Robolectric: a new user starts the list directly and taps its
 * create button to reach the lobby. There the user picks a course from the course list, hands that
 * result back by hand, and saves. Saving finishes the lobby and reopens the list with the new
 * round. The list then opens the scoring card of the round at its top, and that card's intent
 * carries the course name. The course result must reach the lobby before the save, or the round is
 * made without that course.
 */
package com.brivavex.golf.ui.home.balloffice;

import static com.brivavex.golf.ui.home.balloffice.RoundSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivavex.golf.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 7: a round made from the games list's create button, which reopens the list on the new round. */
public class BallOfficesTest extends RoundTestBase {

    @Test
    public void aRoundMadeFromTheGamesListOpensAtTheTopOfIt() {
        loginAsNewUser();
        RoundSteps.grant();
        // the app joins nothing to this pair (only they open each other): the list is started directly
        BallOfficesActivity offices = launch(BallOfficesActivity.class, new Intent(RuntimeEnvironment.getApplication(), BallOfficesActivity.class));
        // R.id.sava is the create button on the list and also the save button in the lobby, so the
        // wait below also checks that it is visible there.
        click(offices, R.id.sava);
        CreateBallGameActivity create = next(CreateBallGameActivity.class);
        String me = RoundSteps.myName();
        waitUntil("the lobby with me in it", () -> create.findViewById(R.id.sava).getVisibility() == View.VISIBLE && text(create).contains(me));

        click(create, R.id.ball_name);
        ChooseBallFieldActivity courses = next(ChooseBallFieldActivity.class);
        waitUntil("the courses", () -> RoundSteps.row(courses.getWindow().getDecorView(), "湖景国际高尔夫俱乐部") != null);
        View course = RoundSteps.row(courses.getWindow().getDecorView(), "湖景国际高尔夫俱乐部");
        String distance = ((TextView) course.findViewById(R.id.item_choose_distance)).getText().toString();
        // The distance must read as digits, a point, exactly one digit and then the kilometres
        // string, such as 12.3 followed by that suffix; on failure the message is the text itself.
        assertTrue(distance, distance.matches("\\d+\\.\\d" + courses.getString(R.string.kilometers)));
        course.performClick();
        // Robolectric does not carry results between activities on its own, so the course list's
        // result code and intent are given to the lobby against the intent it started for a
        // result.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, shadowOf(courses).getResultCode(),
                shadowOf(courses).getResultIntent());
        waitUntil("the course and its nines", () -> text(create).contains("湖景国际高尔夫俱乐部") && texts(create.getWindow().getDecorView()).contains("G"));

        click(create, R.id.sava);
        waitUntil("the round made", create::isFinishing);
        BallOfficesActivity list = next(BallOfficesActivity.class);
        waitUntil("the new round on the list", () -> text(list).contains("湖景国际高尔夫俱乐部") && text(list).contains(me));
        NewInningScoringActivity round = next(NewInningScoringActivity.class); // jumpTopQiuJu enters the top round
        assertEquals("湖景国际高尔夫俱乐部", round.getIntent().getStringExtra("name"));
    }
}
