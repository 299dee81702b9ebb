/*
 * Serves the PK rule, test-distance and fairway screens by mapping each contract method onto one
 * call of the shared API from RetrofitClient.getInstance().getApi(). Every method returns that
 * call's Observable unchanged, leaving threading, subscription and error handling to the caller.
 * Reads take ids as plain ints or strings. Changes such as adding, deleting or ending a score
 * travel as an okhttp3 RequestBody whose content the caller builds. The class holds no fields, so
 * calls share no state and can run in any order.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class PKRuleModel implements PKRuleContract.Model {
    @Override
    public Observable<BaseObjectBean<FullStateBean>> haveFullStaff(HashMap<String, Object> parames) {
        return RetrofitClient.getInstance().getApi().haveFullStaff(parames);
    }

    @Override
    public Observable<BaseObjectBean<String>> alterTestState(RequestBody body) {
        return RetrofitClient.getInstance().getApi().alterTestState(body);
    }

    /**
     * Both ids go through as strings, and the list result arrives in a BaseArrayBean rather than a
     * BaseObjectBean.
     */
    @Override
    public Observable<BaseArrayBean<FairwayBean>> getFairway(String courseId, String fairwayId) {
        return RetrofitClient.getInstance().getApi().getFairway(courseId, fairwayId);
    }

    /**
     * Takes no arguments, so the request carries no ids from this class.
     */
    @Override
    public Observable<BaseArrayBean<PKRuleBean>> getPkRule() {
        return RetrofitClient.getInstance().getApi().getPkRule();
    }

    @Override
    public Observable<BaseObjectBean<String>> delPkRule(RequestBody body) {
        return RetrofitClient.getInstance().getApi().delPkRule(body);
    }

    /**
     * Forwards to the API's updatePkRule, so the method name here differs from the API name.
     */
    @Override
    public Observable<BaseObjectBean<String>> updatePkRuleSet(RequestBody body) {
        return RetrofitClient.getInstance().getApi().updatePkRule(body);
    }

    @Override
    public Observable<BaseObjectBean<ResearchersListBean>> researchersList(int tripId, int teamId, int teamTripGroupId) {
        return RetrofitClient.getInstance().getApi().researchersList(tripId, teamId, teamTripGroupId);
    }

    /**
     * The argument order must match the API: trip id, team id, team trip group id, then user id.
     */
    @Override
    public Observable<BaseObjectBean<TestDistanceBean>> getTestDistanceInfo(int tripId, int teamId, int teamTripGroupId, int userId) {
        return RetrofitClient.getInstance().getApi().getTestDistanceInfo(tripId, teamId, teamTripGroupId, userId);
    }

    /**
     * Mixes id types: fairwayId and teamId are strings while tripGroupId is an int, and they are
     * passed in that order.
     */
    @Override
    public Observable<BaseArrayBean<StadiometryFairwayBean>> stadiometryFairway(String fairwayId, String teamId, int tripGroupId) {
        return RetrofitClient.getInstance().getApi().stadiometryFairway(fairwayId, teamId, tripGroupId);
    }

    @Override
    public Observable<BaseObjectBean<String>> addTestDistance(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addTestDistance(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> delTestDistance(RequestBody body) {
        return RetrofitClient.getInstance().getApi().delTestDistance(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> addPkRuleSet(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addPkRuleSet(body);
    }

    /**
     * Takes the rule id as an int, and ScoreModel forwards its own changePkRule to the same API
     * call.
     */
    @Override
    public Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(int pkRuleId) {
        return RetrofitClient.getInstance().getApi().changePkRule(pkRuleId);
    }

    @Override
    public Observable<BaseObjectBean<String>> setPk(int pkId) {
        return RetrofitClient.getInstance().getApi().setPk(pkId);
    }

    /**
     * ScoreModel also forwards residue and scoreEnd to these same API calls, so a change to either
     * endpoint affects both classes.
     */
    @Override
    public Observable<BaseObjectBean<ScoreEndBean>> residue(int tripId, int teamTripId) {
        return RetrofitClient.getInstance().getApi().residue(tripId, teamTripId);
    }

    @Override
    public Observable<BaseObjectBean<String>> scoreEnd(RequestBody body) {
        return RetrofitClient.getInstance().getApi().scoreEnd(body);
    }

    @Override
    public Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int pkRuleId) {
        return RetrofitClient.getInstance().getApi().detailPkRule(pkRuleId);
    }
}
