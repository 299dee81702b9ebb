/*
 * Hosts three video-list fragments in a ViewPager with a TabLayout whose tab titles come from a
 * parallel list. initView builds the fragments and titles, wires them through the inner
 * FragmentAdapter and links the tabs to the pager. It then restyles each tab by reflection once
 * layout has run. Jzvd playback is stopped on each tab selection and on pause, and back presses go
 * to the player first so it can consume them before the activity closes.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.golfera.golf.R;
import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.utils.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TeachVideoActivity extends BaseMvpActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ballgame_back)
    RelativeLayout titleBar;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_teach_video;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        FragmentManager manager = getSupportFragmentManager();
        // fragments and tabs are parallel lists: pager position i shows fragments[i] under the
        // title tabs[i], so both must keep the same length.
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabs = new ArrayList<>();

        fragments.add(new AllVideoFragment());
        fragments.add(new PromoteVideoFragment());
        fragments.add(new PlayerFragment());

        tabs.add("\u5168\u90e8");
        tabs.add("\u63d0\u5347\u7403\u6280");
        tabs.add("\u804c\u4e1a\u9009\u624b");

        FragmentAdapter adapter = new FragmentAdapter(manager, fragments, tabs);

        viewPager.setAdapter(adapter);
        // Must run after setAdapter, because the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        // Called once the tabs exist; the restyling itself is posted so it runs after layout.
        setTabLayoutMargin();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Switching tabs stops any playing video, so a player on the page just left does
                // not keep running.
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        titleBar.setOnClickListener(v -> finish());

    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the back press ends here and the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Holds every fragment instance for the adapter's lifetime; getItem returns the prebuilt
     * fragment rather than creating a new one.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> tabList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.tabList = tabList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes only from the fragment list, so a shorter title list would make
            // getPageTitle throw.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }

    public void setTabLayoutMargin() {
        // Posted so it runs after the TabLayout has created and laid out its tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The tab strip and the tab text views are private fields of the material library
                    Field slidingTabIndicator = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    slidingTabIndicator.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) slidingTabIndicator.get(tabLayout);
                    // Each tab's text view gets a fixed width of 86 dp, a 15 px bottom padding and
                    // a selector background. The tab itself gets weight 1, so the tabs share the
                    // strip width equally.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        Field mTextView = tabView.getClass().getDeclaredField("textView");
                        mTextView.setAccessible(true);
                        TextView mTextView1 = (TextView) mTextView.get(tabView);

                        int width = UiUtils.dip2px(TeachVideoActivity.this, 86);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
                        mTextView1.setPadding(0, 0, 0, 15);
                        mTextView1.setLayoutParams(params);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        layoutParams.weight = 1;
                        mTextView1.setBackgroundResource(com.brivavex.golf.R.drawable.tab_office_selector);
                        tabView.setLayoutParams(layoutParams);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
