/*
 * Hosts three discount-card list fragments in a ViewPager with a matching TabLayout. initView sets
 * the title and builds parallel lists of fragments and tab titles. It passes both lists to the
 * inner FragmentAdapter, links the tabs to the pager, then restyles the tabs. setTabLayoutMargin
 * reaches into TabLayout's private fields by reflection once the tab views exist. It gives each
 * tab's text a fixed width, bottom padding and a background selector, and spreads the tabs by
 * weight. Tapping the back bar finishes the activity.
 */
package com.brivavex.golf.ui.discount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.golfera.golf.R;
import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.utils.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends BaseMvpActivity<BallGamePresenter> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ballgame_back)
    RelativeLayout titleBar;

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_discount;
    }

    @Override
    public void initView() {
        //标题
        tv_title.setText(getString(com.brivavex.golf.R.string.my_cards));
        FragmentManager manager = getSupportFragmentManager();
        // A fragment's index in this list is its tab position. The list must stay in step with
        // tabList, because the adapter reads both by the same position.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AllQiuChangFragment());
        fragmentList.add(new VipQiuChangFragment());
        fragmentList.add(new VipNoQiuChangFragment());
        List<String> tabList = new ArrayList<>();
        tabList.add(getResources().getString(com.brivavex.golf.R.string.cards_all_courses));
        tabList.add(getResources().getString(com.brivavex.golf.R.string.cards_membership_courses));
        tabList.add(getString(com.brivavex.golf.R.string.cards_non_membership_courses));
        //配置适配器
        FragmentAdapter adapter = new FragmentAdapter(manager, fragmentList, tabList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds tabs from the adapter's page titles, so it must follow
        // setAdapter. setTabLayoutMargin then needs those tabs to exist.
        tabLayout.setupWithViewPager(viewPager);
        setTabLayoutMargin();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The back bar simply closes this screen.
        titleBar.setOnClickListener(view -> finish());


    }
    /**
     * Depends on the private TabLayout field slidingTabIndicator and on the tab view's private
     * field textView. If either lookup or cast fails, the exception is printed and the remaining
     * tabs keep their default styling.
     */
    public void setTabLayoutMargin() {
        //设置tabLayout margin
        tabLayout.post(() -> {
            try {
                Field slidingTabIndicator = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                slidingTabIndicator.setAccessible(true);
                // This private strip holds one child view per tab.
                LinearLayout ll = (LinearLayout) slidingTabIndicator.get(tabLayout);
                for (int i = 0; i < ll.getChildCount(); i++) {
                    View child = ll.getChildAt(i);
                    Field textViewField = child.getClass().getDeclaredField("textView");
                    textViewField.setAccessible(true);
                    TextView textView = (TextView) textViewField.get(child);
                    // The text gets a width of 86 converted by UiUtils.dip2px and the full height
                    // of its tab.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dip2px(this,86), LinearLayout.LayoutParams.MATCH_PARENT);

                    // This value goes to setPadding unconverted, so it is 15 raw pixels at the
                    // bottom.
                    int padding = 15;
                    textView.setPadding(0,0,0,padding);
                    textView.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) child.getLayoutParams();
                    // A weight of 1 on every tab gives each an equal share of the strip's leftover
                    // width.
                    layoutParams2.weight = 1;
                    textView.setBackgroundResource(com.brivavex.golf.R.drawable.tab_office_selector);
                    // Reapplying the changed params makes the tab lay out again with the new
                    // weight.
                    child.setLayoutParams(layoutParams2);
                    child.invalidate();
                }
            } catch (Exception e) {
                e.printStackTrace();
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
     * Serves pages and titles from the two lists by position. getCount uses only fragmentList, so
     * tabList must have at least as many entries.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> tabList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabTitles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.tabList = tabTitles;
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
