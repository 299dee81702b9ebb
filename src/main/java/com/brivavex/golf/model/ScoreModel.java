/*
 * Backs the scoring flow: score cards, per-hole figures, caddie changes, PK rule selection and
 * ending a round, each as one call on the shared API from RetrofitClient.getInstance().getApi().
 * Every method returns that call's Observable unchanged, so threading and error handling stay with
 * the subscriber. Reads pass ids as ints or parameter maps, while writes take a RequestBody built
 * by the caller. Several PK rule methods repeat ones in PKRuleModel and RulesManagerModel and
 * reach the same API calls, so a change to one of those endpoints touches all three classes. No
 * fields are kept, so calls share no state.
 */
package com.brivavex.golf.model;

import androidx.annotation.Nullable;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class ScoreModel implements ScoreContract.Model {

    @Override
    public Observable<BaseObjectBean<String>> editFigureInfo(RequestBody body) {
        return RetrofitClient.getInstance().getApi().editFigureInfo(body);
    }

    @Override
    public Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int resultId, int type) {
        return RetrofitClient.getInstance().getApi().getCaddieInfo(resultId, type);
    }

    /**
     * The list arrives inside a BaseObjectBean as its payload, not in a BaseArrayBean as in other
     * models.
     */
    @Override
    public Observable<BaseObjectBean<List<BatBoyBean>>> getChangeCaddie(int userId) {
        return RetrofitClient.getInstance().getApi().getChangeCaddie(userId);
    }

    /**
     * Takes a RequestBody even though the parameter is named map, and the caller encodes its
     * content.
     */
    @Override
    public Observable<BaseObjectBean<Object>> newNotarizeChangeCaddie(RequestBody map) {
        return RetrofitClient.getInstance().getApi().newNotarizeChangeCaddie(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> clearScore(HashMap<String, Object> map) {
        return RetrofitClient.getInstance().getApi().clearScore(map);
    }

    /**
     * Unlike newNotarizeChangeCaddie, this method sends only a caddie id as an int and gets a
     * String payload back.
     */
    @Override
    public Observable<BaseObjectBean<String>>  notarizeChangeCaddie(int caddieId) {
        return RetrofitClient.getInstance().getApi().notarizeChangeCaddie(caddieId);
    }

    @Override
    public Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(int caddieId) {
        return RetrofitClient.getInstance().getApi().switchTheCaddy(caddieId);
    }

    @Override
    public Observable<BaseObjectBean<CutCaddieBean>> cutCaddie(int userId) {
        return RetrofitClient.getInstance().getApi().cutCaddie(userId);
    }

    /**
     * All six values go through in this order: caddie user id, client user id, second, then the
     * three strings mirrorId, mirrorImage and mirrorCode. The compiler would not catch two of
     * those strings being swapped.
     */
    @Override
    public Observable<BaseObjectBean<Object>> virtualChangeClient(int caddieUserId, int clientUserId, int second,String mirrorId,String mirrorImage, String mirrorCode) {
        return RetrofitClient.getInstance().getApi().virtualChangeClient(caddieUserId, clientUserId, second,mirrorId,mirrorImage, mirrorCode);
    }

    /**
     * pageType is passed through untouched, and no value is checked or mapped here.
     */
    @Override
    public Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(int tripId, int teamTripId, int pageType) {
        return RetrofitClient.getInstance().getApi().getScoreCard(tripId,teamTripId,pageType);
    }

    /**
     * appId is a string while type and holeNo are ints, and they are sent in that order.
     */
    @Override
    public Observable<BaseObjectBean<DigitalScoreBeanTwo>>getFigureInfo(String appId, int type,int holeNo) {
        return RetrofitClient.getInstance().getApi().getFigureInfo(appId, type,holeNo);
    }

    @Override
    public Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getFirstHole(params);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(HashMap<String, Object> parames) {
        return RetrofitClient.getInstance().getApi().getTripItemInfo(parames);
    }

    @Override
    public Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(HashMap<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getSupportRanging(params);
    }

    @Override
    public Observable<BaseObjectBean<ScoreCardBean>> getPkScoreCard(int pkRuleId) {
        return RetrofitClient.getInstance().getApi().getPkScoreCard(pkRuleId);
    }

    @Override
    public Observable<BaseObjectBean<IsEndBean>> isEnd(int tripId) {
        return RetrofitClient.getInstance().getApi().isEnd(tripId);
    }

    /**
     * All four arguments are ints and go in the order tripId, teamTripId, second, use, so swapping
     * two of them still compiles.
     */
    @Override
    public Observable<BaseObjectBean<ShearBean>> imageDemo(int tripId, int teamTripId, int second, int use) {
        return RetrofitClient.getInstance().getApi().imageDemo(tripId, teamTripId, second, use);
    }

    @Override
    public Observable<BaseObjectBean<String>> selectPkRule(RequestBody body) {
        return RetrofitClient.getInstance().getApi().selectPkRule(body);
    }

    /**
     * From here down to delPkRule, each method mirrors one in PKRuleModel or RulesManagerModel and
     * calls the same API method.
     */
    @Override
    public Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(int teamId, int teamTripId, int type) {
        return RetrofitClient.getInstance().getApi().pkRuleAll(teamId, teamTripId, type);
    }

    @Nullable
    @Override
    public Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int pkRuleId) {
        return RetrofitClient.getInstance().getApi().detailPkRule(pkRuleId);
    }

    @Override
    public Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(int pkRuleId) {
        return RetrofitClient.getInstance().getApi().changePkRule(pkRuleId);
    }

    @Override
    public Observable<BaseObjectBean<ScoreEndBean>> residue(int tripId, int teamTripId) {
        return RetrofitClient.getInstance().getApi().residue(tripId,teamTripId);
    }

    @Override
    public Observable<BaseObjectBean<String>> scoreEnd(RequestBody body) {
        return RetrofitClient.getInstance().getApi().scoreEnd(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> delPkRule(RequestBody body) {
        return RetrofitClient.getInstance().getApi().delPkRule(body);
    }

    /**
     * Among these models, addTeeDistance and changeFairwayOrder appear only in this class, and
     * both send a body built by the caller.
     */
    @Override
    public Observable<BaseObjectBean<String>> addTeeDistance(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addTeeDistance(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> changeFairwayOrder(RequestBody body) {
        return RetrofitClient.getInstance().getApi().changeFairwayOrder(body);
    }

}
