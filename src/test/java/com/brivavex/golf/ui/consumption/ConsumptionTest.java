/*
 * Drives the consumption-slip screens under Robolectric against the app's backend. Slips are
 * created through the admin HTTP endpoint with the logged-in user's token. The list, detail and
 * invoice activities are then opened through MineSupport and checked by their views. Rows are
 * looked up by the amount they display, which is why the first test gives its new slip a price
 * taken from the clock. The last test pages the list with a synthesised pull-up gesture, then
 * pauses and resumes the list to check that the reload repeats no slip.
 */
package com.brivavex.golf.ui.consumption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.mine.orders.MineSupport;
import com.brivavex.golf.utils.UserDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Job 41: 张伟's consumption slips: a new one confirmed on its detail screen, the invoice of a paid one looked at. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decoded as a device would, so a picture that isn't one fails to load
public class ConsumptionTest extends AppTestBase {

    /** The slip of the list that shows this amount. */
    private static View slip(ConsumptionActivity list, String amount) {
        // Finds the row inside the list's RecyclerView by its displayed amount text, such as
        // "¥60.00"; MineSupport.rowOf does the lookup.
        return MineSupport.rowOf(list.findViewById(R.id.recyclerView), amount);
    }

    /** A finger pulls the list up from its last row, as a user asks for more rows. */
    private static void pullUp(ConsumptionActivity list) {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).scrollToPosition(9);
        // Drains the main looper so the jump to row 9, the tenth row of a first page of ten, is
        // laid out before the gesture starts.
        shadowOf(Looper.getMainLooper()).idle();
        // The gesture goes to the smartRefreshLayout that wraps the list, the view that reacts to
        // an upward pull, not to the RecyclerView.
        View layout = list.findViewById(R.id.smartRefreshLayout);
        // Every event below shares this down time, as MotionEvent expects for the events of one
        // gesture.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Twenty moves 16 ms apart, each 20 px higher than the last, take the finger from y=400 to
        // y=0 over 320 ms.
        for (int k = 1; k <= 20; k++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 16, MotionEvent.ACTION_MOVE, 100, 400 - k * 20, 0));
        }
        // The up event at y=0, 400 ms after the down, ends the drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 0, 0));
    }

    /**
     * Creates a fresh pending slip, confirms it on its detail screen and checks the server's
     * record, then opens the paid ¥60.00 slip and its invoice images.
     */
    @Test
    public void confirmASlipAndLookAtAnInvoice() {
        MainActivity main = MineSupport.loginAs(MineSupport.ZHANG_WEI);
        // the club's till issues him a slip of an amount of its own
        String price = (1000 + System.nanoTime() % 9000) + ".00";
        // The returned data.id is kept to read the slip back from the server after confirming. The
        // single order line's price equals the slip total.
        int id = Support.call(UserDataManager.getInstance().getToken(), "POST", "api/v1/admin/consumptionSlip", "phone", MineSupport.ZHANG_WEI,
                "client_id", 1, "count_price", price, "golfer_name", "张伟", "order_details",
                "[{\"goods_name\":\"午餐\",\"goods_num\":1,\"goods_price\":\"" + price + "\",\"business_point\":\"餐厅\"}]")
                .getAsJsonObject("data").get("id").getAsInt();
        // The list opens from the main screen's ll_qingdan entry.
        ConsumptionActivity list = MineSupport.open(main, R.id.ll_qingdan, ConsumptionActivity.class);
        View pending = slip(list, "¥" + price);
        // A freshly issued slip reads as pending confirmation, while the ¥60.00 slip already in
        // the account reads as paid.
        assertEquals(list.getString(R.string.information_pending_confirmation), ((TextView) pending.findViewById(R.id.status)).getText().toString());
        assertEquals(list.getString(R.string.paid_already), ((TextView) slip(list, "¥60.00").findViewById(R.id.status)).getText().toString());

        // The pending row's id_view_invoice button leads to the detail screen, where confirming is
        // offered.
        pending.findViewById(R.id.id_view_invoice).performClick();
        ConsumptionDelActivity slip = next(ConsumptionDelActivity.class);
        // The order line renders as goods name, "*" and count; seeing it means the details have
        // loaded.
        Support.waitShown(slip.getWindow().getDecorView(), "午餐*1");
        assertEquals(View.VISIBLE, slip.findViewById(R.id.confirm_tv).getVisibility());
        click(slip, R.id.confirm_tv);
        // The server is queried only after confirming has finished the detail screen.
        waitUntil("the slip closed", slip::isFinishing);
        // The check goes past the UI to the stored order: its order_info.status must now read 1.
        assertEquals(1, Support.call(UserDataManager.getInstance().getToken(), "GET", "api/v1/front/slipsInfo", "slips_id", id)
                .getAsJsonObject("data").getAsJsonObject("order_info").get("status").getAsInt());

        // Reopening the list loads it afresh, so it shows the new status.
        list = MineSupport.open(main, R.id.ll_qingdan, ConsumptionActivity.class);
        assertEquals(list.getString(R.string.confirmed), ((TextView) slip(list, "¥" + price).findViewById(R.id.status)).getText().toString());
        // A paid row opens its detail through id_view_more instead.
        slip(list, "¥60.00").findViewById(R.id.id_view_more).performClick();
        ConsumptionDelActivity paid = next(ConsumptionDelActivity.class);
        // A paid slip's detail shows its invoice section once loaded, and no confirm button.
        waitUntil("the invoice", () -> paid.findViewById(R.id.invoice_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, paid.findViewById(R.id.confirm_tv).getVisibility());
        click(paid, R.id.id_view_invoice);
        LookInvoiceActivity invoice = next(LookInvoiceActivity.class);
        // "1/2" in the title bar shows the viewer is on the first of two invoice images.
        assertTrue(texts(invoice.findViewById(R.id.title_bar)).contains("1/2"));
        // Under the NATIVE graphics mode, the photo view only counts as loaded with a picture that
        // really decodes.
        waitUntil("the invoice's image", () -> loaded(invoice.findViewById(R.id.photo_view)));
    }

    /**
     * An existing slip invoiced for ¥22.99 must open and show its invoice section; the total with
     * cents is the case exercised.
     */
    @Test
    public void aSlipWhoseInvoiceTotalHasCentsOpens() {
        // the club invoiced this slip through Baiwang: ¥22.99 with tax
        ConsumptionActivity list = MineSupport.open(MineSupport.loginAs(MineSupport.ZHANG_WEI), R.id.ll_qingdan, ConsumptionActivity.class);
        slip(list, "¥22.99").findViewById(R.id.id_view_more).performClick();
        ConsumptionDelActivity paid = next(ConsumptionDelActivity.class);
        // The detail has loaded once its single line, a sports drink times one, appears.
        Support.waitShown(paid.getWindow().getDecorView(), "运动饮料*1");
        assertEquals(View.VISIBLE, paid.findViewById(R.id.invoice_ll).getVisibility());
    }

    /**
     * Loads two pages of slips, then pauses and resumes the list as returning from a detail screen
     * would, and checks that no slip id repeats in the reloaded rows.
     */
    @Test
    public void backOnTheListEachSlipIsShownOnce() {
        // A new user starts with no slips, so the counts below are exactly the twelve made here.
        MainActivity main = loginAsNewUser();
        // the till issues the user twelve slips: a page of ten and a second page of two
        for (int i = 0; i < 12; i++) {
            // Prices 100.00 to 111.00 keep the twelve slips apart.
            Support.call(UserDataManager.getInstance().getToken(), "POST", "api/v1/admin/consumptionSlip", "phone", UserDataManager.getInstance().getUserPhone(),
                    "client_id", 1, "count_price", (100 + i) + ".00", "golfer_name", "李雷", "order_details",
                    "[{\"goods_name\":\"午餐\",\"goods_num\":1,\"goods_price\":\"" + (100 + i) + ".00\",\"business_point\":\"餐厅\"}]");
        }
        ConsumptionActivity list = MineSupport.open(main, R.id.ll_qingdan, ConsumptionActivity.class);
        // The adapter's own data list is held, so the waits below see rows as pages arrive.
        @SuppressWarnings("unchecked")
        List<SilpListBean.DataBean> rows = ((BaseQuickAdapter<SilpListBean.DataBean, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
        waitUntil("the first page", () -> rows.size() == 10);
        pullUp(list);
        // Ten rows from the first page plus two from the second gives twelve.
        waitUntil("the second page", () -> rows.size() == 12);

        // back from a slip's detail screen
        Instrumentation life = InstrumentationRegistry.getInstrumentation();
        // Pause then resume, as when the user comes back from another screen.
        life.callActivityOnPause(list);
        life.callActivityOnResume(list);
        // Waits until the rows differ from the paged-in twelve, showing the reload has replaced
        // them.
        waitUntil("the list loaded again", () -> rows.size() != 12);
        // The count of distinct slips_id values must equal the row count, so no slip is listed
        // twice.
        assertEquals(rows.size(), rows.stream().mapToInt(SilpListBean.DataBean::getSlips_id).distinct().count());
    }
}
