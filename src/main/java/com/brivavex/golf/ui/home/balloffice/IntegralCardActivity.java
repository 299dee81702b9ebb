/*
 * Hosts a scorecard screen with one or two pages. initView reads the round's details from the
 * launching Intent and always builds a DigitalScoringFragment page. It adds a
 * HistoryDigitalScoringFragment page only when a game name was passed. Pages and their titles go
 * into parallel lists that FragmentAdapter serves to the NoSlidingViewPager, and the TabLayout is
 * tied to that pager. Selecting a tab swaps the header title and may force portrait orientation,
 * while setLayoutWidth later reaches into TabLayout internals by reflection to give each tab label
 * a fixed width.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.golfera.golf.R;
import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.NoSlidingViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 测距计分页
 */
public class IntegralCardActivity extends BaseMvpActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoSlidingViewPager viewPager;
    @BindView(R.id.ballgame_back)
    LinearLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    ImageView tv_share;
    /**
     * Tab titles, kept index-aligned with the fragment list built in initView; the tab listener
     * and FragmentAdapter.getPageTitle both index into it.
     */
    List<String> tabs = new ArrayList<>();
    private String orderRef;
    private int clientId;
    private String play_time;
    private String game_name;
    private int app_id;
    private int group_num;
    private String name;
    /**
     * Title text of the currently selected tab, taken first from the initial selection and then
     * updated on each tab change.
     */
    private String selectTabStr;
    /**
     * Filled from the "person_list" extra and cast to List here, so a non-List extra fails at
     * once, while the element type is not checked until an element is read.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    private String caddieName;
    private String golfCarNum;
    private String toolNum;
    /**
     * Read from "from_type" with -1 when the extra is absent, unlike the other int extras, which
     * fall back to 0.
     */
    private int fromType;
    private int is_virtual;
    private int is_team;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_ranging_scoring;
    }

    @Override
    public void initView() {
        tv_share.setVisibility(View.INVISIBLE);
        tvTitle.setText(com.brivavex.golf.R.string.scorecard_label);
        FragmentManager mFgManager= getSupportFragmentManager();

        List<Fragment> fragments = new ArrayList<>();
        orderRef = getIntent().getStringExtra("orderRef");
        game_name = getIntent().getStringExtra("game_name");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        app_id = getIntent().getIntExtra("app_id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        name = getIntent().getStringExtra("name");
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        fromType = getIntent().getIntExtra("from_type", -1);
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        is_team = getIntent().getIntExtra("is_team", 0);
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("person_list");

        DigitalScoringFragment myPublishFragment;
        // The scorecard page is always created and always takes position 0, which the tab listener
        // relies on to pick the scorecard title.
        myPublishFragment = DigitalScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name, 1, caddieName, golfCarNum, toolNum, fromType,true, is_virtual, 1,is_team);
        fragments.add(myPublishFragment);
        tabs.add(getString(com.brivavex.golf.R.string.scorecard_label));
        // The PK page is added only when a game name came in; with a null or empty name the pager
        // holds a single page. Here the title is added before the fragment, above it after, but
        // both lists grow by one each, so tabs index n titles fragments index n.
        if (!TextUtils.isEmpty(game_name)) {
            tabs.add(getString(com.brivavex.golf.R.string.pk_label));
            HistoryDigitalScoringFragment historyDigitalScoringFragment;
            historyDigitalScoringFragment = HistoryDigitalScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name,true, is_virtual);
            fragments.add(historyDigitalScoringFragment);
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(mFgManager, fragments, tabs);
        viewPager.setAdapter(fragmentAdapter);
        // With at most two pages, a limit of 2 keeps every page alive instead of letting it be
        // destroyed and recreated when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's page titles, so tabs and fragments
        // must be filled before this call.
        tabLayout.setupWithViewPager(viewPager);
        selectTabStr = tabs.get(tabLayout.getSelectedTabPosition());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is the adapter's page title, so it equals one entry of tabs.
                selectTabStr = tab.getText().toString();
                // Portrait is forced from landscape only when the chosen tab's text differs from
                // the second title; on that tab the current orientation is kept.
                if (!selectTabStr.equals(tabs.get(1))) {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                // The title follows position, not text: position 0 shows the scorecard label, and
                // any other position shows the PK label.
                if (tab.getPosition() == 0) {
                    tvTitle.setText(getString(com.brivavex.golf.R.string.scorecard_label));
                } else {
                    tvTitle.setText(getString(com.brivavex.golf.R.string.pk_label));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        titleBar.setOnClickListener(v -> finish());
        // Runs after the tabs exist; the resizing itself is deferred with post.
        setLayoutWidth();
    }

    /**
     * Gives each tab's text view a fixed width of 86 dp, converted by UiUtils.dip2px, full height
     * and 10 px bottom padding. It reads the private fields slidingTabIndicator of TabLayout and
     * textView of each tab view by reflection. If those fields are not found, the exception is
     * caught and printed and the tabs keep their default sizes.
     */
    public void setLayoutWidth() {
        // Posted to the TabLayout's message queue, so it runs after initView returns rather than
        // during it.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 通过反射固定每个标签文字的宽度
                    final Class<?> tabLayoutClass = tabLayout.getClass();
                    final Field slidingTabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
                    slidingTabStrip.setAccessible(true);
                    final LinearLayout linearLayout = (LinearLayout) slidingTabStrip.get(tabLayout);
                    String textPRE = linearLayout.getChildCount() + "   --";
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View tabView = linearLayout.getChildAt(i);
                        final Class<?> tabViewClass = tabView.getClass();
                        final Field textViewField = tabViewClass.getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(tabView);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiUtils.dip2px(IntegralCardActivity.this, 86), LinearLayout.LayoutParams.MATCH_PARENT);
                        textView.setPadding(0, 0, 0, 10);
                        textView.setLayoutParams(params);
                        // Setting the tab view's own params back on it requests a new layout pass,
                        // so the new text size is measured.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        tabView.setLayoutParams(layoutParams);
                        tabView.invalidate();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Serves the fragments passed in instead of creating them in getItem. Both lists must have the
     * same length, since getCount uses fragmentList while getPageTitle indexes tabList.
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
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }

}
