/*
 * Shows a two-page screen of saved and taken records. initView builds one fragment per page with a
 * matching title and hands both lists to a FragmentPagerAdapter on the ViewPager. It then links
 * the TabLayout to the pager and restyles the generated tab views through reflection. The two
 * lists are parallel by index, so the first title labels the first fragment. Tapping the back bar
 * closes the activity.
 */
package com.brivavex.golf.ui.accesspackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class StorageRecordActivity extends BaseMvpActivity<BallGamePresenter> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ballgame_back)
    RelativeLayout titleBar;

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>();

        AlreadySavedFragment storeBallFragment = new AlreadySavedFragment();
        AlreadyTakenFragment pickUpRodFragment = new AlreadyTakenFragment();

        // The order of the adds fixes the page order: index 0 is the saved page and index 1 the
        // taken page, matching the titles added below.
        fragmentList.add(storeBallFragment);
        fragmentList.add(pickUpRodFragment);

        List<String> stringList = new ArrayList<>();
        stringList.add(getString(com.brivavex.golf.R.string.mine_already_saved));
        stringList.add(getString(com.brivavex.golf.R.string.mine_already_taken));

        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, fragmentList, stringList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from
        // getPageTitle, so it has to come after setAdapter.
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

        titleBar.setOnClickListener(view -> finish());
    }

    /**
     * 修改tablayout间距
     */
    public void setTabLayoutMargin() {
        // Posting runs the restyling on the main thread after initView returns, once the tab views
        // built by setupWithViewPager are in place.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Class<?> tabLayoutClass = tabLayout.getClass();
                    // Reads the TabLayout's private strip of tab views by field name. If the
                    // library has no field by that name, NoSuchFieldException lands in the catch
                    // below and the tabs keep their default look.
                    Field tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    LinearLayout linearLayout = (LinearLayout) tabStrip.get(tabLayout);

                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View child = linearLayout.getChildAt(i);

                        // Each tab view's private textView field is read the same way. A failure
                        // here ends the loop, so earlier tabs stay restyled and later ones are
                        // left untouched.
                        Field mTextView = child.getClass().getDeclaredField("textView");
                        mTextView.setAccessible(true);

                        TextView mTextViewObj = (TextView) mTextView.get(child);

                        // Gives the label a fixed width of 86dp, converted to pixels, and the full
                        // tab height. The bottom padding of 15 is in raw pixels, not dp.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiUtils.dip2px(StorageRecordActivity.this, 86), ViewGroup.LayoutParams.MATCH_PARENT);

                        mTextViewObj.setPadding(0, 0, 0, 15);
                        mTextViewObj.setLayoutParams(params);

                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // Weight 1 splits the strip's width evenly between the tab views.
                        llp.weight = 1;
                        mTextViewObj.setBackgroundResource(com.brivavex.golf.R.drawable.tab_office_selector);
                        child.setLayoutParams(llp);
                        child.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_access_package;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Serves pages straight from the lists passed in, without copying them. tabList needs at least
     * as many entries as fragmentList, or getPageTitle throws IndexOutOfBoundsException for the
     * extra pages.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;
        private List<String> tabList;

        public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, List<String> tabList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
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
