/*
 * Connects the indoor booking screens to their network model. Each public method passes its
 * arguments to the matching model call. The returned stream goes through the RxScheduler
 * transformer and the view's bindAutoDispose, and the result is reported back to the view.
 * Responses arrive wrapped in BaseObjectBean or BaseArrayBean. An errno of 0 sends the payload to
 * a view success callback, and any other value goes to the view's onError plus a toast. Every
 * method has the same shape, so a change to loading or error handling must be repeated in each
 * observer.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CoachFontLisBean;
import com.brivavex.golf.bean.GoodFontLisBean;
import com.brivavex.golf.bean.IndoorBookingDetails;
import com.brivavex.golf.bean.IndoorReserveFontListBean;
import com.brivavex.golf.bean.IndoorVenuesListBean;
import com.brivavex.golf.bean.PositionFontListBean;
import com.brivavex.golf.bean.ReservationListBean;
import com.brivavex.golf.bean.ReserveTimeFontListBean;
import com.brivavex.golf.bean.RoomPhotoFontListBean;
import com.brivavex.golf.bean.SubmitGoodFontBean;
import com.brivavex.golf.contract.IndoorBookingDetailsContract;
import com.brivavex.golf.model.IndoorBookingDetailsModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implements the presenter side of the contract, with mView inherited from BasePresenter. Every
 * public method checks isViewAttached before it builds a request, so mView is only used after that
 * check has passed. The class holds no per-request state: pagination, ids and filters all come
 * from the caller on each call.
 */
public class IndoorBookingDetailsPresenter extends BasePresenter<IndoorBookingDetailsContract.View> implements IndoorBookingDetailsContract.Presenter {
    /**
     * One model instance is created along with the presenter and reused by every request in this
     * class. Nothing here replaces or resets it, so overlapping calls all go through this same
     * object.
     */
    private IndoorBookingDetailsContract.Model model = new IndoorBookingDetailsModel();

    /**
     * Cancels an order for a user. The response's data is a String that this observer never reads;
     * only the no-argument success callback fires, so the view gets no payload on success.
     */
    @Override
    public void cancelIndoorOrderFontList(int orderId, int userId) {
        // When no view is attached, the method returns before calling the model. No request is
        // made and no callback or toast fires, so a call made after the view detaches is dropped
        // without any signal.
        if (!isViewAttached()) {
            return;
        }
        // compose is applied while the chain is still an Observable. to() then converts it through
        // the view's binding, and subscribe is called on whatever that conversion returns. The
        // same three steps, in this order, appear in every method below.
        model.cancelIndoorOrderFontList(orderId, userId)
                .compose(RxScheduler.<BaseObjectBean<String>>Obs_io_main())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    // Server-side failures arrive here as ordinary items rather than through
                    // onError. Only the errno field separates success from failure.
                    @Override
                    public void onNext(BaseObjectBean<String> data) {
                        // Only errno 0 counts as success. Any other value, positive or negative,
                        // takes the failure branch.
                        if (data.getErrno() == 0) {
                            mView.onCancelIndoorOrderFontListSuccess();
                        } else {
                            // On a failed errno the view's onError gets both the message and the
                            // code. After that, a short toast with the same message is shown no
                            // matter what the view did with it.
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    // Transport or conversion failures land here instead of onNext. UI.onError
                    // receives the throwable, and loading is hidden here because RxJava never
                    // calls onComplete after onError.
                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    // onComplete and onError are mutually exclusive terminal events in RxJava. So
                    // a stream that terminates hides the indicator from onSubscribe exactly once,
                    // whichever way it ends.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    // Called when the subscription starts and before any response arrives. Loading
                    // therefore appears even for a request that fails at once, and onError then
                    // hides it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Fetches one coach's detail by id. On errno 0 the CoachDetail payload goes straight to the
     * view without being inspected, so a missing payload reaches the view as whatever getData
     * returns.
     */
    @Override
    public void getIndoorCoachFontDetail(int coachId) {
        if (!isViewAttached()) {
            return;
        }
        // The generic type argument has to match the model's return type on each of these three
        // calls. If the model's response type changes, all three must change together.
        model.getIndoorCoachFontDetail(coachId)
                .compose(RxScheduler.<BaseObjectBean<CoachFontLisBean.CoachDetail>>Obs_io_main())
                .to(mView.<BaseObjectBean<CoachFontLisBean.CoachDetail>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CoachFontLisBean.CoachDetail>>() {
                    @Override
                    public void onNext(BaseObjectBean<CoachFontLisBean.CoachDetail> data) {
                        if (data.getErrno() == 0) {
                            mView.onIndoorCoachFontDetailSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads the coach list for an order. It follows the cancel flow exactly, differing only in
     * payload type and in which success callback receives the data.
     */
    @Override
    public void getIndoorCoachFontList(int orderId) {
        if (!isViewAttached()) {
            return;
        }
        model.getIndoorCoachFontList(orderId)
                .compose(RxScheduler.<BaseObjectBean<CoachFontLisBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<CoachFontLisBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CoachFontLisBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<CoachFontLisBean> data) {
                        // The whole CoachFontLisBean is handed over as is; any list inside it is
                        // left for the view to unpack.
                        if (data.getErrno() == 0) {
                            mView.onIndoorCoachFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Fetches one good's detail by its id. The GoodDetails payload is forwarded to the view
     * unchanged on errno 0.
     */
    @Override
    public void getIndoorGoodFontDetail(int goodId) {
        if (!isViewAttached()) {
            return;
        }
        model.getIndoorGoodFontDetail(goodId)
                .compose(RxScheduler.<BaseObjectBean<GoodFontLisBean.GoodDetails>>Obs_io_main())
                .to(mView.<BaseObjectBean<GoodFontLisBean.GoodDetails>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GoodFontLisBean.GoodDetails>>() {
                    @Override
                    public void onNext(BaseObjectBean<GoodFontLisBean.GoodDetails> data) {
                        if (data.getErrno() == 0) {
                            mView.onIndoorGoodFontDetailSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads the goods available for an order. On success the full GoodFontLisBean is passed to the
     * view.
     */
    @Override
    public void getIndoorGoodFontList(int orderId) {
        if (!isViewAttached()) {
            return;
        }
        model.getIndoorGoodFontList(orderId)
                .compose(RxScheduler.<BaseObjectBean<GoodFontLisBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<GoodFontLisBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GoodFontLisBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<GoodFontLisBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onIndoorGoodFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads an order's detail for a user. orderId and userId are forwarded in the same positions
     * the model call takes them, and neither is checked here.
     */
    @Override
    public void getIndoorOrderFontDetail(int orderId, int userId) {
        if (!isViewAttached()) {
            return;
        }
        model.getIndoorOrderFontDetail(orderId, userId)
                .compose(RxScheduler.<BaseObjectBean<ReservationListBean.ReservationDetails>>Obs_io_main())
                .to(mView.<BaseObjectBean<ReservationListBean.ReservationDetails>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ReservationListBean.ReservationDetails>>() {
                    @Override
                    public void onNext(BaseObjectBean<ReservationListBean.ReservationDetails> data) {
                        if (data.getErrno() == 0) {
                            mView.onIndoorOrderFontDetailSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads one page of orders for a tab and a user. tab and page are forwarded without range
     * checks, so page 0 or a negative page reaches the model unchanged.
     */
    @Override
    public void getIndoorOrderFontList(int tab, int userId, int page) {
        if (!isViewAttached()) {
            return;
        }
        // The fourth model argument is fixed at 10, and callers of this method cannot change it.
        // Only tab, userId and page vary from call to call.
        model.getIndoorOrderFontList(tab, userId, page, 10)
                .compose(RxScheduler.<BaseObjectBean<ReservationListBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<ReservationListBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ReservationListBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<ReservationListBean> data) {
                        if (data.getErrno() == 0) {
                            // The page's ReservationListBean goes to the view as it is. Nothing
                            // here combines it with earlier pages, so any accumulation across
                            // pages happens in the view.
                            mView.onIndoorOrderFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads reservation data for a serial number and a date. The date is a String passed through
     * unparsed, so its format is whatever the caller supplies.
     */
    @Override
    public void getIndoorReserveFontList(int serialNumber, String date) {
        if (!isViewAttached()) {
            return;
        }
        model.getIndoorReserveFontList(serialNumber, date)
                .compose(RxScheduler.<BaseObjectBean<IndoorReserveFontListBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<IndoorReserveFontListBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IndoorReserveFontListBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<IndoorReserveFontListBean> data) {
                        if (data.getErrno() == 0) {
                            // This success callback is specific to this request.
                            // getPositionReverseFontList delivers the same bean type through a
                            // different callback.
                            mView.onIndoorReserveFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads reservable times for an item. This response uses BaseArrayBean rather than
     * BaseObjectBean, so getData yields the array-typed payload from that wrapper.
     */
    @Override
    public void getIndoorReserveTimeFontList(int itemId) {
        if (!isViewAttached()) {
            return;
        }
        model.getIndoorReserveTimeFontList(itemId)
                .compose(RxScheduler.<BaseArrayBean<ReserveTimeFontListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<ReserveTimeFontListBean>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ReserveTimeFontListBean>>() {
                    @Override
                    public void onNext(BaseArrayBean<ReserveTimeFontListBean> data) {
                        // errno and msg are read from the array wrapper the same way as from the
                        // object wrapper, so the success/failure split works identically for both
                        // response types.
                        if (data.getErrno() == 0) {
                            mView.onIndoorReserveTimeFontListSuccess(data.getData());
                        } else {

                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads a venue's detail. Here userId is a String, unlike the int userId in the order methods,
     * and it is forwarded without conversion.
     */
    @Override
    public void getIndoorVenuesDetail(int id, String userId) {
        if (!isViewAttached()) {
            return;
        }
        model.getIndoorVenuesDetail(id, userId)
                .compose(RxScheduler.<BaseObjectBean<IndoorBookingDetails>>Obs_io_main())
                .to(mView.<BaseObjectBean<IndoorBookingDetails>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IndoorBookingDetails>>() {
                    @Override
                    public void onNext(BaseObjectBean<IndoorBookingDetails> data) {
                        if (data.getErrno() == 0) {
                            // The IndoorBookingDetails payload reaches the view only when errno is
                            // 0. On failure the view's onError is its only signal.
                            mView.onIndoorVenuesDetailSuccess(data.getData());
                        } else {

                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Forwards eight filter and paging arguments by position. Six of them are Strings in a row, so
     * swapping two at a call site still compiles and only shows up in the request.
     */
    @Override
    public void getIndoorVenuesList(int mode, String cityCode, String sortType, String supplyCurrency, String price, String courseName, String storeType, int page) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the order list, this call takes no fixed extra argument; page is the last value
        // passed, unchanged.
        model.getIndoorVenuesList(mode, cityCode, sortType, supplyCurrency, price, courseName, storeType, page)
                .compose(RxScheduler.<BaseObjectBean<IndoorVenuesListBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<IndoorVenuesListBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IndoorVenuesListBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<IndoorVenuesListBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onIndoorVenuesListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads position entries for an order as a BaseArrayBean. On errno 0 the array-typed data goes
     * straight to onPositionFontListSuccess.
     */
    @Override
    public void getPositionFontList(int orderId) {
        if (!isViewAttached()) {
            return;
        }
        model.getPositionFontList(orderId)
                .compose(RxScheduler.<BaseArrayBean<PositionFontListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<PositionFontListBean>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PositionFontListBean>>() {
                    @Override
                    public void onNext(BaseArrayBean<PositionFontListBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onPositionFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Returns the same IndoorReserveFontListBean type as getIndoorReserveFontList. Because it uses
     * its own success callback, the view can tell which request a payload answers.
     */
    @Override
    public void getPositionReverseFontList(int orderId, int userId) {
        if (!isViewAttached()) {
            return;
        }
        model.getPositionReverseFontList(orderId, userId)
                .compose(RxScheduler.<BaseObjectBean<IndoorReserveFontListBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<IndoorReserveFontListBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IndoorReserveFontListBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<IndoorReserveFontListBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onPositionReverseFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads room names for a venue. The payload is a BaseArrayBean of Strings passed to the view
     * without filtering or deduplication.
     */
    @Override
    public void getRoomNameFontList(int venuesId) {
        if (!isViewAttached()) {
            return;
        }
        model.getRoomNameFontList(venuesId)
                .compose(RxScheduler.<BaseArrayBean<String>>Obs_io_main())
                .to(mView.<BaseArrayBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<String>>() {
                    @Override
                    public void onNext(BaseArrayBean<String> data) {
                        if (data.getErrno() == 0) {
                            // The name list goes to the view unchanged, in whatever order the
                            // response holds it, including when it is empty.
                            mView.onRoomNameFontListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Loads room photos for a number and a camera name. cameraName must not be null, because
     * equals is called on it before any request is built.
     */
    @Override
    public void getRoomPhotoFontList(int num, String cameraName) {
        if (!isViewAttached()) {
            return;
        }
        // The literal "全部" is swapped for an empty string, and every other name is sent as given.
        // For example, "全部" is sent as "" and "Cam2" as "Cam2". The comparison is exact and
        // case-sensitive, so "全部 " with a trailing space is sent unchanged.
        model.getRoomPhotoFontList(num, cameraName.equals("全部") ? "" : cameraName)
                .compose(RxScheduler.<BaseObjectBean<RoomPhotoFontListBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<RoomPhotoFontListBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RoomPhotoFontListBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<RoomPhotoFontListBean> data) {
                        if (data.getErrno() == 0) {
                            // The photo payload goes to onRoomPhotoFontSuccess. Note that this
                            // callback name drops the "List" used in the method name.
                            mView.onRoomPhotoFontSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Submits a coach booking for an order. The String data in the response is ignored, and
     * success is reported through a callback with no arguments.
     */
    @Override
    public void submitIndoorCoachFont(int orderId) {
        if (!isViewAttached()) {
            return;
        }
        model.submitIndoorCoachFont(orderId)
                .compose(RxScheduler.<BaseObjectBean<String>>Obs_io_main())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onNext(BaseObjectBean<String> data) {
                        if (data.getErrno() == 0) {
                            // Only the view's callback runs on success. This presenter starts no
                            // follow-up request, so any list refresh is up to the view.
                            mView.onSubmitIndoorCoachFontSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Submits a good for an order with its id, name and price. The price is a String forwarded
     * without parsing, so decimal or currency formatting is the caller's job.
     */
    @Override
    public void submitIndoorGoodFont(int orderId, int goodId, String goodName, String price) {
        if (!isViewAttached()) {
            return;
        }
        model.submitIndoorGoodFont(orderId, goodId, goodName, price)
                .compose(RxScheduler.<BaseObjectBean<SubmitGoodFontBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<SubmitGoodFontBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SubmitGoodFontBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<SubmitGoodFontBean> data) {
                        if (data.getErrno() == 0) {
                            // This is the only submit method whose success carries a payload. The
                            // SubmitGoodFontBean from the response is handed to the view.
                            mView.onSubmitIndoorGoodFontSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }

    /**
     * Submits an indoor order. Besides itemId, all six other arguments are Strings, including
     * serialNumber and userId, which are ints or Strings in other methods here. Each is forwarded
     * by position without validation.
     */
    @Override
    public void submitIndoorOrderFont(int itemId, String date, String time, String wallet, String coupons, String serialNumber, String userId) {
        if (!isViewAttached()) {
            return;
        }
        model.submitIndoorOrderFont(itemId, date, time, wallet, coupons, serialNumber, userId)
                .compose(RxScheduler.<BaseObjectBean<String>>Obs_io_main())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onNext(BaseObjectBean<String> data) {
                        if (data.getErrno() == 0) {
                            // As with cancel and coach submission, the String data is not read.
                            // The view learns of success only through this no-argument callback.
                            mView.onSubmitIndoorOrderFontSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error and completion handling here match every other observer in
                        // this class. A change to how failures are shown must be made in each of
                        // them.
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                });
    }
}
