/*
 * Declares the evaluation screen's contract in three parts: Model methods return RxJava
 * Observables that wrap each response in BaseObjectBean, Presenter methods take plain arguments
 * and return void, and View holds the success callbacks. The payload types line up in pairs. For
 * example, Model.getCaddieInfo yields BaseObjectBean<CaddieInfoBean> and onGetCaddieInfoSuccess
 * takes the CaddieInfoBean. onGetCaddieAllLevelSuccess is the exception and receives the whole
 * BaseObjectBean wrapper.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.EvaluateLevelBean;
import com.brivavex.golf.bean.PayBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface EvaluateContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onGetCaddieInfoSuccess(CaddieInfoBean bean);

        /**
         * Unlike the other callbacks, this one takes the wrapper type exactly as
         * Model.caddieAllLevel emits it, not the unwrapped EvaluateLevelBean.
         */
        void onGetCaddieAllLevelSuccess(BaseObjectBean<EvaluateLevelBean> bean);
        void onSearchPayStatusSuccess(Object object);

        void onCaddieEvaluateSuccess(PayBean payBean);
    }

    interface Model {
        Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int orderNo, int type);

        Observable<BaseObjectBean<EvaluateLevelBean>> caddieAllLevel(int all);
        Observable<BaseObjectBean<PayBean>> caddieEvaluate(@Body RequestBody body);

        Observable<BaseObjectBean<Object>> getSearchPayStatus(int id);
    }

    interface Presenter {
        /**
         * Lists level before orderNo, while Model.getCaddieInfo takes orderNo first and then type.
         */
        void getCaddieInfo(int level, int orderNo);

        void getCaddieAllLevel(int all);

        void getSearchPayStatus(int id);

        /**
         * These thirteen separate values have one Model counterpart, caddieEvaluate, which takes a
         * single RequestBody.
         */
        void caddieEvaluate(int level, String score, int config,
                            String tag, String pass, int isNum, int orderNo,
                            List<Integer> commentOption, List<Integer> assets,
                            int id, int status, String msg, int payType);
    }
}
