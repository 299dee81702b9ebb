/*
 * Shows a fixed vertical list of golf teaching and highlight videos inside a pull-to-refresh
 * container, and stops inline playback when the playing row scrolls away. initView builds 23
 * TeachVideoBean entries in memory, passes them to AdapterRecyclerView, and wires refresh and
 * load-more gestures that only close their indicators after a short delay. A child-detach listener
 * on the RecyclerView compares each departing row's player with the global Jzvd.CURRENT_JZVD by
 * URL, and it releases playback when they match outside screen mode 1. The remaining overrides
 * plug into BaseMvpFragment's lifecycle and either return the base behaviour or leave the hook
 * empty.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.golfera.golf.R;
import com.brivavex.golf.adapter.AdapterRecyclerView;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.TeachVideoBean;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AllVideoFragment extends BaseMvpFragment {
    /**
     * Injected by ButterKnife from the inflated layout, so it is only usable after binding;
     * initView calls both listener setters on it directly.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Also injected by ButterKnife; initView sets its layout manager, adapter and detach listener,
     * so binding has to happen before initView runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The base fragment inflates this layout, and it must contain views with the refreshLayout,
     * recyclerView and videoplayer ids that this class looks up.
     */
    @Override
    protected int getLayoutId() {
        return com.brivavex.golf.R.layout.teach_video_layout;
    }

    @Override
    protected void initView(View view) {
        // Stores a fresh presenter in the base class's mPresenter field and attaches this fragment
        // as its view before the list is built.
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);
        // The list is local, so after initView the adapter holds the only reference to it.
        List<TeachVideoBean> list = new ArrayList<>();
        // With the inclusive bound, i runs from 0 to 22, which gives 23 passes. Each pass matches
        // exactly one index check, so the list gets one bean per pass in the order of i: i=0 adds
        // the first entry and i=22 adds the last.
        for (int i = 0; i <= 22; i++) {
            if (i == 0) {
                TeachVideoBean bean = new TeachVideoBean();
                // Indexes 0 to 16 get id 1, which makes 17 beans, and indexes 17 to 22 get id 2,
                // which makes 6 beans. Because ids repeat, they cannot tell two beans apart.
                bean.setId(1);
                bean.setName("「3选1」职业球员原来是这样做球的！");
                bean.setPicurl("https://media-store.example/img/top_img/1.jpg");
                // Every bean gets this same literal time string, including the double space, so
                // any sorting or display by time sees identical values.
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/1.mp4");
                list.add(bean);
            }
            if (i == 1) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("「蹭地为王」从理论到实际，学会蹭地第一课！");
                bean.setPicurl("https://media-store.example/img/top_img/2.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/2.mp4");
                list.add(bean);
            }
            if (i == 2) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("「高尔夫实战教学」职业球手的球道攻略法②");
                bean.setPicurl("https://media-store.example/img/top_img/3.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/3.mp4");
                list.add(bean);
            }
            if (i == 3) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("「挥杆绊脚石」弄懂左右臂的分工，挥杆才能轻松高效！");
                bean.setPicurl("https://media-store.example/img/top_img/4.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/4.mp4");
                list.add(bean);
            }
            if (i == 4) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("「纠正」后、前、下、上，这个口诀专治outside-in！");
                bean.setPicurl("https://media-store.example/img/top_img/5.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/5.mp4");
                list.add(bean);
            }
            if (i == 5) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("「下杆启动」转胯还是顶胯？两个练习帮你找对感觉！");
                bean.setPicurl("https://media-store.example/img/top_img/6.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/6.mp4");
                list.add(bean);
            }
            if (i == 6) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("「职业攻击角」击球还可以这样练？！");
                bean.setPicurl("https://media-store.example/img/top_img/7.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/7.mp4");
                list.add(bean);
            }
            if (i == 7) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("打高尔夫跟着步骤123，又增距离又简单！");
                // The picture and video numbers skip 8 here, and bean 8 appears later under id 2,
                // so a bean's list position does not match the number in its URLs.
                bean.setPicurl("https://media-store.example/img/top_img/9.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/9.mp4");
                list.add(bean);
            }
            if (i == 8) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("打高尔夫如何制造前旋，让小球在上坡推中无限靠近洞杯？");
                bean.setPicurl("https://media-store.example/img/top_img/10.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/10.mp4");
                list.add(bean);
            }
            if (i == 9) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("高倒旋急停球怎么打？");
                bean.setPicurl("https://media-store.example/img/top_img/11.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/11.mp4");
                list.add(bean);
            }
            if (i == 10) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("高尔夫从练习场到场下，练好这三步很重要！");
                bean.setPicurl("https://media-store.example/img/top_img/12.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/12.mp4");
                list.add(bean);
            }
            if (i == 11) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("高尔夫教学 70水平和90水平 挥杆动作区别点");
                bean.setPicurl("https://media-store.example/img/top_img/13.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/13.mp4");
                list.add(bean);
            }
            if (i == 12) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("高尔夫教学 在家里可以练习的加强身体扭矩的2个练习");
                bean.setPicurl("https://media-store.example/img/top_img/15.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/15.mp4");
                list.add(bean);
            }
            if (i == 13) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("高尔夫胸椎上下位移状态，三个维度告诉你！");
                bean.setPicurl("https://media-store.example/img/top_img/18.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/18.mp4");
                list.add(bean);
            }
            if (i == 14) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("外下杆怎么改？一边玩游戏一边改！");
                bean.setPicurl("https://media-store.example/img/top_img/21.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/21.mp4");
                list.add(bean);
            }
            if (i == 15) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("学会球杆指向，高尔夫球路初始方向尽在掌握！");
                bean.setPicurl("https://media-store.example/img/top_img/22.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/22.mp4");
                list.add(bean);
            }
            if (i == 16) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(1);
                bean.setName("优化发力顺序，高尔夫实战练习更高效！");
                bean.setPicurl("https://media-store.example/img/top_img/23.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/23.mp4");
                list.add(bean);
            }
            // Id 2 starts from this index and continues for the last six beans.
            if (i == 17) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(2);
                bean.setName("2020美国高尔夫公开赛德尚博夺冠集锦，每一杆都价值不菲");
                bean.setPicurl("https://media-store.example/img/top_img/8.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/8.mp4");
                list.add(bean);
            }
            if (i == 18) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(2);
                bean.setName("高尔夫教学 史上最全职业选手多角度慢动作挥杆特写");
                bean.setPicurl("https://media-store.example/img/top_img/14.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/14.mp4");
                list.add(bean);
            }
            if (i == 19) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(2);
                bean.setName("高尔夫精彩集锦：麦克罗伊北方信托第三轮比赛视频");
                bean.setPicurl("https://media-store.example/img/top_img/16.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/16.mp4");
                list.add(bean);
            }
            if (i == 20) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(2);
                bean.setName("高尔夫精神集锦：老虎伍兹回归后比赛前热身视频");
                bean.setPicurl("https://media-store.example/img/top_img/17.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/17.mp4");
                list.add(bean);
            }
            if (i == 21) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(2);
                bean.setName("老虎伍兹：2004全盛时期的挥杆慢动作");
                bean.setPicurl("https://media-store.example/img/top_img/19.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/19.mp4");
                list.add(bean);
            }
            if (i == 22) {
                TeachVideoBean bean = new TeachVideoBean();
                bean.setId(2);
                bean.setName("老虎伍兹：2013赛季最佳击球集锦，这一杆在高尔夫中奠基顶尖传奇");
                bean.setPicurl("https://media-store.example/img/top_img/20.jpg");
                bean.setTime("2022/10/8  14:34:35");
                bean.setVideourl("https://media-store.example/videos/20.mp4");
                list.add(bean);
            }
        }
        // finishRefresh(500) closes the pull-down header after a 500 ms delay. Nothing is
        // reloaded, so the same 23 rows stay on screen after a refresh.
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh(500);
        });
        // finishLoadMore(500) closes the footer after 500 ms without adding items, so scrolling to
        // the bottom never makes the list longer than 23 rows.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                refresh.finishLoadMore(500);
            }
        });
        // A LinearLayoutManager built with only a context lays the rows out vertically, one bean
        // per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the hosting activity and the prebuilt list. This list is its only data
        // source, because no other code in this class changes it.
        AdapterRecyclerView adapter = new AdapterRecyclerView(getActivity(), list);
        recyclerView.setAdapter(adapter);
        // The listener is needed because RecyclerView recycles row views, so a playing player
        // could leave the screen without any explicit stop call.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            //正在播放的视频滑出列表且不是全屏时，释放播放器
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // The player is looked up inside the row that just detached. A row without a view
                // carrying that id yields null and is ignored by the check below.
                Jzvd jzvd = view.findViewById(com.brivavex.golf.R.id.videoplayer);
                // The comparison uses URLs rather than object identity, so the row counts as the
                // playing one whenever its data source contains the current player's URL, even if
                // CURRENT_JZVD is a different Jzvd instance.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // CURRENT_JZVD is static, shared by the whole app. It is read into a local
                    // before its screen value is checked.
                    Jzvd jzvd1 = Jzvd.CURRENT_JZVD;
                    // When the current player's screen value is 1, playback continues even though
                    // its inline row has scrolled off.
                    if (jzvd1 != null && jzvd1.screen != 1) {
                        LogUtils.i("AllVideoFragment.onChildViewDetachedFromWindow: ");
                        // releaseAllVideos acts on the global player state, not only on this row's
                        // player, so any video playing through Jzvd elsewhere is stopped too.
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    /**
     * No network request is made here; every row comes from the list built in initView.
     */
    @Override
    protected void loadNetData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Error reports go straight to the base class's handling with the same message and position.
     */
    @Override
    public void onError(String data, int position) {
        super.onError(data, position);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Returning true answers the base class's isRegisteredEventBus query for this fragment.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onInvisible() {
        // The base fragment's invisible-state handling runs unchanged. The Jzvd release in the
        // detach listener is the only playback cleanup this class does on its own.
        super.onInvisible();
    }

}
