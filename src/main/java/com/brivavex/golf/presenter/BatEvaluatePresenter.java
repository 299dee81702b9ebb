/*
 * Turns the evaluation screen's requests into network calls and routes each reply back to the
 * attached view. Every method first returns silently when no view is attached. It then asks the
 * BatEvluateModel built in the constructor for an observable, composes it with
 * RxScheduler.Obs_io_main, passes it through the view's bindAutoDispose converter and subscribes
 * with an anonymous observer. Each observer shows loading in onSubscribe and hides it in
 * onComplete or onError, so either terminal event clears the indicator. Replies whose errno is 0
 * reach a method-specific success callback, and other codes go to the view's onError with the
 * server message and code.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.EvaluateLevelBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.contract.EvaluateContract;
import com.brivavex.golf.model.BatEvluateModel;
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

public class BatEvaluatePresenter extends BasePresenter<EvaluateContract.View> implements EvaluateContract.Presenter {
    /**
     * Assigned once in the constructor and shared by all four request methods.
     */
    private EvaluateContract.Model model;

    public BatEvaluatePresenter() {
        model = new BatEvluateModel();
    }

    @Override
    public void caddieEvaluate(int isError, String errorContent, int evaluatesType, String grade, String content, int clientId, int appointmentId, List<Integer> evaluateCaddieIds, List<Integer> rewardCaddieIds, int rewardType, int payType, String money, int isEvaluation) {
        // With no attached view, nothing is sent and no loading state is shown, since every
        // callback below dereferences mView.
        if (!isViewAttached()) return;
        // The request fields are collected in a HashMap, so the key order in the generated JSON
        // need not follow the order of these put calls.
        Map<String, Object> params = new HashMap<>();
        params.put("is_error", isError);
        params.put("error_content", errorContent);
        params.put("evaluates_type", evaluatesType);
        params.put("grade", grade);
        params.put("content", content);
        params.put("client_id", clientId);
        params.put("appointment_id", appointmentId);
        // toArray turns each id list into an Object array that is serialized as a JSON array, so
        // evaluateCaddieIds [3, 5] becomes "evaluate_caddie_id":[3,5]. Both lists must be
        // non-null, or toArray throws NullPointerException before any request is made.
        params.put("evaluate_caddie_id", evaluateCaddieIds.toArray());
        params.put("reward_caddie_id", rewardCaddieIds.toArray());
        params.put("reward_type", rewardType);
        params.put("pay_type", payType);
        params.put("is_evaluation", isEvaluation);
        // money is sent as a string, so whatever formatting the caller gives it goes out
        // unchanged.
        params.put("money", money);
        String json = GsonUtil.gsonString(params);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8 bytes for the
        // request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        model.caddieEvaluate(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures arrive here rather than as a non-zero
                        // errno, and they go to UI.onError instead of the view's onError.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<PayBean> response) {
                        // An errno of 0 marks success. A non-zero errno is still a normal onNext,
                        // so the stream's later onComplete hides the loading indicator in both
                        // cases.
                        if (response.getErrno() == 0){
                            mView.onCaddieEvaluateSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                        }
                    }
                });
    }

    @Override
    public void getCaddieAllLevel(int clientId) {
        if (!isViewAttached()) return;
        model.caddieAllLevel(clientId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EvaluateLevelBean>>() {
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
                    public void onNext(BaseObjectBean<EvaluateLevelBean> response) {
                        // The whole response, errno and msg included, reaches the view without any
                        // check, so judging whether the level data is valid is left to
                        // onGetCaddieAllLevelSuccess.
                        mView.onGetCaddieAllLevelSuccess(response);
                    }
                });
    }

    @Override
    public void getCaddieInfo(int caddieId, int appointmentId) {
        if (!isViewAttached()) return;
        // Both ids go to the model as separate arguments; no JSON body is built for this request.
        model.getCaddieInfo(caddieId, appointmentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CaddieInfoBean>>() {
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
                    public void onNext(BaseObjectBean<CaddieInfoBean> response) {
                        if (response.getErrno() == 0){
                            mView.onGetCaddieInfoSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                        }
                    }
                });
    }

    @Override
    public void getSearchPayStatus(int appointmentId) {
        if (!isViewAttached()) return;
        model.getSearchPayStatus(appointmentId)
                .compose(RxScheduler.Obs_io_main())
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
                    public void onNext(BaseObjectBean<Object> response) {
                        if (response.getErrno() == 0){
                            mView.onSearchPayStatusSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            // Unlike the other three methods here, a failed pay-status reply is
                            // both reported to the view and shown as a toast with the server
                            // message.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }
}
