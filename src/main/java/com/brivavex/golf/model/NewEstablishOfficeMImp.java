/*
 * Backs NewEstablishOfficeContract.NewEstablishOfficeM. Each method forwards to the shared
 * Retrofit API from RetrofitClient.getInstance().getApi() and returns its Observable without
 * subscribing. Most methods pass their arguments straight through, but a few adapt them: some
 * route to an API method with a different name, some fix an argument the caller does not supply,
 * and one converts ints to strings. Several methods reach the same API call as another method, and
 * the class keeps no fields, so no call depends on an earlier one here.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.AddPersonBean;
import com.brivavex.golf.bean.AppointmentInfo;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CheckHowManyFairwaysBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkKickBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.contract.NewEstablishOfficeContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class NewEstablishOfficeMImp implements NewEstablishOfficeContract.NewEstablishOfficeM {

    /**
     * The result is a List inside a BaseObjectBean rather than a BaseArrayBean.
     * NewScoreModel.getCourtClient makes the same call.
     */
    @Override
    public Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int courtId) {
        return RetrofitClient.getInstance().getApi().getCourtClient(courtId);
    }

    /*
    换子
     */
    @Override
    public Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> map) {
        // Sends the map unchanged. NewScoreModel.changeAdapter forwards to the same API call.
        return RetrofitClient.getInstance().getApi().changeAdapter(map);
    }

    /**
     * Nothing is checked or added to the map here; its keys and values go out exactly as the
     * caller filled them.
     */
    @Override
    public Observable<BaseObjectBean<Object>> changeClient(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().changeClient(map);
    }

    @Override
    public Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody group) {
        return RetrofitClient.getInstance().getApi().enterBall(group);
    }

    /**
     * The order is gameId, userId, figureId, matching NewScoreModel.getScoreCard's call to the
     * same API method.
     */
    @Override
    public Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(int gameId, int userId, int figureId) {
        return RetrofitClient.getInstance().getApi().getScoreCard(gameId, userId, figureId);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getCurrentTrip(int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getApi().getCurrentTrip(pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip() {
        // Always requests page 1 with size 10. MineModel.getTrip reaches the same API method with
        // paging chosen by the caller.
        return RetrofitClient.getInstance().getApi().getTrip(1,10);
    }

    @Override
    public Observable<BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>> getGolferPerson(int gameId) {
        // The element type is the UserInfoDTO nested in LocationBallOfficeBean.DataDTO, the bean
        // that getTrip and getCurrentTrip return.
        return RetrofitClient.getInstance().getApi().getGolferPerson(gameId);
    }

    @Override
    public Observable<BaseObjectBean<FriendlistBean>> getQueryFriends(int friendId, int pageSize) {
        // Routes to getfriendshipList rather than to an API method of its own name. It passes
        // friendId first and an empty string second, so the result is a FriendlistBean, while
        // MineModel.getQueryFriends returns a QueryFriendBean.
        return RetrofitClient.getInstance().getApi().getfriendshipList(friendId,"");
    }

    @Override
    public Observable<BaseArrayBean<FairwayBean>> getFairway(int gameId, int userId) {
        // Converts both ids with String.valueOf before the call. For example, gameId 42 and userId
        // 7 are sent as "42" and "7", and a negative id such as -1 becomes "-1" without being
        // rejected.
        return RetrofitClient.getInstance().getApi().getFairway(String.valueOf(gameId),String.valueOf(userId));
    }

    @Override
    public Observable<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().checkHowManyFairways(map);
    }

    /**
     * 首洞开球
     */
    @Override
    public Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> map) {
        // Takes a HashMap rather than a Map and hands it to getFirstHole unchanged.
        // NewScoreModel.getFirstHole makes the same call.
        return RetrofitClient.getInstance().getApi().getFirstHole(map);
    }

    @Override
    public Observable<BaseObjectBean<QrCodeImageBean>> qiujuQRCode(Map<String, Object> map) {
        // Routes to getWeiXinQrcode and returns a QrCodeImageBean, not the QrcodeBean that
        // qrcodeUrl returns.
        return RetrofitClient.getInstance().getApi().getWeiXinQrcode( map);
    }

    @Override
    public Observable<BaseObjectBean<QrcodeBean>> qrcodeUrl(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().qrcodeUrl(map);
    }

    @Override
    public Observable<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(Map<String, Object> map) {
        // Returns an EstablishBallOfficeUserBean from a map. The VirtualGameListBean comes instead
        // from getNewVirtualGameList, which takes a shopId string.
        return RetrofitClient.getInstance().getApi().getVirtualGameList( map);
    }

    @Override
    public Observable<BaseObjectBean<CreateVirtualBean>> createVirtual(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createVirtual(body);
    }

    @Override
    public Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(RequestBody body) {
        // Shares the RequestBody parameter style with createVirtual but yields a
        // CreateVirtualGameBean instead of a CreateVirtualBean.
        return RetrofitClient.getInstance().getApi().createVirtualGame(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> joinVirtualGame(RequestBody body) {
        return RetrofitClient.getInstance().getApi().joinVirtualGame(body);
    }

    @Override
    public Observable<BaseObjectBean<ResearchersListBean>> researchersList(int gameId, int page, int pageSize) {
        // Forwarded by position as gameId, page, pageSize.
        return  RetrofitClient.getInstance().getApi().researchersList(gameId, page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> saveResearchers(RequestBody body) {
        return  RetrofitClient.getInstance().getApi().saveResearchers(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> saveSortResearcher(RequestBody body) {
        // Sends to the same saveResearchers API call as saveResearchers, so the two differ only in
        // the body the caller builds.
        return  RetrofitClient.getInstance().getApi().saveResearchers(body);
    }

    @Override
    public Observable<BaseObjectBean<AppointmentInfo>> getAppointmentInfo(int gameId) {
        return  RetrofitClient.getInstance().getApi().getAppointmentInfo(gameId);
    }

    @Override
    public Observable<BaseObjectBean<QrcodeBean>> getTurnoverQrcodeUrl(Map<String, Object> map) {
        // Reuses the qrcodeUrl API call exactly as qrcodeUrl does; only the map each caller fills
        // tells the two apart.
        return  RetrofitClient.getInstance().getApi().qrcodeUrl(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> delVirtualGameById(int gameId) {
        // Takes a single int id, whereas delAllVirtualGame takes a map.
        return  RetrofitClient.getInstance().getApi().delVirtualGameById(gameId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addUserToQiuJu(Map<String, Object> map) {
        return  RetrofitClient.getInstance().getApi().addUserToQiuJu( map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> removeUserToQiuJu(Map<String, Object> map) {
        return  RetrofitClient.getInstance().getApi().removeUserToQiuJu(  map);
    }

    @Override
    public Observable<BaseObjectBean<VirtualGameListBean>> getNewVirtualGameList(String shopId) {
        return  RetrofitClient.getInstance().getApi().getNewVirtualGameList(shopId);
    }

    @Override
    public Observable<BaseArrayBean<ChooseParkListBean>> getParkList(String shopId) {
        // Routes to getClients with a shopId. NewChooseBallFieldMImp.getParkList uses
        // getnewClients with two coordinate strings instead, and both return a BaseArrayBean of
        // ChooseParkListBean.
        return   RetrofitClient.getInstance().getApi().getClients(shopId);
    }

    @Override
    public Observable<BaseObjectBean<FriendlistBean>> searchFriend(String name) {
        // Fixes the first argument of the searchFriend call at Integer.MAX_VALUE (2147483647), so
        // callers supply only the name string.
        return RetrofitClient.getInstance().getApi().searchFriend(Integer.MAX_VALUE,name);
    }

    @Override
    public Observable<BaseObjectBean<AddPersonBean>> virtualBallAddPerson(HashMap<String, Object> map) {
        // Takes a HashMap and yields an AddPersonBean. addVirtualGamePersonnel instead sends a
        // RequestBody and gets back a plain Object payload.
        return RetrofitClient.getInstance().getApi().virtualBallAddPerson( map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> setVirtualStart(RequestBody body) {
        return RetrofitClient.getInstance().getApi().setVirtualStart( body);
    }


    @Override
    public Observable<BaseObjectBean<Object>> delAllVirtualGame(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().delAllVirtualGame(map);
    }

    @Override
    public Observable<BaseObjectBean<PkKickBean>> getPkKick(int gameId) {
        // Reads by gameId alone. setPkKick below writes through a caller-built RequestBody.
        return RetrofitClient.getInstance().getApi().getPkKick( gameId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> setPkKick(RequestBody body) {
        return RetrofitClient.getInstance().getApi().setPkKick( body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addVirtualGamePersonnel(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addVirtualGamePersonnel( body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> virtualBallRemovePerson(RequestBody body) {
        // Its API method has the same name. The by-user-id variant below routes to
        // delVirtualBallRemovePersonByUserId instead.
        return RetrofitClient.getInstance().getApi().virtualBallRemovePerson( body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> virtualBallRemovePersonByUserId(RequestBody body) {
        return RetrofitClient.getInstance().getApi().delVirtualBallRemovePersonByUserId( body);
    }
}
