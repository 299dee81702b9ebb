/*
 * Presenter for the ball-office screens that turns each view request into one network call on a
 * shared BallOfficeModel and routes the reply back to the view. Every call follows the same path:
 * the model returns an observable, which is composed through RxScheduler.Obs_io_main(), converted
 * with the view's bindAutoDispose() and subscribed with an anonymous Observer. That observer shows
 * loading on subscribe and treats errno 0 as success, handing the payload to the matching view
 * callback. Any other errno goes to the view's onError with message and code. Transport failures
 * go to UI.onError, and loading is hidden on either termination path.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BallArmBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.BallofficeContract;
import com.brivavex.golf.model.BallOfficeModel;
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

public class BallOfficePresenter extends BasePresenter<BallofficeContract.View> implements BallofficeContract.Presenter {
    /**
     * Created once per presenter and shared by every request method. Apart from mView inherited
     * from BasePresenter, this is the only state the presenter holds, so concurrent requests do
     * not interfere with one another here.
     */
    private BallofficeContract.Model model = new BallOfficeModel();


    @Override
    public void getQrCode(String qr_code) {

    }

    @Override
    public void cancelVirtualGame(int id) {
        // The id is forwarded unchanged. The reply carries no useful payload, so success only
        // notifies the view and passes nothing back.
        model.cancelVirtualGame(id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs when the subscription is made, before any reply can arrive, so the
                        // loading indicator is always up before onNext, onError or onComplete can
                        // hide it.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> traderBadgeBeanBaseObjectBean) {
                        // Server-level outcome check: a reply that arrived but has a nonzero errno
                        // is still a failure. It reaches the view through onError rather than
                        // through the observer's onError, which only sees thrown errors.
                        if (traderBadgeBeanBaseObjectBean.getErrno() == 0) {
                            mView.onCancelVirtualGameSuccess();
                        } else {
                            // Only the message and code are forwarded. Unlike some of the query
                            // methods below, this path shows no toast, so the view's onError is
                            // the only feedback.
                            mView.onError(traderBadgeBeanBaseObjectBean.getMsg(), traderBadgeBeanBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, never both, so hideLoading
                        // must appear in both callbacks or a failed request would leave the
                        // loading indicator showing.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // On success the order is onNext then onComplete, so the view callback
                        // runs while loading is still shown and the indicator is hidden
                        // afterwards.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void confirmArm(int clientId, int arm) {
        // Both ints go to the model as separate arguments rather than a JSON body; success, like
        // cancelVirtualGame, carries no data to the view.
        model.confirmArm(clientId, arm).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> traderBadgeBeanBaseObjectBean) {
                        if (traderBadgeBeanBaseObjectBean.getErrno() == 0) {
                            mView.onConfirmArmSuccess();
                        } else {
                            mView.onError(traderBadgeBeanBaseObjectBean.getMsg(), traderBadgeBeanBaseObjectBean.getErrno());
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
    public void createVirtual(List<EstablishBallOfficeUserInfo> establishBallOfficeUserInfo, int clientId) {
        // Returns without building a request when the view is detached, because bindAutoDispose()
        // and every callback below dereference mView.
        if (!isViewAttached()) return;
        //用来存放请求参数
        Map<String, Object> map = new HashMap<>();
        //用数据类型填写请求参数
        map.put("guest_info", establishBallOfficeUserInfo.toArray());
        // For a list of two guests and clientId 7, Gson produces
        // {"guest_info":[{...},{...}],"client_id":7}. toArray() gives an Object[], which
        // serialises as a JSON array, and key order follows HashMap iteration, so it is not fixed.
        map.put("client_id", clientId);
        //把map数据类型转换成json字符串
        String jsonstr = GsonUtil.gsonString(map);
        // The JSON string is sent as the raw request body with a UTF-8 JSON media type instead of
        // as form fields, so the model call receives one ready-made RequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
        // Same subscribe pattern as above, but the observer is typed to CreateVirtualBean; the
        // view is told of success only when errno is 0.
        model.createVirtual(requestBody).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateVirtualBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CreateVirtualBean> trainingLocationBeanBaseObjectBean) {
                        if (trainingLocationBeanBaseObjectBean.getErrno() == 0) {
                            mView.onCreateVirtualSuccess(trainingLocationBeanBaseObjectBean.getErrno());

                        } else {
                            mView.onError(trainingLocationBeanBaseObjectBean.getMsg(), trainingLocationBeanBaseObjectBean.getErrno());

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
    public void enterBall(int groupId, int appointmentId) {
        // Same attachment guard as createVirtual: no map, body or request is built for a detached
        // view.
        if (!isViewAttached()) return;
        //用来存放请求参数
        Map<String, Object> map = new HashMap<>();
        //用数据类型填写请求参数
        map.put("group_id", groupId);
        // With groupId 3 and appointmentId 12 the body becomes {"group_id":3,"appointment_id":12},
        // again built from a HashMap, so field order is not guaranteed.
        map.put("appointment_id", appointmentId);
        //把map数据类型转换成json字符串
        String jsonstr = GsonUtil.gsonString(map);
        // The body is built the same way as in createVirtual, so both POST-style calls share the
        // same content type and encoding.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
        model.enterBall(requestBody).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EnterBallBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<EnterBallBean> trainingLocationBeanBaseObjectBean) {
                        if (trainingLocationBeanBaseObjectBean.getErrno() == 0) {
                            // The EnterBallBean payload from getData() is passed straight to the
                            // view without checks, so a success reply with no data reaches
                            // onEnterBallSuccess as whatever the bean holds.
                            mView.onEnterBallSuccess(trainingLocationBeanBaseObjectBean.getData());

                        } else {
                            mView.onError(trainingLocationBeanBaseObjectBean.getMsg(), trainingLocationBeanBaseObjectBean.getErrno());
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
    public void existsAddVirtualGame() {
        // Takes no arguments and has no attachment guard. The model call alone decides what is
        // queried, and the reply's ExistsAddVirtualGameBean is handed to the view on errno 0.
        model.existsAddVirtualGame().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ExistsAddVirtualGameBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ExistsAddVirtualGameBean> existsAddVirtualGameBeanBaseObjectBean) {
                        if (existsAddVirtualGameBeanBaseObjectBean.getErrno() == 0) {
                            // The data object is passed through untouched; any decision based on
                            // it is left to the view.
                            mView.onExistsAddVirtualGameSuccess(existsAddVirtualGameBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(existsAddVirtualGameBeanBaseObjectBean.getMsg(), existsAddVirtualGameBeanBaseObjectBean.getErrno());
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
    public void getBallArm(int clientId) {
        // The client id goes straight to the model; success delivers the BallArmBean to
        // onBallArmSuccess, and failure shows no toast.
        model.getBallArm(clientId).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<BallArmBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();

            }

            @Override
            public void onNext(BaseObjectBean<BallArmBean> trackDetailsBeanBaseObjectBean) {
                if (trackDetailsBeanBaseObjectBean.getErrno() == 0) {
                    // Only reached when errno is 0; the payload is forwarded as-is.
                    mView.onBallArmSuccess(trackDetailsBeanBaseObjectBean.getData());
                } else {
                    mView.onError(trackDetailsBeanBaseObjectBean.getMsg(), trackDetailsBeanBaseObjectBean.getErrno());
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
    public void getClient(String clientCode) {
        // Guarded like the other query methods, so a detached view sends no request for the client
        // code.
        if (!isViewAttached()) return;
        model.getClient(clientCode).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GetClientBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<GetClientBean> getClientBeanBaseObjectBean) {
                        if (getClientBeanBaseObjectBean.getErrno() == 0) {
                            mView.onGetClientSuccess(getClientBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(getClientBeanBaseObjectBean.getMsg(), getClientBeanBaseObjectBean.getErrno());
                            // This failure branch both reports to the view and shows the server
                            // message as a short toast, so the user sees the text even if the
                            // view's onError does nothing visible.
                            ToastUtils.showShort(getClientBeanBaseObjectBean.getMsg());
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
    public void getPlayingPersonnel(String clientCode) {
        if (!isViewAttached()) return;
        // The client code is forwarded as a String; the reply's data is a list of PlayingBean
        // wrapped in a BaseObjectBean rather than a BaseArrayBean.
        model.getPlayingPersonnel(clientCode).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<PlayingBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<PlayingBean>> listBaseObjectBean) {
                        if (listBaseObjectBean.getErrno() == 0) {
                            // The list from getData() is handed over as returned, so its size and
                            // order are whatever the server sent.
                            mView.onPlayingPersonnelSuccess(listBaseObjectBean.getData());
                        } else {
                            mView.onError(listBaseObjectBean.getMsg(), listBaseObjectBean.getErrno());
                            // As in getClient, a nonzero errno both reaches the view and is shown
                            // as a toast.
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

    @Override
    public void getRoundsQ(String clientCode) {
        if (!isViewAttached()) return;
        // Same shape as getPlayingPersonnel but yields a single RoundsBean; failure again reports
        // and toasts.
        model.getRoundsQ(clientCode).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RoundsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<RoundsBean> roundsBeanBaseObjectBean) {
                        if (roundsBeanBaseObjectBean.getErrno() == 0) {
                            mView.onRoundsQSuccess(roundsBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(roundsBeanBaseObjectBean.getMsg(), roundsBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(roundsBeanBaseObjectBean.getMsg());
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
    public void getHistoryTrip(int clientId) {
        if (!isViewAttached()) return;
        // Takes a numeric client id instead of a code and returns a LocationBallOfficeBean, the
        // same bean type the two getTrip overloads use, though each routes to its own view
        // callback.
        model.getHistoryTrip(clientId).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> locationBallOfficeBeanBaseObjectBean) {
                        if (locationBallOfficeBeanBaseObjectBean.getErrno() == 0) {
                            mView.onGetHistoryTripSuccess(locationBallOfficeBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(locationBallOfficeBeanBaseObjectBean.getMsg(), locationBallOfficeBeanBaseObjectBean.getErrno());
                            // Shows the server message as a toast in addition to the view's
                            // onError, unlike getTrip below.
                            ToastUtils.showShort(locationBallOfficeBeanBaseObjectBean.getMsg());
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
    public void getSyncGolferQrcode(int refresh, int teeId) {
        if (!isViewAttached()) return;
        // Both ints are forwarded to the model unchanged and in the same order; their meaning is
        // left to the model and the server.
        model.getSyncGolferQrcode(refresh, teeId).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SyncGolferQrcodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SyncGolferQrcodeBean> syncGolferQrcodeBeanBaseObjectBean) {
                        if (syncGolferQrcodeBeanBaseObjectBean.getErrno() == 0) {
                            mView.onSyncGolferQrcodeSuccess(syncGolferQrcodeBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(syncGolferQrcodeBeanBaseObjectBean.getMsg(), syncGolferQrcodeBeanBaseObjectBean.getErrno());
                            // Failure path mirrors the other toasting queries: view onError first,
                            // then the toast.
                            ToastUtils.showShort(syncGolferQrcodeBeanBaseObjectBean.getMsg());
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
    public void getTrip(int clientId, boolean refresh) {
        if (!isViewAttached()) return;
        // The second model argument is always 10, whatever the caller passes; the refresh flag is
        // not sent to the server. It is captured by the observer and returned with the data.
        model.getTrip(clientId, 10).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> locationBallOfficeBeanBaseObjectBean) {
                        if (locationBallOfficeBeanBaseObjectBean.getErrno() == 0) {
                            // The refresh flag passes through unchanged, so the view can tell a
                            // refresh from a first load using the same reply type.
                            mView.onGetTripSuccess(locationBallOfficeBeanBaseObjectBean.getData(), refresh);
                        } else {
                            mView.onError(locationBallOfficeBeanBaseObjectBean.getMsg(), locationBallOfficeBeanBaseObjectBean.getErrno());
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
    public void virtualList() {
        if (!isViewAttached()) return;
        // The only call here whose reply is a BaseArrayBean; it is checked against errno 0 the
        // same way as the BaseObjectBean replies.
        model.virtualList().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VirtualListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<VirtualListBean> virtualListBeanBaseObjectBean) {
                        if (virtualListBeanBaseObjectBean.getErrno() == 0) {
                            // The array bean's data goes to onVirtualListSuccess as returned, with
                            // no filtering or copying here.
                            mView.onVirtualListSuccess(virtualListBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(virtualListBeanBaseObjectBean.getMsg(), virtualListBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(virtualListBeanBaseObjectBean.getMsg());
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
    public void getTrip(int clientId, boolean jumpPage, boolean refresh) {
        if (!isViewAttached()) return;
        // Same request as the two-flag getTrip above, including the fixed 10; the overloads differ
        // only in which flags the observer captures and which view callback receives them.
        model.getTrip(clientId, 10).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> locationBallOfficeBeanBaseObjectBean) {
                        if (locationBallOfficeBeanBaseObjectBean.getErrno() == 0) {
                            // Both jumpPage and refresh are handed back unchanged, so the view
                            // decides whether to open another page based on its own flag.
                            mView.onGetTripSuccess(locationBallOfficeBeanBaseObjectBean.getData(), jumpPage, refresh);
                        } else {
                            mView.onError(locationBallOfficeBeanBaseObjectBean.getMsg(), locationBallOfficeBeanBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Last step of every successful call: loading is hidden only after the
                        // view callback in onNext has run.
                        mView.hideLoading();
                    }
                });
    }
}
