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

import o.a.a.b.p_2;

import r.h0;

/**
 * Model for NewEstablishOfficeContract. Most methods forward to the API unchanged. The exceptions
 * are getTrip, getQueryFriends, getFairway and searchFriend, which fix or convert arguments, and
 * several methods that reach an API method with a different name.
 */
public class NewEstablishOfficeMImp implements NewEstablishOfficeContract.NewEstablishOfficeM {

    @Override
    public p_2<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int courtId) {
        return RetrofitClient.getInstance().getApi().getCourtClient(courtId);
    }

    /*
    换子
     */
    @Override
    public p_2<BaseObjectBean<Object>> changeAdapter(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().changeAdapter(map);
    }

    @Override
    public p_2<BaseObjectBean<Object>> changeClient(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().changeClient(map);
    }

    @Override
    public p_2<BaseObjectBean<EnterBallBean>> enterBall(h0 group) {
        return RetrofitClient.getInstance().getApi().enterBall(group);
    }

    @Override
    public p_2<BaseObjectBean<ScoreCardBean>> getScoreCard(int gameId, int userId, int figureId) {
        return RetrofitClient.getInstance().getApi().getScoreCard(gameId, userId, figureId);
    }

    @Override
    public p_2<BaseObjectBean<LocationBallOfficeBean>> getCurrentTrip(int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getApi().getCurrentTrip(pageNum, pageSize);
    }

    /**
     * Always asks for page 1 with page size 10, using the same getTrip API that MineModel calls
     * with caller-chosen paging. This method cannot request entries beyond that first page.
     */
    @Override
    public p_2<BaseObjectBean<LocationBallOfficeBean>> getTrip() {
        return RetrofitClient.getInstance().getApi().getTrip(1,10);
    }

    @Override
    public p_2<BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>> getGolferPerson(int gameId) {
        return RetrofitClient.getInstance().getApi().getGolferPerson(gameId);
    }

    /**
     * Reaches getfriendshipList rather than getQueryFriends, passing friendId as its first
     * argument and an empty string as the phone argument.
     */
    @Override
    public p_2<BaseObjectBean<FriendlistBean>> getQueryFriends(int friendId, int pageSize) {
        return RetrofitClient.getInstance().getApi().getfriendshipList(friendId,"");
    }

    /**
     * The API takes both ids as strings, so they are converted with String.valueOf; gameId 42 and
     * userId 7 become "42" and "7".
     */
    @Override
    public p_2<BaseArrayBean<FairwayBean>> getFairway(int gameId, int userId) {
        return RetrofitClient.getInstance().getApi().getFairway(String.valueOf(gameId),String.valueOf(userId));
    }

    @Override
    public p_2<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().checkHowManyFairways(map);
    }

    /**
     * 首洞开球
     */
    @Override
    public p_2<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getFirstHole(map);
    }

    /**
     * Goes to getWeiXinQrcode and yields a QrCodeImageBean, unlike qrcodeUrl, which yields a
     * QrcodeBean.
     */
    @Override
    public p_2<BaseObjectBean<QrCodeImageBean>> qiujuQRCode(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getWeiXinQrcode( map);
    }

    @Override
    public p_2<BaseObjectBean<QrcodeBean>> qrcodeUrl(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().qrcodeUrl(map);
    }

    @Override
    public p_2<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getVirtualGameList( map);
    }

    @Override
    public p_2<BaseObjectBean<CreateVirtualBean>> createVirtual(h0 body) {
        return RetrofitClient.getInstance().getApi().createVirtual(body);
    }

    @Override
    public p_2<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(h0 body) {
        return RetrofitClient.getInstance().getApi().createVirtualGame(body);
    }

    @Override
    public p_2<BaseObjectBean<Object>> joinVirtualGame(h0 body) {
        return RetrofitClient.getInstance().getApi().joinVirtualGame(body);
    }

    @Override
    public p_2<BaseObjectBean<ResearchersListBean>> researchersList(int gameId, int page, int pageSize) {
        return  RetrofitClient.getInstance().getApi().researchersList(gameId, page, pageSize);
    }

    @Override
    public p_2<BaseObjectBean<Object>> saveResearchers(h0 body) {
        return  RetrofitClient.getInstance().getApi().saveResearchers(body);
    }

    /**
     * Calls the same saveResearchers API as saveResearchers above; the two differ only in the body
     * the caller builds.
     */
    @Override
    public p_2<BaseObjectBean<Object>> saveSortResearcher(h0 body) {
        return  RetrofitClient.getInstance().getApi().saveResearchers(body);
    }

    @Override
    public p_2<BaseObjectBean<AppointmentInfo>> getAppointmentInfo(int gameId) {
        return  RetrofitClient.getInstance().getApi().getAppointmentInfo(gameId);
    }

    /**
     * Same qrcodeUrl API call as qrcodeUrl above; only the map supplied by the caller tells them
     * apart.
     */
    @Override
    public p_2<BaseObjectBean<QrcodeBean>> getTurnoverQrcodeUrl(Map<String, Object> map) {
        return  RetrofitClient.getInstance().getApi().qrcodeUrl(map);
    }

    @Override
    public p_2<BaseObjectBean<Object>> delVirtualGameById(int gameId) {
        return  RetrofitClient.getInstance().getApi().delVirtualGameById(gameId);
    }

    @Override
    public p_2<BaseObjectBean<Object>> addUserToQiuJu(Map<String, Object> map) {
        return  RetrofitClient.getInstance().getApi().addUserToQiuJu( map);
    }

    @Override
    public p_2<BaseObjectBean<Object>> removeUserToQiuJu(Map<String, Object> map) {
        return  RetrofitClient.getInstance().getApi().removeUserToQiuJu(  map);
    }

    @Override
    public p_2<BaseObjectBean<VirtualGameListBean>> getNewVirtualGameList(String shopId) {
        return  RetrofitClient.getInstance().getApi().getNewVirtualGameList(shopId);
    }

    /**
     * Queries by shopId through getClients, unlike NewChooseBallFieldMImp.getParkList, which
     * queries by coordinates through getnewClients.
     */
    @Override
    public p_2<BaseArrayBean<ChooseParkListBean>> getParkList(String shopId) {
        return   RetrofitClient.getInstance().getApi().getClients(shopId);
    }

    /**
     * The first argument is fixed at Integer.MAX_VALUE, 2147483647; only name varies between
     * calls.
     */
    @Override
    public p_2<BaseObjectBean<FriendlistBean>> searchFriend(String name) {
        return RetrofitClient.getInstance().getApi().searchFriend(Integer.MAX_VALUE,name);
    }

    @Override
    public p_2<BaseObjectBean<AddPersonBean>> virtualBallAddPerson(HashMap<String, Object> map) {
        return RetrofitClient.getInstance().getApi().virtualBallAddPerson( map);
    }

    @Override
    public p_2<BaseObjectBean<Object>> setVirtualStart(h0 body) {
        return RetrofitClient.getInstance().getApi().setVirtualStart( body);
    }


    @Override
    public p_2<BaseObjectBean<Object>> delAllVirtualGame(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().delAllVirtualGame(map);
    }

    @Override
    public p_2<BaseObjectBean<PkKickBean>> getPkKick(int gameId) {
        return RetrofitClient.getInstance().getApi().getPkKick( gameId);
    }

    @Override
    public p_2<BaseObjectBean<Object>> setPkKick(h0 body) {
        return RetrofitClient.getInstance().getApi().setPkKick( body);
    }

    @Override
    public p_2<BaseObjectBean<Object>> addVirtualGamePersonnel(h0 body) {
        return RetrofitClient.getInstance().getApi().addVirtualGamePersonnel( body);
    }

    @Override
    public p_2<BaseObjectBean<Object>> virtualBallRemovePerson(h0 body) {
        return RetrofitClient.getInstance().getApi().virtualBallRemovePerson( body);
    }

    /**
     * Forwards to delVirtualBallRemovePersonByUserId, not to virtualBallRemovePerson, which the
     * method above uses.
     */
    @Override
    public p_2<BaseObjectBean<Object>> virtualBallRemovePersonByUserId(h0 body) {
        return RetrofitClient.getInstance().getApi().delVirtualBallRemovePersonByUserId( body);
    }
}
