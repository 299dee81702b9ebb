package com.brivavex.golf.ui.consumption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.mine.orders.MineSupport;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Job 41: 张伟's consumption slips: a new one confirmed on its detail screen, the invoice of a paid one looked at. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decoded as a device would, so a picture that isn't one fails to load
public class ConsumptionTest extends AppTestBase {

    /** The slip of the list that shows this amount. */
    private static View slip(ConsumptionActivity list, String amount) {
        return MineSupport.rowOf(list.findViewById(R.id.recyclerView), amount);
    }

    @Test
    public void confirmASlipAndLookAtAnInvoice() {
        MainActivity main = MineSupport.loginAs(MineSupport.ZHANG_WEI);
        // the club's till issues him a slip of an amount of its own
        String price = (1000 + System.nanoTime() % 9000) + ".00";
        int id = Support.call(UserDataManager.getInstance().getToken(), "POST", "api/v1/admin/consumptionSlip", "phone", MineSupport.ZHANG_WEI,
                "client_id", 1, "count_price", price, "golfer_name", "张伟", "order_details",
                "[{\"goods_name\":\"午餐\",\"goods_num\":1,\"goods_price\":\"" + price + "\",\"business_point\":\"餐厅\"}]")
                .getAsJsonObject("data").get("id").getAsInt();
        ConsumptionActivity list = MineSupport.open(main, R.id.ll_qingdan, ConsumptionActivity.class);
        View pending = slip(list, "¥" + price);
        assertEquals(list.getString(R.string.information_pending_confirmation), ((TextView) pending.findViewById(R.id.status)).getText().toString());
        assertEquals(list.getString(R.string.paid_already), ((TextView) slip(list, "¥60.00").findViewById(R.id.status)).getText().toString());

        pending.findViewById(R.id.id_view_invoice).performClick();
        ConsumptionDelActivity slip = next(ConsumptionDelActivity.class);
        Support.waitShown(slip.getWindow().getDecorView(), "午餐*1");
        assertEquals(View.VISIBLE, slip.findViewById(R.id.confirm_tv).getVisibility());
        click(slip, R.id.confirm_tv);
        waitUntil("the slip closed", slip::isFinishing);
        assertEquals(1, Support.call(UserDataManager.getInstance().getToken(), "GET", "api/v1/front/slipsInfo", "slips_id", id)
                .getAsJsonObject("data").getAsJsonObject("order_info").get("status").getAsInt());

        list = MineSupport.open(main, R.id.ll_qingdan, ConsumptionActivity.class);
        assertEquals(list.getString(R.string.confirmed), ((TextView) slip(list, "¥" + price).findViewById(R.id.status)).getText().toString());
        slip(list, "¥60.00").findViewById(R.id.id_view_more).performClick();
        ConsumptionDelActivity paid = next(ConsumptionDelActivity.class);
        waitUntil("the invoice", () -> paid.findViewById(R.id.invoice_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, paid.findViewById(R.id.confirm_tv).getVisibility());
        click(paid, R.id.id_view_invoice);
        LookInvoiceActivity invoice = next(LookInvoiceActivity.class);
        assertTrue(texts(invoice.findViewById(R.id.title_bar)).contains("1/2"));
        waitUntil("the invoice's image", () -> loaded(invoice.findViewById(R.id.photo_view)));
    }
}
