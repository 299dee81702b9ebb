/*
 * Declares the contract for setting up virtual games, players, fairways, PK kick settings and QR
 * codes, split into an abstract presenter, three view callback interfaces and a model interface.
 * Presenter methods take plain arguments and return void, so their results can reach a screen only
 * through the view callbacks, whose names and types mirror them. Several callbacks carry request
 * arguments back alongside the data, such as parkId and push in checkHowManyFairwaysSuccess or
 * isElectric in onChangeAdapterSuccess. Model methods return RxJava Observables and take path
 * ints, a parameter Map, or a single okhttp RequestBody in place of several presenter arguments.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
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
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PkKickBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.UserInfoSortBean;
import com.brivavex.golf.bean.VirtualGameListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface NewEstablishOfficeContract {

    /**
     * A concrete subclass has to implement every method below. gameId is an int in most methods
     * but a String in joinVirtualGame, getNewVirtualGameList, getNewSelVirtualGameList,
     * changeAdapter, virtualGameList, getVirtualGameList and delAllVirtualGame.
     */
    abstract class NewEstablishOfficeP extends BasePresenter2 {
        /**
         * The model's getGolferPerson emits an array bean of UserInfoDTO entries, the exact type
         * NewSelectUserV.onGolferPersonSuccess takes.
         */
        public abstract void getGolferPerson(int gameId);

        /**
         * holeId comes before parkId, matching the model's getFairway(hole_id, parkId); both are
         * ints, so swapped arguments still compile.
         */
        public abstract void getFairway(int holeId, int parkId);

        /**
         * checkHowManyFairwaysSuccess receives parkId and push next to the response, which lets
         * the view act on the request that produced it without storing those values itself.
         */
        public abstract void checkHowManyFairways(int parkId, boolean push);

        //新建虚拟场次
        public abstract void createVirtual(List<EstablishBallOfficeUserInfo> userInfoList, int parkId, int batId, int ballNum, String ballNickName, String places);

        public abstract void getFirstHole(int gameId);

        //加入虚拟场次
        public abstract void joinVirtualGame(String gameId);

        //得到虚拟场次信息
        public abstract void getNewVirtualGameList(String gameId, boolean isAfterFinishListener);

        /**
         * Unlike getNewVirtualGameList there is no isAfterFinishListener flag, and
         * NewSelectUserV.onNewVirtualGameListSuccess takes only the VirtualGameListBean.
         */
        public abstract void getNewSelVirtualGameList(String gameId);

        /**
         * The model's changeAdapter answers with BaseObjectBean<Object>, so the isElectric flag
         * echoed in onChangeAdapterSuccess is the only typed value the view gets back.
         */
        public abstract void changeAdapter(String adapterName, String gameId, boolean isElectric);

        /**
         * changeClientSuccess takes a ParkListBean, the same type as data here, whereas the
         * model's changeClient returns BaseObjectBean<Object>.
         */
        public abstract void changeClient(String iconUrl, int clientId, String phone, ParkListBean data);

        /**
         * parkId precedes gameId. The model's setVirtualStart takes a single RequestBody, and
         * completion is reported through NewRuleDealV.setVirtualStartSuccess with no arguments.
         */
        public abstract void setVirtualStart(int parkId, int gameId);

        public abstract void delVirtualGameById(int gameId);

        //进球
        public abstract void enterBall(int gameId, int position);

        //获得虚拟场次列表
        public abstract void virtualGameList(String gameId);

        /**
         * Unlike getNewVirtualGameList, the matching getVirtualGameListSuccess callbacks take no
         * flag, only the EstablishBallOfficeUserBean that the model's Map-based getVirtualGameList
         * yields.
         */
        public abstract void getVirtualGameList(String gameId, boolean isAfterFinishListener);

        /**
         * Same parameter types and order as removeUserToQiuJu: an int qiuJuId, then a String
         * userId.
         */
        public abstract void deleteUserToQiuJu(int qiuJuId, String userId);

        public abstract void delAllVirtualGame(String gameId);

        /**
         * The model's setPkKick takes a single RequestBody rather than gameId, officiateBallHit
         * and the KickSetting list. getPkKick reads the settings back as a PkKickBean.
         */
        public abstract void setPkKick(int gameId, int officiateBallHit, List<PkKickBean.KickSetting> kickSettingList);

        //获得球局QrCode
        public abstract void qiujuQRCode(String qiuJuId);

        /**
         * All five parameters are ints in the order parkId, userId, qiuJuId, holeId, gameId, so
         * any swap still compiles. The model takes a Map and yields a QrcodeBean for
         * getTurnoverQrcodeUrlSuccess.
         */
        public abstract void getTurnoverQrcodeUrl(int parkId, int userId, int qiuJuId, int holeId, int gameId);

        /**
         * The model yields a QrcodeBean here, while qiujuQRCode's model call yields a
         * QrCodeImageBean for getQiujuQRCodeSuccess.
         */
        public abstract void qrcodeUrl(String qiuJuId);

        public abstract void getQueryFriends(int page, int qiuJuId);

        //用户进入球局
        public abstract void addUserToQiuJu(int qiuJuId, String iconBackUrl, String userName);

        public abstract void getScoreCard(int gameId, int parkId, int game_type);

        public abstract void getAppointmentInfo(int gameId);

        public abstract void virtualBallAddPerson(int gameId, int parkId, int iconBackUrl, String realName, String clientName, int clientId);

        public abstract void virtualBallRemovePerson(int gameId);

        /**
         * Differs from virtualBallRemovePerson only by userId. The two report through separate
         * callbacks: onVirtualBallRemovePersonSuccess and virtualBallRemovePersonByUserIdSuccess.
         */
        public abstract void virtualBallRemovePersonByUserId(int gameId, int userId);

        public abstract void removeUserToQiuJu(int qiuJuId, String userId);

        /**
         * The order gameId, position, parkId matches the model's researchersList, which yields the
         * ResearchersListBean that onResearchersListSuccess takes.
         */
        public abstract void getResearchersList(int gameId, int position, int parkId);

        //获取当前单个场次
        public abstract void getCurrentTrip(int competitionId, int position);

        /**
         * saveSortResearchers has the same shape, but the model methods differ and so do the views
         * that complete them: saveResearcherSuccess in NewRuleDealV and saveSortResearcherSuccess
         * in NewSelectUserV.
         */
        public abstract void saveResearchers(List<UserInfoSortBean> pairedUserInfoList, int gameId, int parkId, String selectUserData);

        public abstract void saveSortResearchers(List<UserInfoSortBean> selectedUserInfoList, int gameId, int parkId, String selectUserData);

        public abstract void searchFriend(String nickNamePhone);

        /**
         * Longitude comes before latitude, and both are doubles, so a swapped pair compiles. The
         * model's getParkList takes one String and yields ChooseParkListBean entries, while
         * getParkListSuccess takes a List of ParkListBean.
         */
        public abstract void getParkList(double longitude, double latitude);

        public abstract void getTrip();

        /**
         * The model's getCourtClient takes only one int. onCourtClientSuccess receives a
         * ChooseParkListBean next to the client list, the same type as bean here.
         */
        public abstract void getCourtClient(int position, ChooseParkListBean bean);

        /**
         * Longitude again comes before latitude. The model's createVirtualGame takes a single RequestBody
         * argument.
         */
        public abstract void createVirtualGame(int parkId, double longitude, double latitude);

        public abstract void getPkKick(int gameId);

        /**
         * The model's addVirtualGamePersonnel takes one RequestBody rather than these five values
         * and returns an untyped payload.
         */
        public abstract void addVirtualGamePersonnel(int caddieId, String caddieName, String caddieRealName, String caddieClientName, int caddieClientId);

    }

    public interface NewRuleDealV extends BaseView {
        void onScoreCardSuccess(ScoreCardBean data);

        void onResearchersListSuccess(ResearchersListBean data);

        void getFairwaySuccess(BaseArrayBean<FairwayBean> data);

        void saveResearcherSuccess();

        void getPkKickSuccess(PkKickBean data);

        void setPkKickSuccess();

        void onFirstHoleSuccess(FirstHoleBean data);

        void setVirtualStartSuccess();
    }

    /**
     * onNewVirtualGameListSuccess here lacks the isAfterFinishListener flag that the
     * NewEstablishOfficeV version carries.
     */
    public interface NewSelectUserV extends BaseView {
        void addUserToQiuJuSuccess();

        void getAppointmentInfoSuccess(AppointmentInfo data);

        void onVirtualBallAddPersonSuccess(AddPersonBean data);

        void onVirtualBallRemovePersonSuccess();

        void onGolferPersonSuccess(BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO> data);

        void virtualBallRemovePersonByUserIdSuccess();

        void onQrcodeUrlSuccess(QrcodeBean data);

        void onQueryFriendsSuccess(FriendlistBean data);

        void removeUserToQiuJuSuccess();

        void saveSortResearcherSuccess();

        void getTripSuccess(LocationBallOfficeBean data);

        void searchFriendSuccess(FriendlistBean data);

        void getVirtualGameListSuccess(EstablishBallOfficeUserBean data);

        void getTurnoverQrcodeUrlSuccess(QrcodeBean data);

        void onNewVirtualGameListSuccess(VirtualGameListBean data);
    }

    //表现层
    public interface NewEstablishOfficeV extends BaseView {
        void getParkListSuccess(List<ParkListBean> data);

        void onNewVirtualGameListSuccess(VirtualGameListBean data, boolean isAfterFinishListener);

        void onChangeAdapterSuccess(boolean isElectric);

        void onCurrentTripSuccess(LocationBallOfficeBean data);

        /**
         * Receives an int, not the CreateVirtualBean that the model's createVirtual emits.
         */
        void onCreateVirtualSuccess(int data);

        void onCourtClientSuccess(List<CourtClientBean> data, ChooseParkListBean bean);

        void getVirtualGameListSuccess(EstablishBallOfficeUserBean data);

        void onDelVirtualGameByIdSuccess();

        void onEnterBallSuccess(EnterBallBean data);

        void onJoinVirtualGameSuccess();

        void removeUserToQiuJuSuccess();

        void onDelAllVirtualGameSuccess();

        void checkHowManyFairwaysSuccess(CheckHowManyFairwaysBean data, int parkId, boolean push);

        void getQiujuQRCodeSuccess(QrCodeImageBean data);

        void getQrcodeUrlSuccess(QrcodeBean data);

        void createVirtualGameSuccess(CreateVirtualGameBean data);

        void changeClientSuccess(ParkListBean data);

        void onAddVirtualGamePersonnelSuccess();
    }

    //数据模型层
    public interface NewEstablishOfficeM extends BaseModel {

        /**
         * Every model call returns an Observable around a BaseObjectBean or BaseArrayBean. Where the type
         * is BaseObjectBean<Object>, callers get no typed payload.
         */
        Observable<BaseArrayBean<ChooseParkListBean>> getParkList(String photo);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip();

        Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int status);

        Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(RequestBody parkId);

        Observable<BaseObjectBean<CreateVirtualBean>> createVirtual(RequestBody userId);

        Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<VirtualGameListBean>> getNewVirtualGameList(String gameId);

        Observable<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(Map<String, Object> params);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getCurrentTrip(int competitionId, int position);

        Observable<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody coachIcon);

        Observable<BaseObjectBean<Object>> joinVirtualGame(RequestBody requestBody);

        Observable<BaseObjectBean<Object>> delAllVirtualGame(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<QrCodeImageBean>> qiujuQRCode(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<QrcodeBean>> qrcodeUrl(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<Object>> addUserToQiuJu(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(int time, int id, int parkId);

        Observable<BaseObjectBean<AppointmentInfo>> getAppointmentInfo(int id);

        Observable<BaseObjectBean<AddPersonBean>> virtualBallAddPerson(HashMap<String, Object> hashMap);

        /**
         * getParkList, getFairway and getGolferPerson are the only calls wrapped in BaseArrayBean;
         * every other model call returns a BaseObjectBean.
         */
        Observable<BaseArrayBean<FairwayBean>> getFairway(int hole_id, int parkId);

        Observable<BaseObjectBean<Object>> virtualBallRemovePerson(RequestBody ball_id);

        Observable<BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>> getGolferPerson( int game_id);

        Observable<BaseObjectBean<Object>> virtualBallRemovePersonByUserId(RequestBody requestBody);

        Observable<BaseObjectBean<FriendlistBean>> getQueryFriends(int time, int pageNum);

        Observable<BaseObjectBean<Object>> removeUserToQiuJu(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<ResearchersListBean>> researchersList(int gameId, int position, int parkId);

        Observable<BaseObjectBean<Object>> saveResearchers(RequestBody gameId);

        Observable<BaseObjectBean<Object>> saveSortResearcher(RequestBody parkId);

        Observable<BaseObjectBean<FriendlistBean>> searchFriend(String nickNamePhone);

        Observable<BaseObjectBean<PkKickBean>> getPkKick(int gameId);

        Observable<BaseObjectBean<Object>> setPkKick(RequestBody requestBody);

        Observable<BaseObjectBean<QrcodeBean>> getTurnoverQrcodeUrl(Map<String, Object> paramsMap);

        /**
         * Declared with HashMap rather than Map, as is virtualBallAddPerson, so a plain Map
         * argument does not compile for these two.
         */
        Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> hashMap);

        Observable<BaseObjectBean<Object>> setVirtualStart(RequestBody game_id);

        Observable<BaseObjectBean<Object>> changeClient(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<Object>> addVirtualGamePersonnel(RequestBody data);

        Observable<BaseObjectBean<Object>> delVirtualGameById(int gameId);
    }
}
