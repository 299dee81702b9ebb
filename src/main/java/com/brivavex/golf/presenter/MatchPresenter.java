/*
 * Connects the match screens to the network layer. Most public methods first check that a view is
 * attached, ask the shared model for one request, and report the result back through
 * MatchContract.View. Every request follows the same chain: the model's observable goes through
 * RxScheduler.Obs_io_main(), then mView.bindAutoDispose(), and is then subscribed with an
 * anonymous Observer. That Observer shows loading when subscribed. It turns errno 0 into the
 * matching success callback, and any other errno into mView.onError plus a short toast of the
 * server message. It hides loading on either terminal event. The sign-up and cancel calls build
 * their JSON request bodies here, from a bean or a one-entry map; the other calls pass ids and
 * paging values straight to the model.
 */
package com.brivavex.golf.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.EventActivityDetailsModel;
import com.brivavex.golf.bean.EventSignUpBean;
import com.brivavex.golf.bean.GolfMatchFontDetailBean;
import com.brivavex.golf.bean.GolfMatchListBean;
import com.brivavex.golf.bean.MatchFigureInfoBean;
import com.brivavex.golf.bean.MatchScoreBean;
import com.brivavex.golf.bean.MatchSignUpBean;
import com.brivavex.golf.bean.MatchTeamMemberFontBean;
import com.brivavex.golf.bean.PaiMingListBean;
import com.brivavex.golf.bean.SignMatchMemberBean;
import com.brivavex.golf.contract.MatchContract;
import com.brivavex.golf.model.MatchModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 赛事
 */
public class MatchPresenter extends BasePresenter<MatchContract.View> implements MatchContract.Presenter {
    
    /**
     * The presenter's only state: one MatchModel created along with the presenter and used by
     * every request method, so each presenter instance sends its calls through its own model.
     */
    private MatchContract.Model model = new MatchModel();
    
    /**
     * Loads one page of matches for match_type and hands the GolfMatchListBean to
     * onGolfMatchListSuccess. On a server-side error the view gets the message and code, and the
     * user sees the same message as a toast.
     */
    @Override
    public void getGolfMatchFontList(int match_type, int page) {
        // This guard comes first because every later step, from bindAutoDispose to each callback,
        // goes through mView. Nothing is requested unless isViewAttached reports true.
        if (!isViewAttached()) {
            return;
        }
        // The trailing 10 is fixed here, so callers choose only match_type and page. For example,
        // page 2 reaches the model as (match_type, 2, 10).
        model.getGolfMatchFontList(match_type, page, 10)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GolfMatchListBean>>() {
                    // onSubscribe fires once, when the subscription is made and before any
                    // response arrives. Loading therefore appears at the start of each request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<GolfMatchListBean> data) {
                        // Only errno 0 counts as success. A response with errno 1, for example,
                        // skips the success callback and goes to both mView.onError and a toast of
                        // msg.
                        if (data.getErrno() == 0) {
                            mView.onGolfMatchListSuccess(data.getData());
                        } else {
                            // A server-level failure is reported twice: the view receives message
                            // and code for its own handling, and ToastUtils shows the message.
                            // Loading stays up until the stream terminates.
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    // Transport or conversion failures end the stream here instead of in
                    // onComplete. UI.onError receives the throwable, and hideLoading must be
                    // repeated because RxJava never calls onComplete after onError.
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    // Normal end after onNext. RxJava delivers at most one terminal event per
                    // subscription, so the loading indicator is hidden once when the request
                    // finishes either way.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Submits a match sign-up with the whole MatchSignUpBean as the JSON body. Success is
     * signalled without forwarding the GolfMatchFontDetailBean the server returns.
     */
    @Override
    public void signGolfMatchFont(MatchSignUpBean bean) {
        if (!isViewAttached()) {
            return;
        }
        String s = GsonUtil.gsonString(bean);
        // The serialized payload is logged before sending, so the exact JSON that goes out appears
        // in the info log.
        LogUtils.i("MatchPresenter.signGolfMatchFont: " + s);
        // OkHttp encodes the string with the charset named in the media type, UTF-8 here. The same
        // content type labels the body as JSON for the server.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        model.signGolfMatchFont(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GolfMatchFontDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<GolfMatchFontDetailBean> data) {
                        // The detail bean in a successful response is not read; the view only
                        // learns that the sign-up went through.
                        if (data.getErrno() == 0) {
                            mView.onSignGolfMatchFontSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Cancels the sign-up for matchId by passing the id straight to the model, with no body built
     * here. The response carries a String payload that is never read; only errno decides the
     * outcome.
     */
    @Override
    public void delSignGolfMatchFont(int matchId) {
        if (!isViewAttached()) {
            return;
        }
        model.delSignGolfMatchFont(matchId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<String> data) {
                        if (data.getErrno() == 0) {
                            // No data accompanies this callback, so the view must refresh on its
                            // own if it needs the new state.
                            mView.onDelSignGolfMatchSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Fetches one match's detail by matchId and passes the data object unchanged to
     * onGolfMatchFontDetailSuccess. This is the same bean type that the sign-up call above
     * receives and does not read.
     */
    @Override
    public void getGolfMatchFontDetail(int matchId) {
        if (!isViewAttached()) {
            return;
        }
        model.getGolfMatchFontDetail(matchId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GolfMatchFontDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<GolfMatchFontDetailBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onGolfMatchFontDetailSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Loads one page of score rows for match id. what and team pass through unchanged to the
     * model, with the same fixed trailing 10 as the match list.
     */
    @Override
    public void getMatchScoreFontList(int id, int what, String team, int page) {
        if (!isViewAttached()) {
            return;
        }
        model.getMatchScoreFontList(id, what, team, page, 10)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MatchScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseArrayBean<MatchScoreBean> data) {
                        // Array responses follow the same errno and msg contract as object
                        // responses, so the branch is identical; only the type returned by getData
                        // differs.
                        if (data.getErrno() == 0) {
                            mView.onGolfMatchScoreFontSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Team-match detail comes back as an EventActivityDetailsModel rather than the
     * GolfMatchFontDetailBean used for a single match, and it is delivered through its own
     * callback.
     */
    @Override
    public void getGolfTeamMatchFontDetail(int id) {
        if (!isViewAttached()) {
            return;
        }
        model.getGolfTeamMatchFontDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EventActivityDetailsModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<EventActivityDetailsModel> data) {
                        if (data.getErrno() == 0) {
                            mView.onGolfTeamMatchFontDetailSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Pages through the members of team_id, again with the fixed trailing 10. Callers advance only
     * the page number.
     */
    @Override
    public void getMatchTeamMemberFontList(int team_id, int page) {
        if (!isViewAttached()) {
            return;
        }
        model.getMatchTeamMemberFontList(team_id, page, 10)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MatchTeamMemberFontBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseArrayBean<MatchTeamMemberFontBean> data) {
                        if (data.getErrno() == 0) {
                            // The member list goes to the view as returned; this presenter does no
                            // merging across pages.
                            mView.onMatchTeamMemberFontSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Fetches sign-up data for team_id as an EventSignUpBean, the same type eventSignGolfMatchFont
     * sends. The result goes unchanged to onTeamSignMatchMemberFontSuccess.
     */
    @Override
    public void getTeamSignMatchMemberFont(int team_id) {
        model.getTeamSignMatchMemberFont(team_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EventSignUpBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<EventSignUpBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onTeamSignMatchMemberFontSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Takes no arguments and no page: the whole ranking list arrives in one response and is passed
     * intact to onPaiMingFontListSuccess.
     */
    @Override
    public void getPaiMingFontList() {
        if (!isViewAttached()) {
            return;
        }
        model.getPaiMingFontList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PaiMingListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseArrayBean<PaiMingListBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onPaiMingFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Looks up one person's match profile from three ids, passed to the model in this order. A
     * caller that swaps person_id and event_person_id gets a different lookup, and nothing here
     * reports it.
     */
    @Override
    public void getMatchFigureInfo(int matchTeamId, int person_id, int event_person_id) {
        if (!isViewAttached()) {
            return;
        }
        model.getMatchFigureInfo(matchTeamId, person_id, event_person_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MatchFigureInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<MatchFigureInfoBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onMatchFigureInfoSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Reads one member's sign-up record by event_person_id and hands the SignMatchMemberBean to
     * onSignMatchMemberSuccess.
     */
    @Override
    public void getSignMatchMemberFont(int event_person_id) {
        if (!isViewAttached()) {
            return;
        }
        model.getSignMatchMemberFont(event_person_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SignMatchMemberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<SignMatchMemberBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onSignMatchMemberSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Cancels an event sign-up with a JSON body instead of a bare id. The value arrives as
     * event_person_id but is sent under the key person_id.
     */
    @Override
    public void delSignEventAppFont(int event_person_id) {
        if (!isViewAttached()) {
            return;
        }
        // The map holds a single entry, so HashMap ordering cannot affect the JSON. For 42 the map
        // holds person_id mapped to 42, which GsonUtil.gsonString turns into a one-field object.
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", event_person_id);
        String s = GsonUtil.gsonString(map);
        // Uses the same UTF-8 JSON media type as the match sign-up. The body contains nothing but
        // the serialized map.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        model.delSignEventAppFont(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    // The payload is typed Object and never read; errno alone decides between the
                    // success callback and the error path.
                    @Override
                    public void onNext(BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            mView.onDelSignEventAppFontSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    
    /**
     * Sends an event sign-up: the EventSignUpBean is serialized to JSON, logged, and posted
     * through the model. Success calls onEventSignGolfMatchFontSuccess with no data.
     */
    @Override
    public void eventSignGolfMatchFont(EventSignUpBean bean) {
        if (!isViewAttached()) {
            return;
        }
        String s = GsonUtil.gsonString(bean);
        LogUtils.i("MatchPresenter.signGolfMatchFont: " + s);
        // The request body is built the same way as in signGolfMatchFont, so both sign-up kinds
        // reach the server as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        model.eventSignGolfMatchFont(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    
                    @Override
                    public void onNext(BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            // The view gets no response data here; any follow-up such as reloading
                            // sign-up details has to be started by the view.
                            mView.onEventSignGolfMatchFontSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
