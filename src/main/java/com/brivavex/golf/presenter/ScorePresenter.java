/*
 * Connects the score screen's view to its data model. Each method packs its arguments into plain
 * values, a map or a JSON request body, calls one ScoreModel endpoint, and sends the reply back to
 * the view. All requests share the same subscriber life cycle: onSubscribe shows the loading
 * indicator, onNext routes the reply, and onError or onComplete hides the indicator again. Most
 * onNext handlers branch on the reply's errno, where 0 means success, and call either a matching
 * view callback or mView.onError. The only state kept here is the model instance. mView and
 * isViewAttached() are inherited from BasePresenter.
 */
package com.brivavex.golf.presenter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.model.ScoreModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements ScoreContract.Presenter for a ScoreContract.View. A view must be attached through
 * BasePresenter before requests are issued, because methods guarded by isViewAttached() otherwise
 * return without doing anything or calling back.
 */
public class ScorePresenter extends BasePresenter<ScoreContract.View> implements ScoreContract.Presenter {

    /**
     * Single data source for every request. It is assigned only in the constructor, and the
     * private field has no setter, so all calls go through the same ScoreModel instance.
     */
    private ScoreContract.Model model;

    public ScorePresenter() {
        // The concrete model is chosen here. A different data source means changing this
        // constructor, because nothing else assigns the field.
        model = new ScoreModel();
    }

    /**
     * Convenience overload that delegates with showEndTips false and enableScollTo true. Callers
     * that need other flag values must use the six-argument form.
     */
    @Override
    public void getFigureInfo(String groupId, int personId, int appId, int fairwayId) {
        getFigureInfo(groupId, personId, appId, fairwayId, false, true);
    }

    /**
     * Fetches score data for one group, person and fairway. The two boolean flags are never sent
     * to the server; they are passed through unchanged to onGetFigureInfoSuccess together with the
     * data.
     */
    @Override
    public void getFigureInfo(String groupId, int personId, int appId, int fairwayId, boolean showEndTips, boolean enableScollTo) {

        // With no attached view the request is skipped completely, since every callback below
        // dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        // compose applies the shared RxScheduler transformer. to(mView.bindAutoDispose()) ties the
        // subscription's lifetime to whatever the view returns from that method, so the subscriber
        // below should not outlive it.
        model.getFigureInfo(groupId, personId, fairwayId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DigitalScoreBeanTwo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before any reply arrives, so the loading
                        // indicator stays visible for the whole request.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DigitalScoreBeanTwo> objectBaseObjectBean) {
                        // errno 0 means success. Any other value, for example 1001, goes to
                        // mView.onError with the server message and that same code, and the data
                        // is not delivered to the view.
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onGetFigureInfoSuccess(objectBaseObjectBean.getData(), showEndTips, enableScollTo);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // UI.onError handles the throwable before the indicator is cleared. RxJava
                        // delivers either onError or onComplete, never both, so this is the only
                        // place the loader is hidden when the stream fails.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a normal reply, including one with a non-zero errno. This way
                        // both branches of onNext end with the indicator hidden.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Saves scores in one of two shapes. When data is non-null, a batch is sent under data. When
     * data is null, a single record is built from mData plus the tee position and the two pole
     * counts.
     */
    @Override
    public void editFigureInfo(int type, List<AddScoreBean> data, AddScoreBean mData, int teePosition, int pushPoleNum, int finePoleNum) {
        // Returns before any JSON is built if no view is attached.
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        // type is sent in both shapes, next to either the batch list or the single-record keys.
        map.put("type", type);
        if (null != data) {
            // An empty list means there is nothing to save. The method returns without a request,
            // without showing the loader and without any view callback. A null list is handled
            // differently: it falls through to the single-record branch.
            if (data.size() == 0) {
                return;
            }
            // The whole list is serialised by GsonUtil as a JSON array under the data key, one
            // element per AddScoreBean.
            map.put("data", data);
        } else {
            // In this branch mData must be non-null, because every getter below dereferences it.
            map.put("person_id", mData.getPersonId());
            map.put("app_id", mData.getAppId());
            map.put("group_id", mData.getGroupId());
            map.put("play_time", mData.getPlayTime());
            map.put("client_id", mData.getClientId());
            map.put("fairway_id", mData.getFairwayId());
            map.put("user_type", mData.getUserType());
            map.put("user_id", mData.getUserId());
            map.put("standard", mData.getStandard());
            map.put("reality", mData.getReality());
            map.put("id", mData.getId());
            // teePosition, pushPoleNum and finePoleNum come from the parameters, not from mData,
            // so the caller controls them separately from the score record.
            map.put("tee_position", teePosition);
            map.put("push_pole_num", pushPoleNum);
            map.put("fine_pole_num", finePoleNum);
        }
        // The JSON field order follows HashMap iteration, not insertion order, so the server must
        // read the values by key.
        String toJson = GsonUtil.gsonString(map);
        // Logs the complete body at info level on every save, including the person, user and group
        // ids.
        LogUtils.i("ScorePresenter.editFigureInfo.toJson: " + toJson);
        // OkHttp's RequestBody.create(MediaType, String) encodes the string using the charset
        // named in the media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        model.editFigureInfo(body).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The same loader handling as getFigureInfo applies to every request in
                        // this class.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> stringBaseObjectBean) {
                        if (stringBaseObjectBean.getErrno() == 0) {
                            // The server's data string is forwarded unchanged. clearScore reuses
                            // this same callback with a fixed literal instead.
                            mView.onEditFigureInfoSuccess(stringBaseObjectBean.getData());
                        } else {
                            mView.onError(stringBaseObjectBean.getMsg(), stringBaseObjectBean.getErrno());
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
     * Clears the scores of one fairway for a group and app. The three ids are handed to the model
     * as a map rather than as a JSON body.
     */
    @Override
    public void clearScore(int groupId, int appId, int fairwayId) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("app_id", appId);
        map.put("fairway_id", fairwayId);

        // The map goes to model.clearScore as it is, so how it is encoded on the wire is decided
        // by the model.
        model.clearScore(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> stringBaseObjectBean) {
                        if (stringBaseObjectBean.getErrno() == 0) {
                            // On success, a long toast shows the clear_success_label string. The
                            // string is loaded through the application context from
                            // Utils.getApp(), not through the view.
                            ToastUtils.showLong(Utils.getApp().getString(R.string.clear_success_label));
                            // Reuses onEditFigureInfoSuccess with the literal "clearScore". A save
                            // passes the server's data string to the same callback, so the view
                            // can tell a clear from a save by this argument.
                            mView.onEditFigureInfoSuccess("clearScore");
                        } else {
                            mView.onError(stringBaseObjectBean.getMsg(), stringBaseObjectBean.getErrno());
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
     * Requests the score card for a group, app and fairway. It shares onScoreCardSuccess with
     * getPkScoreCard, so the view renders both kinds of card through one callback.
     */
    @Override
    public void getScoreCard(int groupId, int appId, int fairwayId) {
        if (!isViewAttached()) {
            return;
        }
        // The three ids are passed as plain arguments; there is no map or body here.
        model.getScoreCard(groupId, appId, fairwayId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ScoreCardBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // A success reply with null data triggers no view callback. Only
                            // onComplete runs, and it hides the loader, so the view keeps whatever
                            // card it showed before.
                            if (objectBaseObjectBean.getData() != null) {
                                mView.onScoreCardSuccess(objectBaseObjectBean.getData());
                            }
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Same flow as getScoreCard, but keyed only by groupId and served by model.getPkScoreCard.
     */
    @Override
    public void getPkScoreCard(int groupId) {
        if (!isViewAttached()) {
            return;
        }
        model.getPkScoreCard(groupId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ScoreCardBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            if (objectBaseObjectBean.getData() != null) {
                                // As in getScoreCard, a null payload with errno 0 is dropped
                                // without telling the view.
                                mView.onScoreCardSuccess(objectBaseObjectBean.getData());
                            }
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Loads caddie information for a group and pk_id. Unlike the score card methods, the data is
     * passed to onGetCaddieInfoSuccess even when it is null.
     */
    @Override
    public void getCaddieInfo(int groupId, int pk_id) {
        if (!isViewAttached()) {
            return;
        }
        model.getCaddieInfo(groupId, pk_id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CaddieInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CaddieInfoBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onGetCaddieInfoSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * 修改球童
     */
    @Override
    public void newNotarizeChangeCaddie(List<CaddieBean> caddieBean) {
        // Sends the edited caddie list to the model as a JSON body.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        // The list is the only entry and sits under the key caddie, so the body has the form
        // {"caddie": [...]}.
        map.put("caddie", caddieBean);

        String toJson = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        model.newNotarizeChangeCaddie(body).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // There is no errno check here. The whole reply, including errno and msg,
                        // goes to onNewNotarizeChangeCaddieSuccess, so that view method has to
                        // decide whether the change succeeded.
                        mView.onNewNotarizeChangeCaddieSuccess(objectBaseObjectBean);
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
     * Fetches a list of BatBoyBean entries for one group.
     */
    @Override
    public void getChangeCaddie(int groupId) {
        if (!isViewAttached()) {
            return;
        }
        model.getChangeCaddie(groupId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<BatBoyBean>>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }


                    @Override
                    public void onNext(BaseObjectBean<List<BatBoyBean>> objectBaseObjectBean) {
                        // As in newNotarizeChangeCaddie, the raw wrapper is forwarded without
                        // checking errno, so onChangeCaddieSuccess also receives server failures.
                        mView.onChangeCaddieSuccess(objectBaseObjectBean);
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
     * Loads all PK rules for type, appId and groupId and passes the PkRuleAllBean to
     * onPkRuleAllSuccess.
     */
    @Override
    public void pkRuleAll(int type, int appId, int groupId) {
        if (!isViewAttached()) return;

        // All three values are passed as plain arguments to the model.
        model.pkRuleAll(type, appId, groupId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PkRuleAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<PkRuleAllBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onPkRuleAllSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    // This onComplete hides the loading indicator after a successful reply.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Calls model.residue for appId and groupId and delivers the ScoreEndBean to onResidueSuccess
     * on errno 0.
     */
    @Override
    public void residue(int appId, int groupId) {
        if (!isViewAttached()) return;

        model.residue(appId, groupId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreEndBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ScoreEndBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onResidueSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Selects a PK rule set for a group by posting group_id and pk_set_id as a JSON body.
     */
    @Override
    public void selectPkRule(int groupId, int pkSetId) {
        if (!isViewAttached()) return;

        HashMap<String, Object> scoreMap = new HashMap<>();
        scoreMap.put("group_id", groupId);
        scoreMap.put("pk_set_id", pkSetId);
        String toJson = GsonUtil.gsonString(scoreMap);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        // The body is built before the subscription, so serialisation happens even if the request
        // later fails.
        model.selectPkRule(body1).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The errno passed here is always 0, because this branch only runs
                            // when errno equals 0.
                            mView.onSelectPkRuleSuccess(objectBaseObjectBean.getErrno());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // A server failure is reported twice: through mView.onError and as a
                            // short toast carrying the same message.
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    // This onComplete hides loading after a successful reply.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches one PK rule by pkRuleId and passes the ChangePkRuleBean to onChangePkRule.
     */
    @Override
    public void changePkRule(int pkRuleId) {
        if (!isViewAttached()) return;
        model.changePkRule(pkRuleId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ChangePkRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ChangePkRuleBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onChangePkRule(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Loads PK rule details by pkRuleId. is_end_score is not part of the request; it is handed
     * back unchanged with the result, so the view receives it together with the matching data.
     */
    @Override
    public void detailPkRule(int pkRuleId, int is_end_score) {
        if (!isViewAttached()) return;
        model.detailPkRule(pkRuleId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DetailPkRuleRussBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DetailPkRuleRussBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // is_end_score is captured by the anonymous observer, so the value
                            // used is the one given when the call was made.
                            mView.onDetailPkRuleSuccess(objectBaseObjectBean.getData(), is_end_score);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Calls model.isEnd for a group and passes the IsEndBean to onIsEndSuccess when errno is 0.
     */
    @Override
    public void isEnd(int groupId) {
        if (!isViewAttached()) {
            return;
        }
        model.isEnd(groupId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IsEndBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<IsEndBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onIsEndSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Calls model.notarizeChangeCaddie with only the group id. This differs from
     * newNotarizeChangeCaddie, which posts a caddie list as JSON.
     */
    @Override
    public void notarizeChangeCaddie(int groupId) {
        if (!isViewAttached()) return;

        model.notarizeChangeCaddie(groupId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // As in selectPkRule, the value passed on success is always 0.
                            mView.onNotarizeChangeCaddieSuccess(objectBaseObjectBean.getErrno());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Sends a single caddieId to model.cutCaddie; the CutCaddieBean reply goes to
     * onCutCaddieSuccess.
     */
    @Override
    public void cutCaddie(int caddieId) {
        if (!isViewAttached()) return;

        model.cutCaddie(caddieId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CutCaddieBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CutCaddieBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onCutCaddieSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Follows the same single-id pattern as cutCaddie, with its own endpoint and callback.
     */
    @Override
    public void switchTheCaddy(int caddieId) {
        if (!isViewAttached()) return;

        model.switchTheCaddy(caddieId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SwitchTheCaddyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SwitchTheCaddyBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onSwitchTheCaddySuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * groupId is a String here, as in getFigureInfo, while most other methods take an int. It is
     * sent in a map under group_id.
     */
    @Override
    public void getTripItemInfo(String groupId) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        model.getTripItemInfo(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The view callback name has no on prefix, unlike most of the other
                            // success callbacks.
                            mView.getTripItemInfoSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Requests a ShearBean for the type, app, group and fairway ids and passes it to
     * onImageDemoSuccess. getScoringImg calls the same model method with a different argument
     * order and a different callback.
     */
    @Override
    public void imageDemo(int type, int app_id, int group_id, int fairway_id) {
        if (!isViewAttached()) return;

        model.imageDemo(type, app_id, group_id, fairway_id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ShearBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ShearBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onImageDemoSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Checks ranging support for a client. The given refresh control is disabled while the request
     * runs, so it cannot start a second request.
     */
    @Override
    public void getSupportRanging(int clientId, TextView tv_refresh) {
        if (!isViewAttached()) return;

        // Disabled before the request starts. Both failure paths below turn it back on, while the
        // success path here leaves it unchanged.
        tv_refresh.setEnabled(false);

        // client_id is the only key; the model receives the map as it is.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("client_id", clientId);
        model.getSupportRanging(map1).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SupportRangingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SupportRangingBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // On success the view gets the server's status flag and true.
                            // getData() must be non-null here, because isStatus() is called on it
                            // directly.
                            mView.getSupportRangingSuccess(objectBaseObjectBean.getData().isStatus(), true);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // For a non-zero errno, the error is reported, the view is told false,
                            // false, and tv_refresh is enabled again so another attempt is
                            // possible.
                            mView.getSupportRangingSuccess(false, false);
                            tv_refresh.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        // A failed stream takes the same false, false path as a server error. The
                        // loader is also hidden here, because onComplete will not run after
                        // onError.
                        mView.getSupportRangingSuccess(false, false);
                        mView.hideLoading();
                        tv_refresh.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Fetches the group's first hole and passes screenWidth and tvMore unchanged to
     * getFirstHoleSuccess. Call it only while a view is attached, because mView.bindAutoDispose()
     * is reached with no isViewAttached() guard.
     */
    @Override
    public void getFirstHole(int groupId, int screenWidth, View tvMore) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);

        model.getFirstHole(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FirstHoleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FirstHoleBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // getData() is dereferenced to read getFirst_hole(), so a success
                            // reply must carry data.
                            mView.getFirstHoleSuccess(objectBaseObjectBean.getData().getFirst_hole(), screenWidth, tvMore);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // getFirstHoleError is called on both failure paths, a server errno
                            // and a stream error, so the view handles every failure in one place.
                            mView.getFirstHoleError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        mView.getFirstHoleError();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });


    }

    /**
     * Deletes a PK rule set by posting pk_set_id and group_id as JSON. The keys are the same as in
     * selectPkRule, but the endpoint is different.
     */
    @Override
    public void delPkRule(int setId, int groupId) {
        if (!isViewAttached()) return;

        HashMap<String, Object> scoreMap = new HashMap<>();
        scoreMap.put("pk_set_id", setId);
        scoreMap.put("group_id", groupId);
        String toJson = GsonUtil.gsonString(scoreMap);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        model.delPkRule(body1).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onDelPkRuleSuccess(objectBaseObjectBean.getErrno());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // As in selectPkRule, a server error shows both the view error and a
                            // short toast.
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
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
     * Posts the end-of-scoring request. Parameters are mapped to keys by position: scoreEnd(12, 3,
     * 5, 1) sends group_id 12, client_id 3, app_id 5 and is_end 1, so the type argument is the
     * value the server reads as client_id.
     */
    @Override
    public void scoreEnd(int groupId, int type, int appId, int isEndScore) {
        if (!isViewAttached()) return;

        HashMap<String, Object> scoreMap = new HashMap<>();
        scoreMap.put("group_id", groupId);
        scoreMap.put("client_id", type);
        scoreMap.put("app_id", appId);
        scoreMap.put("is_end", isEndScore);
        String toJson = GsonUtil.gsonString(scoreMap);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        model.scoreEnd(body1).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Success always passes 0, because the branch requires errno to be 0.
                            mView.onScoreEndSuccess(objectBaseObjectBean.getErrno());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // The toast repeats the server message that mView.onError has just
                            // received.
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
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
     * Sends a tee distance string. The groupId argument goes under person_id, so addTeeDistance(7,
     * "150") sends person_id 7 and tee_ground "150".
     */
    @Override
    public void addTeeDistance(int groupId, String teeDistance) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id", groupId);
        map.put("tee_ground", teeDistance);
        String toJson = GsonUtil.gsonString(map);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        model.addTeeDistance(body1).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The server's data string is passed to the view unchanged.
                            mView.onAddTeeDistanceSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Posts a new fairway order. Keys are filled by position, not by name: app_id goes to
     * group_id, order to pk_id, and type to first_id, while the key type always gets the string
     * "2". For example, changeFairwayOrder(4, 9, list, 1) sends group_id 4, pk_id 9, type "2",
     * first_id 1, and the list elements under order.
     */
    @Override
    public void changeFairwayOrder(int app_id, int order, List<PostFairwayBean> arr, int type) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", app_id);
        map.put("pk_id", order);
        map.put("type", "2");
        // toArray turns the list into an Object[] that is written as a JSON array. arr must be
        // non-null, or this line throws before any request is made.
        map.put("order", arr.toArray());
        map.put("first_id", type);
        String toJson = GsonUtil.gsonString(map);
        // Logs the body at debug level, whereas editFigureInfo logs at info level.
        LogUtils.d("changeFairwayOrder: " + toJson);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        model.changeFairwayOrder(body1).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The errno passed is 0 on this branch.
                            mView.onChangeFairwayOrderSuccess(objectBaseObjectBean.getErrno());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Reuses model.imageDemo but puts clientId in the third position, which imageDemo fills with
     * group_id. The ShearBean goes to getScoringImgSuccess instead of onImageDemoSuccess.
     */
    public void getScoringImg(int type, int clientId, int app_id, int fairway_id) {
        if (!isViewAttached()) return;

        // For example, getScoringImg(1, 8, 3, 2) calls model.imageDemo(1, 3, 8, 2).
        model.imageDemo(type, app_id, clientId, fairway_id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ShearBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ShearBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.getScoringImgSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Passes groupId, clientId, clientIdN and the longitude, latitude and unit id strings straight
     * to the model, which encodes the request.
     */
    @Override
    public void virtualChangeClient(int groupId, int clientId, int clientIdN, String clientLongitude, String clientLatitude, String clientUnitId) {
        if (!isViewAttached()) return;
        model.virtualChangeClient(groupId, clientId, clientIdN, clientLongitude, clientLatitude, clientUnitId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Passes the whole wrapper rather than getData(), but only after errno
                            // is confirmed 0. This differs from the caddie-list methods, which
                            // forward the wrapper without checking.
                            mView.onVirtualChangeClientSuccess(objectBaseObjectBean);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stream failed, so only this handler clears the loader for this
                        // request.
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
