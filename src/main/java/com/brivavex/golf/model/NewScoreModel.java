/*
 * Implements NewScoreContract.Model by passing each request to the shared Retrofit API from
 * RetrofitClient.getInstance().getApi() and returning that call's Observable without subscribing.
 * Except for getHistoryTrip, which fixes its second argument at 1, every method forwards its
 * parameters unchanged and in order to an API method of the same name. Several of these calls also
 * appear in NewEstablishOfficeMImp, so changing a shared API signature touches both classes. No
 * fields are kept, so calls share no state.
 */
package com.brivavex.golf.model;

import androidx.annotation.Nullable;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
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
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.contract.NewScoreContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class NewScoreModel implements NewScoreContract.Model {
    @Override
    public Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(int gameId, int userId, int figureId) {
        // Same call and argument order as NewEstablishOfficeMImp.getScoreCard. getPkScoreCard
        // below needs only gameId.
        return RetrofitClient.getInstance().getApi().getScoreCard(gameId, userId, figureId);
    }

    @Override
    public Observable<BaseObjectBean<ScoreCardBean>> getPkScoreCard(int gameId) {
        return RetrofitClient.getInstance().getApi().getPkScoreCard( gameId);
    }

    @Override
    public Observable<BaseObjectBean<ScoreEndBean>> residue(int gameId, int figureId) {
        // gameId and figureId are both ints and go through by position, gameId first.
        return RetrofitClient.getInstance().getApi().residue(gameId, figureId);
    }

    @Override
    public Observable<BaseObjectBean<String>> scoreEnd(RequestBody body) {
        return RetrofitClient.getInstance().getApi().scoreEnd(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> editFigureInfo(RequestBody body) {
        return RetrofitClient.getInstance().getApi().editFigureInfo(body);
    }

    /**
     * mUserCaddieId goes first and gameId second. Although written on one line, it delegates
     * exactly like the other methods.
     */
    @Override
    public Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int mUserCaddieId,int gameId) { return RetrofitClient.getInstance().getApi().getCaddieInfo(mUserCaddieId,gameId); }

    @Override
    public Observable<BaseObjectBean<CutCaddieBean>> cutCaddie(int gameId) {
        return RetrofitClient.getInstance().getApi().cutCaddie(gameId);
    }

    @Override
    public Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int courtId) {
        return RetrofitClient.getInstance().getApi().getCourtClient(courtId);
    }

    @Override
    public Observable<BaseObjectBean<String>> addTeeDistance(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addTeeDistance( body);
    }

    @Override
    public Observable<BaseObjectBean<CreateVirtualBean>> createVirtual(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createVirtual( body);
    }

    @Override
    public Observable<BaseObjectBean<IsEndBean>> isEnd(int gameId) {
        return RetrofitClient.getInstance().getApi().isEnd( gameId);
    }

    /**
     * Takes a HashMap and returns a LocationBallOfficeBean, the same bean type getHistoryTrip
     * yields.
     */
    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(HashMap<String, Object> body) {
        return RetrofitClient.getInstance().getApi().getTripItemInfo(body);
    }

    @Override
    public Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> body) {
        return RetrofitClient.getInstance().getApi().getFirstHole(body) ;
    }

    @Override
    public Observable<BaseObjectBean<ShearBean>> imageDemo(int width,int height,int x,int y) {
        // The four ints go through in the order width, height, x, y. For example, imageDemo(200,
        // 100, 10, 20) sends exactly those values, unclamped and unchecked against each other.
        return RetrofitClient.getInstance().getApi().imageDemo(width,height,x,y) ;
    }

    @Override
    public Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createVirtualGame( body) ;
    }

    @Override
    public Observable<BaseObjectBean<Object>> virtualChangeClient(int gameId, int clientId, int userId, String courtName, String clientName, String remark) {
        // Arguments pass in exactly this method's parameter order, gameId first.
        // NewChooseBallFieldMImp.virtualChangeClient lists its ints and strings in another order,
        // so each caller has to follow the order of the method it calls.
        return RetrofitClient.getInstance().getApi().virtualChangeClient(gameId,clientId,userId,courtName,clientName,remark);
    }

    @Override
    public Observable<BaseObjectBean<DigitalScoreBeanTwo>> getFigureInfo(String gameOrderId, int golferId, int courtId) {
        // gameOrderId is a String, while golferId and courtId are ints.
        return RetrofitClient.getInstance().getApi().getFigureInfo(gameOrderId,golferId,courtId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().changeAdapter(map);
    }
    @Override
    public Observable<BaseObjectBean<Object>> changeClient(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().changeClient(  map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> cancelVirtualGame(int gameId) {
        return RetrofitClient.getInstance().getApi().cancelVirtualGame(  gameId);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(int pageNum) {
        // Only pageNum comes from the caller; the second argument is fixed at 1, so
        // getHistoryTrip(3) sends (3, 1).
        return RetrofitClient.getInstance().getApi().getHistoryTrip( pageNum,1);
    }

    @Override
    public Observable<BaseObjectBean<Object>> clearScore(HashMap<String, Object> map) {
        return RetrofitClient.getInstance().getApi().clearScore(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> delAllVirtualGame(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().delAllVirtualGame(map);
    }

    @Override
    public Observable<BaseObjectBean<List<BatBoyBean>>> getChangeCaddie(int gameId) {
        // The list arrives inside a BaseObjectBean, as in getCourtClient.
        return RetrofitClient.getInstance().getApi().getChangeCaddie(gameId);
    }

    @Override
    public Observable<BaseObjectBean<String>> notarizeChangeCaddie(int gameId) {
        // Takes only gameId. newNotarizeChangeCaddie below sends a RequestBody instead and returns
        // an Object payload rather than a String.
        return RetrofitClient.getInstance().getApi().notarizeChangeCaddie(gameId);
    }

    @Override
    public Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(int caddieId) {
        // Keyed by caddieId, not by gameId as the other caddie calls are.
        return RetrofitClient.getInstance().getApi().switchTheCaddy( caddieId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> newNotarizeChangeCaddie(RequestBody body) {
        return RetrofitClient.getInstance().getApi().newNotarizeChangeCaddie(body);
    }

    @Override
    public Observable<BaseObjectBean<VirtualGameListBean>> getNewVirtualGameList(String shopId) {
        // Same API call as NewEstablishOfficeMImp.getNewVirtualGameList.
        return RetrofitClient.getInstance().getApi().getNewVirtualGameList(shopId);

    }

    @Override
    public Observable<BaseObjectBean<String>> changeFairwayOrder(RequestBody body) {
        return RetrofitClient.getInstance().getApi().changeFairwayOrder(body);
    }

    @Override
    public Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(HashMap<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getSupportRanging(map);
    }

    @Override
    public Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(int gameId,int pageNum, int pageSize) {
        // The three ints go through by position as gameId, pageNum, pageSize.
        return RetrofitClient.getInstance().getApi().pkRuleAll( gameId,pageNum,pageSize);
    }

    @Nullable
    @Override
    public Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int id) {
        return RetrofitClient.getInstance().getApi().detailPkRule(id);
    }

    @Override
    public Observable<BaseObjectBean<String>> selectPkRule(RequestBody body) {
        return RetrofitClient.getInstance().getApi().selectPkRule(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> delPkRule(RequestBody body) {
        return RetrofitClient.getInstance().getApi().delPkRule(body);
    }

    @Override
    public Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(int id) {

        // Takes only the rule id, like detailPkRule, but yields a ChangePkRuleBean.
        return RetrofitClient.getInstance().getApi().changePkRule(id);

    }

}
