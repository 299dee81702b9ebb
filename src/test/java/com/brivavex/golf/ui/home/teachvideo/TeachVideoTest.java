/*
 * Opens the teaching videos from the home tab and checks how many videos each of the first three
 * tabs lists. Each tab is selected through the TabLayout. The test then polls the fragment manager
 * until that tab's fragment has a view, and reads its list's item count.
 */
package com.brivavex.golf.ui.home.teachvideo;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Job 43: the teaching videos from the home tab, all of them and each category's. */
public class TeachVideoTest extends AppTestBase {

    /** Picks a tab as a tap would; returns how many videos it lists. */
    private static int videos(TeachVideoActivity screen, int tab, Class<? extends Fragment> cls) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // A one-element array lets the lambda write the count; -1 means not found yet, so a tab
        // that lists zero videos still ends the wait.
        int[] n = {-1};
        waitUntil("the videos of tab " + tab, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Fragments are matched by exact class, and only once their view exists; one still
                // without a view is retried on the next poll.
                if (f.getClass() == cls && f.getView() != null) n[0] = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
            }
            return n[0] >= 0;
        });
        return n[0];
    }

    @Test
    public void videosByCategory() {
        click(loginAsNewUser(), R.id.home_teaching);
        TeachVideoActivity screen = next(TeachVideoActivity.class);
        // The counts come from the server's data, and the two category tabs add up to the whole
        // list: 17 + 6 = 23.
        assertEquals(23, videos(screen, 0, AllVideoFragment.class));
        assertEquals(17, videos(screen, 1, PromoteVideoFragment.class));
        assertEquals(6, videos(screen, 2, PlayerFragment.class));
    }
}
