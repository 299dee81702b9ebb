/*
 * Each public method gets one observable from the model, moves the work to an IO thread and back
 * to the main thread with RxScheduler.Obs_io_main, binds the subscription to the view's lifecycle
 * with bindAutoDispose, and hands the response to a matching view callback. Every response carries
 * an errno: zero sends the data to a success callback, while any other value sends the message and
 * code to mView.onError, and some methods also show a toast. Most methods show the loading
 * indicator when the subscription starts and hide it on completion or error. All but one method
 * return early when no view is attached. Some methods build a JSON request body from a map, a bean
 * or a raw string before they call the model.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.UpdateUserBean;
import com.brivavex.golf.bean.UserIsUpdateBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.model.MineModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description : MinePresenter
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    /**
     * One model instance is made per presenter and every request method uses it, so the presenter
     * holds no per-call state beyond what each observer captures.
     */
    private MineContract.Model model = new MineModel();


    /**
     * Unlike the other methods, every view call in this observer is wrapped in a try/catch that
     * discards the exception, so an exception thrown by a view method is swallowed inside the
     * observer.
     */
    @Override
    public void getUserInfoMe() {
        // The chain below calls mView.bindAutoDispose() while it is being built, so the method
        // stops here and sends no request unless a view is attached.
        if (!isViewAttached()) {
            return;
        }
        // compose is applied first because it is an Observable operator; to then passes the chain
        // to the view's converter, and subscribe is called on what that converter returns.
        model.getUserInfoMe().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<SelfUserInfoBean>>() {
            @Override
            public void onComplete() {
                try {
                    mView.hideLoading();
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Throwable e) {
                // UI.onError reports the failure, and hideLoading runs after it so the indicator
                // is cleared even on network errors.
                UI.onError(e);
                try {
                    mView.hideLoading();
                } catch (Exception e2) {
                }
            }


            @Override
            public void onSubscribe(Disposable d) {
                try {
                    mView.showLoading();
                } catch (Exception e) {
                }

            }

            @Override
            public void onNext(BaseObjectBean<SelfUserInfoBean> result) {
                try {
                    // Errno zero is the only success value; on any other code the toast is shown
                    // before onError here, the reverse of the order some other methods use.
                    if (result.getErrno() == 0) {
                        mView.onGetUserInfoMeSuccess(result.getData());
                    } else {
                        ToastUtils.showShort(result.getMsg());
                        mView.onError(result.getMsg(), result.getErrno());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * No loading indicator is shown when this subscription starts, yet hideLoading is still called
     * on completion and on error.
     */
    @Override
    public void getUpdateInfoState() {
        if (!isViewAttached()) {
            return;
        }
        model.getUpdateInfoState().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<UserIsUpdateBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();

            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<UserIsUpdateBean> result) {
                if (result.getErrno() == 0) {
                    // Only the status field of the returned data reaches the view, not the whole
                    // bean.
                    mView.getUpdateInfoStateSuccess(result.getData().getStatus());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    /**
     * The model gets the fixed arguments 1 and 1, so the caller supplies nothing.
     */
    @Override
    public void hotUpdate() {
        if (!isViewAttached()) {
            return;
        }
        model.hotUpdate(1, 1).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<HotUpdateBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();

            }

            @Override
            public void onError(Throwable e) {
                // Failures here only hide the indicator; they are not passed to UI.onError, and a
                // non-zero errno in onNext gets no toast.
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<HotUpdateBean> result) {
                if (result.getErrno() == 0) {
                    mView.onHotUpdateSuccess(result.getData());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                }
            }
        });
    }


    /**
     * isLoading plays no part in the request; it is handed back unchanged with the data. The
     * caller owns refreshLayout, and this observer ends both its refresh and load-more states.
     */
    @Override
    public void getfriendshipList(boolean isLoading, int page, String search_name, SmartRefreshLayout refreshLayout) {
        if (!isViewAttached()) {
            return;
        }
        model.getfriendshipList(page, search_name).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<FriendlistBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Both finish calls run on failure as well, each with a 500 ms delay, so the
                // pull-to-refresh or load-more indicator never stays active after an error.
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<FriendlistBean> result) {
                // The indicators are finished before errno is checked, so they end whether or not
                // the server reports success; onComplete does not touch them.
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
                if (result.getErrno() == 0) {
                    mView.onfriendshipListSuccess(isLoading, result.getData());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    /**
     * The model gets userId and the fixed value 10. laod is not sent; it is passed back unchanged
     * to onGetTripSuccess alongside the data.
     */
    @Override
    public void getTrip(int userId,boolean laod) {
        if (!isViewAttached()) {
            return;
        }
        model.getTrip(userId, 10).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<LocationBallOfficeBean> result) {
                if (result.getErrno() == 0) {
                    mView.onGetTripSuccess(result.getData(),laod);
                } else {
                    // A non-zero errno goes only to onError here, with no toast.
                    mView.onError(result.getMsg(), result.getErrno());
                }
            }
        });
    }


    /**
     * The two ids are sent as a JSON object rather than as separate parameters.
     */
    @Override
    public void enterBall(int groupId, int id) {
        if (!isViewAttached()) {
            return;
        }
        // For groupId 5 and id 12 the body serializes to an object holding "group_id":5 and
        // "appointment_id":12; HashMap does not fix key order, so the server must not rely on it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("appointment_id", id);
        String postJsonString = GsonUtil.gsonString(map);
        // The body is the JSON text with an application/json media type, and the charset in that
        // media type controls how OkHttp encodes the string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postJsonString);
        model.enterBall(requestBody).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<EnterBallBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<EnterBallBean> result) {
                if (result.getErrno() == 0) {
                    mView.onEnterBallSuccess(result.getData());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                }
            }
        });

    }

    /**
     * The whole bean is serialized through GsonUtil, so the fields sent and their JSON names
     * depend on how that helper and the bean's Gson mapping treat them.
     */
    @Override
    public void updateUserInfo(UpdateUserBean body) {
        if (!isViewAttached()) {
            return;
        }

        String postJsonString = GsonUtil.gsonString(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postJsonString);
        model.updateUserInfo(requestBody).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> result) {
                if (result.getErrno() == 0) {
                    mView.onUpdateUserInfoSuccess(result.getData());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                    ToastUtils.showShort(result.getMsg());

                }
            }
        });
    }

    /**
     * Logout is requested with no body built here; the outcome reaches the view only through
     * onLogoutSuccess or onError.
     */
    @Override
    public void logout() {
        if (!isViewAttached()) {
            return;
        }

        model.logout().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
              .subscribe(new Observer<BaseObjectBean<String>>() {
                  @Override
                  public void onComplete() {
                      mView.hideLoading();
                  }

                  @Override
                  public void onError(Throwable e) {
                      UI.onError(e);
                      mView.hideLoading();
                  }

                  @Override
                  public void onSubscribe(Disposable d) {
                      mView.showLoading();
                  }

                  @Override
                  public void onNext(BaseObjectBean<String> result) {
                      if (result.getErrno() == 0) {
                          // The view receives the errno, which is always 0 on this branch, and not
                          // the response data.
                          mView.onLogoutSuccess(result.getErrno());
                      } else {
                          mView.onError(result.getMsg(), result.getErrno());
                      }


                  }
              });
    }



    /**
     * The url string goes into the body exactly as given, with no JSON wrapping, so the caller
     * must pass text already in the form the server expects.
     */
    @Override
    public void getQrCode(String url) {
        if (!isViewAttached()) {
            return;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), url);
        model.getQrCode(requestBody).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<QrcodeBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<QrcodeBean> result) {
                if (result.getErrno() == 0) {
                    mView.onGetQrcode(result.getData());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    /**
     * Only qrCodeUrl goes to the model; requestType is echoed back unchanged to
     * onParsingCodeSuccess with the parsed data.
     */
    @Override
    public void getParsingCode(String qrCodeUrl,String requestType) {
        if (!isViewAttached()) {
            return;
        }
        model.getParsingCode(qrCodeUrl).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<ParsingBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }


            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<ParsingBean> result) {
                if (result.getErrno() == 0) {
                    mView.onParsingCodeSuccess(result.getData(),requestType);
                } else {
                    // A non-zero errno goes only to onError here, with no toast.
                    mView.onError(result.getMsg(), result.getErrno());
                }
            }
        });

    }


    /**
     * The map goes to the model as is, with no JSON body built here.
     */
    @Override
    public void getRrCode(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }

        model.getRrCode(map).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose())
              .subscribe(new Observer<BaseObjectBean<QrcodeBean>>() {
                  @Override
                  public void onComplete() {
                      mView.hideLoading();
                  }

                  @Override
                  public void onError(Throwable e) {
                      UI.onError(e);
                      mView.hideLoading();
                  }

                  @Override
                  public void onSubscribe(Disposable d) {
                      mView.showLoading();
                  }

                  @Override
                  public void onNext(BaseObjectBean<QrcodeBean> result) {
                      if (result.getErrno() == 0) {
                          // On success it uses the same onGetQrcode callback as getQrCode, so both
                          // requests report to the view through one method.
                          mView.onGetQrcode(result.getData());
                      } else {
                          mView.onError(result.getMsg(), result.getErrno());
                          ToastUtils.showShort(result.getMsg());
                      }
                  }
              });
    }


    /**
     * Both integers go straight to the model; nothing is checked or encoded here.
     */
    @Override
    public void getQueryFriends(int queryType,int queryNumber) {
        if (!isViewAttached()) {
            return;
        }
        model.getQueryFriends(queryType, queryNumber).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<QueryFriendBean>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<QueryFriendBean> result) {
                if (result.getErrno() == 0) {
                    mView.onQueryFriendsSuccess(result.getData());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    /**
     * The string argument reaches the model unchanged. The response data is typed as Object, so
     * the view gets whatever the parsed JSON produced.
     */
    @Override
    public void getSavePlayingPersonnel(String JsonObject) {
        if (!isViewAttached()) {
            return;
        }
        model.getSavePlayingPersonnel(JsonObject).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onComplete() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<Object> result) {
                if (result.getErrno() == 0) {
                    mView.onSavePlayingPersonnelSuccess(result.getData());
                } else {
                    mView.onError(result.getMsg(), result.getErrno());
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    @Override
    public void getAccountCancellation() {
        if (!isViewAttached()) {
            return;
        }
        // No fields are added, so the request carries an empty JSON object.
        HashMap<String, Object> map = new HashMap<>();

        // Serializing the empty map with a plain Gson instance yields the text {}, which becomes
        // the body below.
        String postJsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postJsonString);
        model.getAccountCancellation(requestBody).compose(RxScheduler.Obs_io_main())
              .to(mView.bindAutoDispose())
              .subscribe(new Observer<BaseObjectBean<Object>>() {
                  @Override
                  public void onComplete() {
                      mView.hideLoading();
                  }

                  @Override
                  public void onError(Throwable e) {
                      UI.onError(e);
                      mView.hideLoading();
                  }

                  @Override
                  public void onSubscribe(Disposable d) {
                      mView.showLoading();
                  }

                  @Override
                  public void onNext(BaseObjectBean<Object> result) {
                      if (result.getErrno() == 0) {
                          mView.getAccountCancellationSuccess(result.getData());
                      } else {
                          mView.onError(result.getMsg(), result.getErrno());
                          ToastUtils.showShort(result.getMsg());

                      }

                  }
              });
    }

    /**
     * This method has no attached-view check, so callers must make sure a view is attached,
     * because mView is dereferenced at once when the chain is built.
     */
    @Override
    public void existsAddVirtualGame() {
        model.existsAddVirtualGame()
              .compose(RxScheduler.Obs_io_main())
              .to(mView.bindAutoDispose())
              .subscribe(new Observer<BaseObjectBean<ExistsAddVirtualGameBean>>() {
                  @Override
                  public void onComplete() {
                      mView.hideLoading();
                  }

                  @Override
                  public void onError(Throwable e) {
                      UI.onError(e);
                      mView.hideLoading();
                  }


                  @Override
                  public void onSubscribe(Disposable d) {

                      mView.showLoading();
                  }

                  @Override
                  public void onNext(BaseObjectBean<ExistsAddVirtualGameBean> baseObjectBean) {
                      if (baseObjectBean.getErrno() == 0) {
                          mView.onExistsAddVirtualGameSuccess(baseObjectBean.getData());
                      } else {
                          // A non-zero errno goes only to onError, with no toast.
                          mView.onError(baseObjectBean.getMsg(), baseObjectBean.getErrno());


                      }

                  }
              });
    }

    /**
     * The push token is registered in the background: no loading indicator is shown, and neither
     * the result nor any error reaches the view or UI.onError.
     */
    @Override
    public void uploadDevice(String pushToken) {
        if (!isViewAttached()) {
            return;
        }
        // device_type is always the fixed value 1 and device_id is the given token, so a token
        // "abc" yields an object with "device_type":1 and "device_id":"abc".
        Map<String, Object> map = new HashMap<>();
        map.put("device_type", 1);
        map.put("device_id", pushToken);
        String postJsonString = GsonUtil.gsonString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postJsonString);
        model.uploadDevice(requestBody).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            // All four observer callbacks are empty. The subscription runs only to send the
            // request, and it still ends with the view's lifecycle through bindAutoDispose.
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> s) {
            }
        });
    }
}
