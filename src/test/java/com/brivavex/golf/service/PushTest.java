/*
 * Checks that the app's push receiver turns a delivered broadcast into navigation. A "message"
 * extra carrying a consumption slip raises a notice dialog, and its button leads to
 * ConsumptionActivity. An opened notification naming an activity class starts that activity with
 * the title it carries. Both tests log in a fresh user first, then hand an intent to push. push
 * sends it as the SDK's receive broadcast to the app's own package and drains the main looper, so
 * the receiver and any dialog have run before the checks.
 */
package com.brivavex.golf.service;

import static com.brivavex.golf.ui.home.pkrule.PkRuleTestBase.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.consumption.ConsumptionActivity;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 47: a push message, and an opened push notification, open the screen they name. */
public class PushTest extends AppTestBase {

    @Test
    public void pushedMessageOpensTheConsumptionRecords() {
        MainActivity main = loginAsNewUser();
        CPushMessage message = new CPushMessage();
        message.setTitle("消费确认");
        message.setContent("{\"moudel_id\":20,\"slips_id\":24}");
        push(new Intent().putExtra("message", message));
        String notice = main.getString(R.string.consumer_information);
        // The dialog need not exist as soon as push returns, so the test polls until the newest
        // dialog exists and its view tree holds the notice text; reading getLatestDialog once
        // could find nothing or an older dialog.
        waitUntil("the consumption notice", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(notice));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The button is found by its shown text inside the dialog's decor view, so a change to the
        // go_check_it_out string changes what is clicked.
        clickText(dialog, main.getString(R.string.go_check_it_out));
        next(ConsumptionActivity.class);
    }

    @Test
    public void openedNotificationOpensTheScreenItNames() {
        loginAsNewUser();
        push(new Intent().putExtra("openActivity", OrderDetailsActivity.class.getName()).putExtra("title", "预约成功")
                .putExtra("extraMap", "{\"client_id\":1,\"appointment_id\":7,\"group_id\":7,\"state\":1}"));
        // The order screen must set its title bar from the "title" extra, given as the
        // booking_successful text.
        OrderDetailsActivity order = next(OrderDetailsActivity.class);
        assertEquals(order.getString(R.string.booking_successful), ((TextView) order.findViewById(R.id.tv_title)).getText().toString());
    }

    /** What the push cloud hands the device: the SDK's broadcast to the app's receiver. */
    private static void push(Intent intent) {
        // setPackage makes the broadcast explicit to this app, so it is delivered to the app's own
        // receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setAction("com.alibaba.sdk.android.push.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Draining the main looper runs onReceive and whatever it posts, so the caller sees the
        // result on return.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
