/*
 * Forwards the caddie info, caddie level and evaluation-submit requests, plus a pay-status query,
 * to the shared API service, and returns each Observable unsubscribed.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.EvaluateLevelBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.contract.EvaluateContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class BatEvluateModel implements EvaluateContract.Model {
    @Override
    public Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int caddieAId, int flow) {
        // flow is forwarded unchanged after the caddie id.
        return RetrofitClient.getInstance().getApi().getCaddieInfo(caddieAId, flow);
    }

    @Override
    public Observable<BaseObjectBean<EvaluateLevelBean>> caddieAllLevel(int caddieAId) {
        return RetrofitClient.getInstance().getApi().caddieAllLevel(caddieAId);
    }

    @Override
    public Observable<BaseObjectBean<PayBean>> caddieEvaluate(RequestBody body) {
        // Submitting an evaluation is typed to return a PayBean, while getSearchPayStatus below
        // returns an untyped wrapper keyed by a caddie id.
        return RetrofitClient.getInstance().getApi().caddieEvaluate(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getSearchPayStatus(int caddieId) {
        return RetrofitClient.getInstance().getApi().getSearchPayStatus(caddieId);
    }
}
