/*
 * Reads PK rules for rule management by forwarding each method to the shared API from
 * RetrofitClient and returning its Observable unchanged. The class keeps no state.
 */
package com.brivavex.golf.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.PkKickBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.contract.RulesManagerContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class RulesManagerModel implements RulesManagerContract.Model {
    @Override
    public Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(int teamId, int teamTripId, int type) {
        return RetrofitClient.getInstance().getApi().pkRuleAll(teamId, teamTripId, type);
    }

    @Nullable
    @Override
    public Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int pkRuleId) {
        return RetrofitClient.getInstance().getApi().detailPkRule(pkRuleId);
    }

    @NonNull
    @Override
    public Observable<BaseArrayBean<PkKickBean>> getPkKickAll(int teamTripId) {
        return RetrofitClient.getInstance().getApi().getPkKickAll(teamTripId);
    }

}
