/*
 * Verifies a seeded member's storage record screen. Its taken tab lists bag B-007 with the
 * take-voucher label, and its saved tab lists B-018. Tapping that row opens StorageDetailActivity
 * with the bag's contents. The helper selects a tab on the TabLayout and polls the fragment
 * manager for a fragment of the given class. It keeps polling until that fragment's RecyclerView
 * has bound position 0 with a pack number view, then returns the row.
 */
package com.brivavex.golf.ui.accesspackage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.mine.orders.MineSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Job 42: 张伟's bags, stored and taken, and what a stored one holds. */
public class StorageTest extends AppTestBase {

    /** Picks a tab as a tap would; returns its first record once loaded. */
    private static View first(StorageRecordActivity records, int tab, Class<? extends Fragment> cls) {
        ((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // A one-slot array lets the polling lambda hand the found row out, since a lambda can't
        // assign a local variable of the enclosing method.
        View[] row = new View[1];
        waitUntil("a record of tab " + tab, () -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv_ball_office);
                    // Only fragments of the wanted class with a view are looked at, as both tabs'
                    // fragments can sit in the manager at once.
                    if (rv.findViewHolderForAdapterPosition(0) != null) row[0] = rv.findViewHolderForAdapterPosition(0).itemView;
                }
            }
            // A row counts only once it holds R.id.pack_num, so a row of another layout isn't
            // returned.
            return row[0] != null && row[0].findViewById(R.id.pack_num) != null;
        });
        return row[0];
    }

    @Test
    public void storedAndTakenBags() {
        StorageRecordActivity records = MineSupport.open(MineSupport.loginAs(MineSupport.ZHANG_WEI), R.id.ll_storage_record, StorageRecordActivity.class);
        // Tab 1 is the taken list and tab 0 the saved list; each call selects its tab before
        // reading.
        View taken = first(records, 1, AlreadyTakenFragment.class);
        assertEquals("B-007", ((TextView) taken.findViewById(R.id.pack_num)).getText().toString());
        assertEquals(records.getString(R.string.mine_storage_take), ((TextView) taken.findViewById(R.id.id_storage_voucher)).getText().toString());

        View stored = first(records, 0, AlreadySavedFragment.class);
        assertEquals("B-018", ((TextView) stored.findViewById(R.id.pack_num)).getText().toString());
        stored.findViewById(R.id.affirm_tv).performClick();
        StorageDetailActivity bag = next(StorageDetailActivity.class);
        // Waiting for the total to read 13 lets the detail load finish before the other fields are
        // read; "--" is the text for an empty field.
        Support.waitShown(bag.findViewById(R.id.total_tv), "13");
        assertEquals("1号木", ((TextView) bag.findViewById(R.id.board_rod)).getText().toString());
        assertEquals("--", ((TextView) bag.findViewById(R.id.gave_lock)).getText().toString());
        assertEquals(bag.getString(R.string.has_label), ((TextView) bag.findViewById(R.id.balls)).getText().toString());
    }
}
