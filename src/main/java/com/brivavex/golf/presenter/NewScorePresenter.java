/*
 * Turns score-screen actions into calls on NewScoreModel and routes each reply back to the
 * attached NewScoreContract.View. Each public method builds its request arguments, obtains an
 * Observable from the model, passes it through RxScheduler.Obs_io_main() and the view's
 * bindAutoDispose() converter, and subscribes an anonymous Observer. The arguments are plain ids,
 * a map handed to the model as is, or a map serialized by GsonUtil into a JSON RequestBody. In
 * most Observers, onSubscribe shows the loading indicator and onError or onComplete hides it. Most
 * onNext handlers treat errno 0 as success and otherwise forward msg and errno to mView.onError.
 * The only state held here is the model created in the constructor; mView and isViewAttached()
 * come from BasePresenter.
 */
package com.brivavex.golf.presenter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.contract.NewScoreContract;
import com.brivavex.golf.model.NewScoreModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter bound to NewScoreContract.View through BasePresenter, which supplies mView and
 * isViewAttached(). A view has to be attached before the methods without a guard are called,
 * because every Observer callback dereferences mView directly.
 */
public class NewScorePresenter extends BasePresenter<NewScoreContract.View> implements NewScoreContract.Presenter {
    /**
     * Source of every Observable used in this class. It is set once in the constructor and not
     * reassigned anywhere in the class.
     */
    private NewScoreContract.Model model;

    /**
     * Creates a NewScoreModel directly, so each presenter instance owns its own model instead of
     * receiving one from outside.
     */
    public NewScorePresenter() {
        model = new NewScoreModel();
    }

    /**
     * Posts person_id and tee_ground as a JSON body and, on errno 0, hands the returned string to
     * onAddTeeDistanceSuccess. The isViewAttached() guard returns before anything is built, so a
     * detached view causes no network call and no callback.
     */
    @Override
    public void addTeeDistance(int personId, String teeGround) {
        if (!isViewAttached()) return;
        // Gson writes the HashMap as a flat JSON object. For example, personId 12 and teeGround
        // "blue" give {"person_id":12,"tee_ground":"blue"}, with key order following HashMap
        // iteration rather than insertion order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", personId);
        params.put("tee_ground", teeGround);
        String toJson = GsonUtil.gsonString(params);
        // The media type names UTF-8, and OkHttp uses that charset when it encodes the String
        // body. The same construction is repeated in every method here that sends JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        // compose(Obs_io_main()) is applied before to(bindAutoDispose()), and subscribe is called
        // on the object the converter returns. Every request in this class uses the same compose,
        // then to, then subscribe order.
        model.addTeeDistance(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    // onSubscribe fires as soon as the subscription is made, so the loading
                    // indicator appears before any reply arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        // errno 0 is the success marker. Any other value routes msg and errno to
                        // the view's generic onError instead of the success callback.
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onAddTeeDistanceSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }

                    // RxJava delivers either onError or onComplete to an Observer, never both.
                    // Each terminal path therefore hides the loading indicator once, and on this
                    // path UI.onError(e) runs before the indicator is hidden.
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
     * Fetches a ScoreEndBean for a group and app and passes the data to onResidueSuccess when
     * errno is 0.
     */
    @Override
    public void residue(int groupId, int appId) {
        if (!isViewAttached()) return;
        // groupId and appId go to model.residue as separate arguments. No map or request body is
        // built for this call.
        model.residue(groupId, appId)
                .compose(RxScheduler.Obs_io_main())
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
     * Sends group, client, app and the isEnd flag as a JSON body. isEnd is forwarded unchanged, so
     * its accepted values are whatever the server defines.
     */
    @Override
    public void scoreEnd(int groupId, int clientId, int appId, int isEnd) {
        if (!isViewAttached()) return;
        // All four values are ints, so Gson writes them as JSON numbers. For example, group 5,
        // client 2, app 3 and isEnd 1 give an object with group_id 5, client_id 2, app_id 3 and
        // is_end 1, in HashMap key order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("client_id", clientId);
        params.put("app_id", appId);
        params.put("is_end", isEnd);
        String toJson = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        model.scoreEnd(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        // The success callback receives errno, not data. Inside this branch that
                        // value is always 0, so the view gets onScoreEndSuccess(0).
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onScoreEndSuccess(objectBaseObjectBean.getErrno());
                        } else {
                            // On a server error, onError is called and the same message is also
                            // shown as a short toast. This path therefore gives a toast on top of
                            // whatever the view's onError does.
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Queries the end state of a group by group id alone. The IsEndBean reaches onIsEndSuccess
     * only when errno is 0.
     */
    @Override
    public void isEnd(int groupId) {
        if (!isViewAttached()) return;
        model.isEnd(groupId)
                .compose(RxScheduler.Obs_io_main())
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
     * Loads caddie details for a group id and caddie id pair. Both ids go straight to the model
     * with no request body, and the CaddieInfoBean is forwarded on errno 0.
     */
    @Override
    public void getCaddieInfo(int groupId, int caddieId) {
        if (!isViewAttached()) return;
        model.getCaddieInfo(groupId, caddieId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CaddieInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CaddieInfoBean> caddieInfoBeanBaseObjectBean) {
                        if (caddieInfoBeanBaseObjectBean.getErrno() == 0) {
                            mView.onGetCaddieInfoSuccess(caddieInfoBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(caddieInfoBeanBaseObjectBean.getMsg(), caddieInfoBeanBaseObjectBean.getErrno());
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
     * Asks whether ranging is supported for a client and reports the answer through
     * getSupportRangingSuccess(status, requestSucceeded). The TextView is disabled before the
     * request and re-enabled only on the two failure paths. After a successful reply it stays
     * disabled unless other code enables it.
     */
    @Override
    public void getSupportRanging(int clientId, TextView tv_refresh) {
        if (!isViewAttached()) return;
        // While the request is pending the refresh control is disabled, so it cannot be tapped to
        // start another request until a failure path turns it back on.
        tv_refresh.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", clientId);
        // client_id goes into a map that is handed straight to the model, not into a JSON body.
        // The model decides how the map is encoded.
        model.getSupportRanging(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SupportRangingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SupportRangingBean> supportRangingBeanBaseObjectBean) {
                        if (supportRangingBeanBaseObjectBean.getErrno() == 0) {
                            // Success passes the server's status flag, with true as the second
                            // argument. A status of false still yields
                            // getSupportRangingSuccess(false, true), which the view can tell apart
                            // from the failure form (false, false).
                            mView.getSupportRangingSuccess(supportRangingBeanBaseObjectBean.getData().isStatus(), true);
                        } else {
                            mView.onError(supportRangingBeanBaseObjectBean.getMsg(), supportRangingBeanBaseObjectBean.getErrno());
                            // A server error reports (false, false) and re-enables tv_refresh, so
                            // the control can be used again.
                            mView.getSupportRangingSuccess(false, false);
                            tv_refresh.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        // A transport failure produces the same (false, false) report and
                        // re-enables tv_refresh, so it matches the errno branch.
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
     * Cancels a virtual game by id. The reply's data is typed Object and not read, so on errno 0
     * the view only receives onCancelVirtualGameSuccess().
     */
    @Override
    public void cancelVirtualGame(int gameId) {
        model.cancelVirtualGame(gameId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // Only errno decides which callback runs here; the payload is ignored.
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onCancelVirtualGameSuccess();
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
     * Asks the model for a caddie change for one caddie id and forwards the CutCaddieBean to
     * onCutCaddieSuccess on errno 0.
     */
    @Override
    public void cutCaddie(int caddieId) {
        if (!isViewAttached()) return;
        model.cutCaddie(caddieId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CutCaddieBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CutCaddieBean> cutCaddieBeanBaseObjectBean) {
                        if (cutCaddieBeanBaseObjectBean.getErrno() == 0) {
                            mView.onCutCaddieSuccess(cutCaddieBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(cutCaddieBeanBaseObjectBean.getMsg(), cutCaddieBeanBaseObjectBean.getErrno());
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
     * Saves scores in one of two shapes, chosen by collect. A non-null list is sent as a batch
     * under data. A null list makes the method send a single record read from addScoreBean, plus
     * the tee position and the two stroke counts. type is included in both shapes.
     */
    @Override
    public void editFigureInfo(int type, List<AddScoreBean> collect, AddScoreBean addScoreBean, int teePosition, int pushPoleNum, int finePoleNum) {
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // A non-null but empty list ends the method here. No request is sent, no loading indicator
        // is shown and no view callback runs.
        if (collect != null) {
            if (collect.size() == 0) {
                return;
            }
            // In the batch shape, addScoreBean, teePosition, pushPoleNum and finePoleNum are not
            // read. The body is type plus data, and Gson writes data as a JSON array of
            // AddScoreBean objects.
            params.put("data", collect);
        } else {
            // Single-record shape: addScoreBean must be non-null here, because each getter is
            // called on it. For example, collect null, type 1 and teePosition 2 give a body with
            // type 1 and tee_position 2, the two pole counts, and eleven fields copied from
            // addScoreBean.
            params.put("person_id", addScoreBean.getPersonId());
            params.put("app_id", addScoreBean.getAppId());
            params.put("group_id", addScoreBean.getGroupId());
            params.put("play_time", addScoreBean.getPlayTime());
            params.put("client_id", addScoreBean.getClientId());
            params.put("fairway_id", addScoreBean.getFairwayId());
            params.put("user_type", addScoreBean.getUserType());
            params.put("user_id", addScoreBean.getUserId());
            params.put("standard", addScoreBean.getStandard());
            params.put("reality", addScoreBean.getReality());
            params.put("id", addScoreBean.getId());
            params.put("tee_position", teePosition);
            params.put("push_pole_num", pushPoleNum);
            params.put("fine_pole_num", finePoleNum);
        }
        String toJson = GsonUtil.gsonString(params);
        // The full JSON body is written to the info log before sending. The log shows which of the
        // two shapes was chosen.
        LogUtils.i("ScorePresenter.editFigureInfo.toJson: " + toJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        model.editFigureInfo(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> editFigureInfoBeanBaseObjectBean) {
                        if (editFigureInfoBeanBaseObjectBean.getErrno() == 0) {
                            // On errno 0 the returned string goes to onEditFigureInfoSuccess.
                            // clearScore reuses this same callback with a fixed argument.
                            mView.onEditFigureInfoSuccess(editFigureInfoBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(editFigureInfoBeanBaseObjectBean.getMsg(), editFigureInfoBeanBaseObjectBean.getErrno());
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
     * 获取比杆规则详情
     *
     * @param pkSetId
     */
    @Override
    public void detailPkRule(int pkSetId, int is_end_score) {
        // is_end_score is not sent to the server. The Observer captures it and hands it back
        // unchanged, together with the DetailPkRuleRussBean, in onDetailPkRuleSuccess.
        if (!isViewAttached()) return;
        model.detailPkRule(pkSetId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DetailPkRuleRussBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DetailPkRuleRussBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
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
     * 清除成绩
     *
     * @param groupId
     * @param appId
     * @param fairwayId
     */
    @Override
    public void clearScore(int groupId, int appId, int fairwayId) {
        // Sends the group, app and fairway ids as a plain map to model.clearScore; the model
        // decides how the map becomes a request.
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("app_id", appId);
        params.put("fairway_id", fairwayId);
        model.clearScore(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Success shows a long toast with the clear_success_label text, read
                            // through Utils.getApp() because the presenter holds no Context of its
                            // own.
                            ToastUtils.showLong(Utils.getApp().getString(R.string.clear_success_label));
                            // The fixed string "clearScore" goes through onEditFigureInfoSuccess,
                            // the callback used after saving scores. The view's handler for that
                            // callback also runs after a clear and can tell the two cases apart by
                            // this value.
                            mView.onEditFigureInfoSuccess("clearScore");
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
     * 获取计分卡
     *
     * @param groupId
     * @param clientId
     * @param appId
     */
    @Override
    public void getScoreCard(int groupId, int clientId, int appId) {
        // Loads the score card for a group, client and app, passing all three ids directly to the
        // model.
        if (!isViewAttached()) return;
        model.getScoreCard(groupId, clientId, appId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ScoreCardBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // If errno is 0 but data is null, nothing is sent to the view, not
                            // even onError. Only the loading indicator is hidden when the stream
                            // completes, so the view keeps what it already shows.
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
     * 获取比杆计分卡
     *
     * @param groupId
     */
    @Override
    public void getPkScoreCard(int groupId) {
        // Loads a score card by group id alone and delivers it through onScoreCardSuccess, the
        // same callback getScoreCard uses. The view handles both results through one path, and
        // null data under errno 0 is again dropped.
        if (!isViewAttached()) return;
        model.getPkScoreCard(groupId)
                .compose(RxScheduler.Obs_io_main())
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
     * 切换球童
     */
    @Override
    public void getChangeCaddie(int groupId) {
        // Fetches the caddie list for a group. onNext passes the whole BaseObjectBean to
        // onChangeCaddieSuccess without checking errno, so the view must read errno and msg
        // itself.
        if (!isViewAttached()) return;
        model.getChangeCaddie(groupId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<BatBoyBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<BatBoyBean>> listBaseObjectBean) {
                        mView.onChangeCaddieSuccess(listBaseObjectBean);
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
     * 新 切换球童
     *
     * @param caddies
     */
    @Override
    public void newNotarizeChangeCaddie(List<CaddieBean> caddies) {
        // Wraps the caddie list under the single key caddie, which gives a body of the form
        // {"caddie":[...]}. An empty list is still sent, as an empty JSON array.
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("caddie", caddies);
        String data = GsonUtil.gsonString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , data);
        model.newNotarizeChangeCaddie(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // As in getChangeCaddie, the raw response wrapper is forwarded without an
                        // errno check. Server errors reach onNewNotarizeChangeCaddieSuccess too.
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
     * 确认切换球童
     *
     * @param groupId
     */
    @Override
    public void notarizeChangeCaddie(int groupId) {
        // Confirms the caddie change for a group. On success the view receives errno, which is 0
        // in that branch, instead of any data.
        if (!isViewAttached()) return;
        model.notarizeChangeCaddie(groupId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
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
     * Shorthand that calls the six-argument form with showEndTips false and enableScollTo true.
     */
    @Override
    public void getFigureInfo(String virtualKey, int groupId, int appId, int fairwayId) {
        getFigureInfo(virtualKey, groupId, appId, fairwayId, false, true);
    }

    /**
     * 获取成绩详情
     *
     * @param virtualKey
     */
    @Override
    public void getFigureInfo(String virtualKey, int groupId, int appId, int fairwayId, boolean showEndTips, boolean enableScollTo) {
        // The model call takes virtualKey, groupId and fairwayId. showEndTips and enableScollTo
        // are not sent; the Observer captures them and forwards them with the result.
        if (!isViewAttached()) return;
        model.getFigureInfo(virtualKey, groupId, fairwayId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DigitalScoreBeanTwo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DigitalScoreBeanTwo> digitalScoreBeanTwoBaseObjectBean) {
                        // Only errno 0 reaches the view, through onGetFigureInfoSuccess with the
                        // DigitalScoreBeanTwo and both flags. Other codes end with just the
                        // loading indicator hidden.
                        if (digitalScoreBeanTwoBaseObjectBean.getErrno() == 0) {
                            mView.onGetFigureInfoSuccess(digitalScoreBeanTwoBaseObjectBean.getData(),
                                    showEndTips, enableScollTo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are not passed to UI.onError here; hiding the loading
                        // indicator is the only effect.
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }


    /**
     * 获取历史行程
     *
     * @param groupId
     */
    @Override
    public void getHistoryTrip(int groupId) {
        // Loads a LocationBallOfficeBean for the group. On a server error it calls onError and
        // also shows the message as a short toast.
        if (!isViewAttached()) return;
        model.getHistoryTrip(groupId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onGetHistoryTripSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * 查询行程信息
     *
     * @param groupId
     */
    @Override
    public void getTripItemInfo(String groupId) {
        // groupId arrives as a String and is put into the map as that String, where the other
        // group lookups here take an int. The map goes to model.getTripItemInfo, and the
        // LocationBallOfficeBean is returned through getTripItemInfoSuccess.
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        model.getTripItemInfo(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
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
     * 获取第一个球洞信息
     *
     * @param groupId
     */
    @Override
    public void getFirstHole(int groupId, int screenWidth, View tvMore) {
        // screenWidth and tvMore are not part of the request. The Observer captures them and
        // passes them back with the first hole value in getFirstHoleSuccess, while group_id
        // travels in the map given to the model.
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        model.getFirstHole(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FirstHoleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FirstHoleBean> firstHoleBeanBaseObjectBean) {
                        if (firstHoleBeanBaseObjectBean.getErrno() == 0) {
                            // Only the first_hole field of the FirstHoleBean reaches the view, not
                            // the whole bean.
                            mView.getFirstHoleSuccess(firstHoleBeanBaseObjectBean.getData().getFirst_hole(), screenWidth, tvMore);
                        } else {
                            mView.onError(firstHoleBeanBaseObjectBean.getMsg(), firstHoleBeanBaseObjectBean.getErrno());
                            // getFirstHoleError follows onError for server failures. The transport
                            // failure path below calls it too, so the view receives that signal
                            // for both kinds of failure.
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
     * 获取场地客户端
     *
     * @param clientId
     */
    @Override
    public void getCourtClient(int clientId, ChooseParkListBean parkBean) {
        // Loads the court client list for clientId. It returns the list together with the caller's
        // ChooseParkListBean, which the Observer holds and which is not sent to the server.
        model.getCourtClient(clientId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<CourtClientBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<CourtClientBean>> listBaseObjectBean) {
                        if (listBaseObjectBean.getErrno() == 0) {
                            mView.onCourtClientSuccess(listBaseObjectBean.getData(), parkBean);
                        } else {
                            mView.onError(listBaseObjectBean.getMsg(), listBaseObjectBean.getErrno());
                            // A server error here also triggers a short toast of the message, in
                            // addition to the view's onError.
                            ToastUtils.showShort(listBaseObjectBean.getMsg());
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
     * Passes a rule id to model.changePkRule and, on errno 0, forwards the ChangePkRuleBean to
     * onChangePkRule.
     */
    @Override
    public void changePkRule(int pkRuleId) {
        if (!isViewAttached()) return;
        model.changePkRule(pkRuleId)
                .compose(RxScheduler.Obs_io_main())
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
     * 顺位修改
     *
     * @param groupId
     * @param pkId
     * @param fairwayOrderList
     */
    @Override
    public void changeFairwayOrder(int groupId, int pkId, List<PostFairwayBean> fairwayOrderList, int firstId) {
        // Builds a JSON body with group_id, pk_id, first_id, type and the order list. type is
        // always the string "2" in this method, so it is serialized as a JSON string, not a
        // number.
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("pk_id", pkId);
        params.put("type", "2");
        // toArray() turns the list into an Object[], which Gson writes as a JSON array of
        // PostFairwayBean objects. A null list throws here, before any request is made.
        params.put("order", fairwayOrderList.toArray());
        params.put("first_id", firstId);
        String toJson = GsonUtil.gsonString(params);
        // The body is logged at debug level before it is sent.
        LogUtils.d("changeFairwayOrder: " + toJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        model.changeFairwayOrder(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The view receives errno, which is 0 in this branch, rather than the
                            // returned string.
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
     * 获取计分图片
     *
     * @param groupId
     * @param appId
     * @param fairwayId
     * @param objectId
     */
    @Override
    public void imageDemo(int groupId, int appId, int fairwayId, int objectId) {
        // Requests scoring image data with four ids passed directly to model.imageDemo in the
        // order groupId, appId, fairwayId, objectId. The ShearBean is delivered through
        // onImageDemoSuccess on errno 0.
        if (!isViewAttached()) return;
        model.imageDemo(groupId, appId, fairwayId, objectId)
                .compose(RxScheduler.Obs_io_main())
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
     * 获取计分图片
     *
     * @param groupId
     * @param appId
     * @param fairwayId
     * @param clientId
     */
    public void getScoringImg(int groupId, int appId, int fairwayId, int clientId) {
        if (!isViewAttached()) return;
        // the second and third arguments are passed to the model in swapped order
        model.imageDemo(groupId, fairwayId, appId, clientId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ShearBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ShearBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Calls the same model.imageDemo as imageDemo, with clientId in the
                            // last position, but reports through getScoringImgSuccess. The view
                            // can therefore handle the two results separately.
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

    //创建虚拟球局
    @Override
    public void createVirtualGame(int clientId, double longitude, double latitude) {
        // client_id is added only when clientId is positive. A value of 0 or less leaves the key
        // out of the JSON entirely.
        Map<String, Object> params = new HashMap<>();
        if (clientId > 0) {
            params.put("client_id", clientId);
        }
        // Latitude comes first in the combined string. For example, latitude 31.2 and longitude
        // 121.5 give "31.2,121.5", using Java's default double-to-String conversion.
        params.put("latitude_longitude", latitude + "," + longitude);
        String toJson = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        model.createVirtualGame(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateVirtualGameBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CreateVirtualGameBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // On errno 0 the CreateVirtualGameBean is passed to
                            // createVirtualGameSuccess.
                            mView.createVirtualGameSuccess(objectBaseObjectBean.getData());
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

    @Override
    public void changeClient(String virtualKey, int clientId, String startTime, ParkListBean parkListBean) {
        // Sends virtual_key, client_id and start_time as a plain map. parkListBean is not sent;
        // the Observer keeps it and returns it in changeClientSuccess, so the view gets back the
        // same object it passed in.
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtualKey);
        params.put("client_id", clientId);
        params.put("start_time", startTime);
        model.changeClient(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.changeClientSuccess(parkListBean);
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

    @Override
    public void createVirtual(List<EstablishBallOfficeUserInfo> guestInfo, int clientId, int partId1, int partId2, String time, String year) {
        // guest_info is sent as a JSON array built from guestInfo.toArray(), so guestInfo must be
        // non-null. An empty list sends an empty array.
        HashMap<String, Object> params = new HashMap<>();
        params.put("guest_info", guestInfo.toArray());
        params.put("client_id", clientId);
        params.put("time", time);
        params.put("year", year);
        // part_id is included only when both ids are non-zero, joined by a comma. For example,
        // partId1 3 and partId2 7 give "3,7", while 3 and 0 leave the key out.
        if (partId1 != 0 && partId2 != 0) {
            params.put("part_id", partId1 + "," + partId2);
        }
        String toJson = GsonUtil.gsonString(params);
        // The serialized body is logged at info level before sending.
        LogUtils.i("NewEstablishOfficePImp.createVirtual: " + toJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        model
                .createVirtual(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateVirtualBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CreateVirtualBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // On errno 0 the CreateVirtualBean is passed to
                            // onCreateVirtualSuccess.
                            mView.onCreateVirtualSuccess(objectBaseObjectBean.getData());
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

    @Override
    public void changeAdapter(String virtualKey, String adapter, boolean isCreateVirtual) {
        // Sends virtual_key and adapter as a plain map. The isCreateVirtual flag is not part of
        // the request but is echoed back to onChangeAdapterSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtualKey);
        params.put("adapter", adapter);
        model.changeAdapter(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onChangeAdapterSuccess(isCreateVirtual);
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

    @Override
    public void delAllVirtualGame(String virtualKey) {
        // Deletes the virtual games for a key. onDelAllVirtualGameSuccess is called for every
        // reply whatever its errno, and also on transport failure, so the view continues the same
        // way whatever the outcome.
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtualKey);
        model.delAllVirtualGame(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // Neither errno nor data is examined; any reply ends in
                        // onDelAllVirtualGameSuccess.
                        mView.onDelAllVirtualGameSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure path reports the same completion as success and does not
                        // call UI.onError.
                        mView.onDelAllVirtualGameSuccess();
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getNewVirtualGameList(String virtualKey) {
        // onSubscribe is empty, so no loading indicator is shown when this request starts,
        // although onError and onComplete still call hideLoading.
        model.getNewVirtualGameList(virtualKey)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VirtualGameListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<VirtualGameListBean> objectBaseObjectBean) {
                        // Two cases end in onError followed by onDelAllVirtualGameSuccess: errno 0
                        // with null data, and any non-zero errno. In the first case onError
                        // receives errno 0. Only non-null data reaches
                        // onNewVirtualGameListSuccess.
                        if (objectBaseObjectBean.getErrno() == 0) {
                            if (objectBaseObjectBean.getData() != null) {
                                mView.onNewVirtualGameListSuccess(objectBaseObjectBean.getData());
                            } else {
                                mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                                mView.onDelAllVirtualGameSuccess();
                            }
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            mView.onDelAllVirtualGameSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures go to UI.onError but, unlike the errno branches, do
                        // not call onDelAllVirtualGameSuccess.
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
     * Fetches all rule data for a client, group and rule-set id, passing all three directly to the
     * model. The PkRuleAllBean is forwarded on errno 0.
     */
    @Override
    public void pkRuleAll(int clientId, int groupId, int pkSetId) {
        if (!isViewAttached()) return;
        model.pkRuleAll(clientId, groupId, pkSetId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PkRuleAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<PkRuleAllBean> pkRuleAllBeanBaseObjectBean) {
                        if (pkRuleAllBeanBaseObjectBean.getErrno() == 0) {
                            mView.onPkRuleAllSuccess(pkRuleAllBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(pkRuleAllBeanBaseObjectBean.getMsg(), pkRuleAllBeanBaseObjectBean.getErrno());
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
     * Posts group_id and pk_set_id as JSON. On success the view gets errno, which is 0; on failure
     * it gets both onError and a short toast.
     */
    @Override
    public void selectPkRule(int groupId, int pkSetId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("pk_set_id", pkSetId);
        String toJson = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        model.selectPkRule(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            mView.onSelectPkRuleSuccess(objectBaseObjectBean.getErrno());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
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
     * Posts the same two keys as selectPkRule, pk_set_id and group_id, to model.delPkRule; here
     * the parameters are taken with pkSetId first. Results are handled the same way: errno 0 to
     * onDelPkRuleSuccess, otherwise onError plus a toast.
     */
    @Override
    public void delPkRule(int pkSetId, int groupId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("pk_set_id", pkSetId);
        params.put("group_id", groupId);
        String toJson = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , toJson);
        model.delPkRule(body)
                .compose(RxScheduler.Obs_io_main())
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
     * Loads a SwitchTheCaddyBean for the group and forwards it to onSwitchTheCaddySuccess on errno
     * 0.
     */
    @Override
    public void switchTheCaddy(int groupId) {
        if (!isViewAttached()) return;
        model.switchTheCaddy(groupId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SwitchTheCaddyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SwitchTheCaddyBean> switchTheCaddyBeanBaseObjectBean) {
                        if (switchTheCaddyBeanBaseObjectBean.getErrno() == 0) {
                            mView.onSwitchTheCaddySuccess(switchTheCaddyBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(switchTheCaddyBeanBaseObjectBean.getMsg(), switchTheCaddyBeanBaseObjectBean.getErrno());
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
     * Passes six values directly to the model: groupId, idClient, personId, virtualKey, startTime
     * and endTime. onNext forwards the whole response wrapper without checking errno, so success
     * and server errors both arrive at onVirtualChangeClientSuccess.
     */
    @Override
    public void virtualChangeClient(int groupId, int idClient, int personId, String virtualKey, String startTime, String endTime) {
        if (!isViewAttached()) return;
        model.virtualChangeClient(groupId, idClient, personId, virtualKey, startTime, endTime)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.onVirtualChangeClientSuccess(objectBaseObjectBean);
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
