/*
 * Checks that a seeded member's coupon screen splits coupons by club membership across three tabs:
 * all clubs, his member club only, and the other clubs only. The helper selects a tab and polls
 * the fragments for one of the expected class. Once that fragment's list adapter holds data, it
 * collects each coupon's club name in adapter order.
 */
package com.brivavex.golf.ui.discount;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.DiscountAdapter;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.ui.mine.orders.MineSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 40: the member 张伟's coupons: all of them, those of his member club, and those of the others. */
public class DiscountTest extends AppTestBase {

    /** Picks a tab as a tap would; returns the clubs its list shows once loaded. */
    private static List<String> clubs(DiscountActivity cards, int tab, Class<? extends Fragment> cls) {
        ((TabLayout) cards.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        List<String> out = new ArrayList<>();
        // Names collect across polls, and the wait ends on the first poll that finds any, so a tab
        // counts as loaded once its list is non-empty.
        waitUntil("the clubs of tab " + tab, () -> {
            for (Fragment f : cards.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    // The adapter's data is read directly rather than the laid-out rows, so
                    // coupons scrolled off screen are counted too.
                    for (DiscountBean b : ((DiscountAdapter) ((RecyclerView) f.getView().findViewById(R.id.rv_ball_office)).getAdapter()).getData()) {
                        out.add(b.getClient_name());
                    }
                }
            }
            return !out.isEmpty();
        });
        return out;
    }

    @Test
    public void couponsByMembership() {
        DiscountActivity cards = MineSupport.open(MineSupport.loginAs(MineSupport.ZHANG_WEI), R.id.ll_youhuiquan, DiscountActivity.class);
        // List.of compares element by element, so the adapter must list the clubs in this order
        // and once each.
        assertEquals(List.of("阳光湖高尔夫俱乐部", "松谷东场"), clubs(cards, 0, AllQiuChangFragment.class));
        assertEquals(List.of("阳光湖高尔夫俱乐部"), clubs(cards, 1, VipQiuChangFragment.class));
        assertEquals(List.of("松谷东场"), clubs(cards, 2, VipNoQiuChangFragment.class));
    }
}
