/*
 * Declares the scoring contract as three nested interfaces: Model, whose methods return RxJava
 * Observables around BaseObjectBean; View, which extends BaseView with result callbacks; and
 * Presenter, whose void methods take screen-level arguments. Results reach the screen through View
 * callbacks that mirror the presenter methods. Several of those callbacks take an int where the
 * model emits a String, and three (onChangeCaddieSuccess, onVirtualChangeClientSuccess,
 * onNewNotarizeChangeCaddieSuccess) receive the whole BaseObjectBean wrapper. Presenter and View
 * take Android widget types, which ties this contract to the Android UI layer.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.bean.VirtualGameListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * Presenter extends no base type, unlike View, which extends BaseView.
 */
public interface NewScoreContract {
    //Modle层，定义接口方法
    interface Model {
        //提交加码距离
        Observable<BaseObjectBean<String>> addTeeDistance(RequestBody hole_ids);

        //获取实时数据
        Observable<BaseObjectBean<DigitalScoreBeanTwo>> getFigureInfo(String addScoreIp, int holeId, int gameId);

        /**
         * The presenter's editFigureInfo takes an AddScoreBean list, one AddScoreBean and three
         * ints, while this call accepts a single RequestBody and answers with the String type that
         * onEditFigureInfoSuccess takes.
         */
        Observable<BaseObjectBean<String>> editFigureInfo(RequestBody addScore);

        //获取切换球童
        Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(int hole);

        //提交确认切换球童
        Observable<BaseObjectBean<String>> notarizeChangeCaddie(int hole_ids);

        //提交取消切换球童
        Observable<BaseObjectBean<CutCaddieBean>> cutCaddie(int hole_ids);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(int userId);

        //查询球员计分及差杆
        Observable<BaseObjectBean<ScoreEndBean>> residue(int holeId, int gameId);


        /**
         * Yields a String, as do scoreEnd, changeFairwayOrder, delPkRule and notarizeChangeCaddie.
         * Yet onSelectPkRuleSuccess, onScoreEndSuccess, onChangeFairwayOrderSuccess,
         * onDelPkRuleSuccess and onNotarizeChangeCaddieSuccess all take an int.
         */
        Observable<BaseObjectBean<String>> selectPkRule(RequestBody selName);

        Observable<BaseObjectBean<String>> scoreEnd(RequestBody selName);

        //追分图片接口
        Observable<BaseObjectBean<ShearBean>> imageDemo(int holeId, int roundId, int theHoleId, int score);

        //判断是否本洞最后一个
        Observable<BaseObjectBean<IsEndBean>> isEnd(int holeId);

        //是否显示测距
        Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(HashMap<String, Object> paramsMap);

        /**
         * Takes a HashMap, while the presenter's getTripItemInfo has just one String argument.
         */
        Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(HashMap<String, Object> paramsMap);

        Observable<BaseObjectBean<String>> changeFairwayOrder(RequestBody addScoreData);

        Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(int parkId);

        /**
         * Takes one int, while the presenter's detailPkRule takes two and onDetailPkRuleSuccess
         * adds a position next to the DetailPkRuleRussBean.
         */
        Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int parkId);

        /**
         * The names gameId, parkId and game_type differ from the presenter's everyHoleId,
         * thisHoleId and userId. All three are positional ints, so reordering either side compiles
         * silently.
         */
        Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(int gameId, int parkId, int game_type);

        Observable<BaseObjectBean<String>> delPkRule(RequestBody data);

        Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> getFirSj);

        Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int status);


        Observable<BaseObjectBean<Object>> cancelVirtualGame(int gameId);

        //删除虚拟场次
        Observable<BaseObjectBean<Object>> delAllVirtualGame(Map<String, Object> paramsMap);

        Observable<BaseObjectBean<CreateVirtualBean>> createVirtual(RequestBody coachIcon);

        Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(RequestBody parkId);

        //获得虚拟场次信息
        Observable<BaseObjectBean<VirtualGameListBean>> getNewVirtualGameList(String gameId);

        Observable<BaseObjectBean<Object>> changeClient(Map<String, Object> paramsMap);

        /**
         * Three ints followed by three Strings, the same shape as the presenter's
         * virtualChangeClient. onVirtualChangeClientSuccess takes the full BaseObjectBean<Object>
         * rather than its payload.
         */
        Observable<BaseObjectBean<Object>> virtualChangeClient(int gameId, int userId, int int1, String photo, String trim, String nickname);


        //通知换球童
        Observable<BaseObjectBean<Object>> newNotarizeChangeCaddie(RequestBody gameId);

        Observable<BaseObjectBean<Object>> clearScore(HashMap<String, Object> hashMap);

        /**
         * getScoreCard and getPkScoreCard both yield a ScoreCardBean, and View has one
         * onScoreCardSuccess for both.
         */
        Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(int time, int parkId, int gameId);

        Observable<BaseObjectBean<ScoreCardBean>> getPkScoreCard(int gameId);

        Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> paramsMap);

        //通知换球童信息
        Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int hole_id, int game_id);

        //切换球童列表
        Observable<BaseObjectBean<List<BatBoyBean>>> getChangeCaddie(int holeId);

    }

    //View层，定义UI接口方法
    interface View extends BaseView {

        @Override
        void hideLoading();

        @Override
        void showLoading();

        void onAddTeeDistanceSuccess(String data);

        /**
         * isResidue and isAutoNextHole match the extra parameters of the six-argument
         * getFigureInfo. The model's getFigureInfo takes neither flag, nor requestFiveType.
         */
        void onGetFigureInfoSuccess(DigitalScoreBeanTwo data, boolean isResidue,boolean isAutoNextHole);

        void onSwitchTheCaddySuccess(SwitchTheCaddyBean data);

        void getTripItemInfoSuccess(LocationBallOfficeBean data);

        /**
         * data is a boxed Boolean and can be null, unlike the primitive isSupportRanging.
         */
        void getSupportRangingSuccess(Boolean data, boolean isSupportRanging);

        void getScoringImgSuccess(ShearBean data);

        void getFirstHoleError();

        /**
         * android.view.View is written out in full because, inside NewScoreContract, the simple
         * name View means the nested View interface. data is an Integer, not the FirstHoleBean the
         * model returns, and getFirstHoleError is the separate failure callback.
         */
        void getFirstHoleSuccess(Integer data, int position, android.view.View clicks);

        void onCutCaddieSuccess(CutCaddieBean data);

        void onSelectPkRuleSuccess(int data);

        void onGetHistoryTripSuccess(LocationBallOfficeBean data);

        void onImageDemoSuccess(ShearBean data);

        void onIsEndSuccess(IsEndBean data);

        void onPkRuleAllSuccess(PkRuleAllBean data);

        void onResidueSuccess(ScoreEndBean data);

        void onScoreEndSuccess(int data);

        void onChangeFairwayOrderSuccess(int data);

        void onChangePkRule(ChangePkRuleBean data);

        void onEditFigureInfoSuccess(String data);

        void onDetailPkRuleSuccess(DetailPkRuleRussBean data, int position);

        void onDelPkRuleSuccess(int data);

        void onCourtClientSuccess(List<CourtClientBean> data, ChooseParkListBean bean);

        /**
         * Takes the whole BaseObjectBean wrapper, so the BatBoyBean list has to be read from
         * inside it.
         */
        void onChangeCaddieSuccess(BaseObjectBean<List<BatBoyBean>> data);

        void onDelAllVirtualGameSuccess();

        void onChangeAdapterSuccess(boolean isElectric);

        void onNewVirtualGameListSuccess(VirtualGameListBean data);

        void changeClientSuccess(ParkListBean data);

        void onVirtualChangeClientSuccess(BaseObjectBean<Object> data);

        void onNotarizeChangeCaddieSuccess(int data);

        void onCancelVirtualGameSuccess();

        void onNewNotarizeChangeCaddieSuccess(BaseObjectBean<Object> data);

        void onCreateVirtualSuccess(CreateVirtualBean data);

        void createVirtualGameSuccess(CreateVirtualGameBean data);

        void onGetCaddieInfoSuccess(CaddieInfoBean data);

        void onScoreCardSuccess(ScoreCardBean data);
    }

    //Presenter层，获取接口返回数据
    interface Presenter {

        void changeClient(String show, int clientId, String nickname, ParkListBean data);

        void addTeeDistance(int hole_ids, String addScoreIp);

        /**
         * This overload has no isResidue or isAutoNextHole parameters, which
         * onGetFigureInfoSuccess still requires. If it reports through that callback, its
         * implementation has to choose values for them.
         */
        void getFigureInfo(String addScoreIp, int holeId, int gameId, int requestFiveType);
        void getFigureInfo(String addScoreIp, int holeId, int gameId,int requestFiveType,boolean isResidue,boolean isAutoNextHole);

        void editFigureInfo(int holeId, List<AddScoreBean> addScore, AddScoreBean oneData, int count, int score, int view);

        void getCaddieInfo(int hole_ids, int gamId);

        void getChangeCaddie(int hole_ids);

        void switchTheCaddy(int hole_ids);

        void notarizeChangeCaddie(int hole_ids);

        void getTripItemInfo(String photo);

        /**
         * Takes an android.widget.TextView alongside holeId, while the model's getSupportRanging
         * takes only a HashMap.
         */
        void getSupportRanging(int holeId, android.widget.TextView scoreState);

        void imageDemo(int holeId, int position, int roundId, int score);

        /**
         * getFirstHoleSuccess also takes an android.view.View, so the clicks view given here can
         * be handed on with the result.
         */
        void getFirstHole(int count, int holeId, android.view.View clicks);

        void cutCaddie(int hole_ids);

        void getHistoryTrip(int userId);

        void selectPkRule(int thisHoleId, int selName);

        void scoreEnd(int thisHoleId, int holeId, int userId, int parkId);

        void isEnd(int thisHoleId);

        void residue(int everyHoleId, int thisHoleId);

        void pkRuleAll(int everyHoleId, int thisHoleId, int userId);

        void changeFairwayOrder(int everyHoleId, int thisHoleId, List<PostFairwayBean> rollAgain, int position);

        void changePkRule(int thisHoleId);

        void clearScore(int thisHoleId, int everyHoleId, int userId);

        void detailPkRule(int thisHoleId, int everyHoleId);

        void delPkRule(int everyHoleId, int thisHoleId);

        void getCourtClient(int position, ChooseParkListBean data);

        /**
         * The model's createVirtual takes one RequestBody. onCreateVirtualSuccess in this contract
         * receives the CreateVirtualBean itself, unlike the int in
         * NewEstablishOfficeV.onCreateVirtualSuccess.
         */
        void createVirtual(List<EstablishBallOfficeUserInfo> everyHoleId, int thisHoleId, int nickname, int userId, String show, String data);

        void delAllVirtualGame(String position);

        /**
         * Same int, double, double shape as NewEstablishOfficeP.createVirtualGame, whose doubles
         * are longitude then latitude. The model's createVirtualGame takes one RequestBody.
         */
        void createVirtualGame(int gameId, double missionId, double data);

        void getNewVirtualGameList(String position);

        void changeAdapter(String show, String position, boolean isElectric);

        void virtualChangeClient(int everyPar, int thisHoleId, int nickname, String everyHoleId, String isShowPk, String isPkAllWin);

        void getScoreCard(int holeId, int gameId, int userId);

        void cancelVirtualGame(int everyHoleId);

        void getPkScoreCard(int thisHoleId);

        /**
         * Takes a list of caddies, while the model's newNotarizeChangeCaddie accepts a single RequestBody
         * argument.
         */
        void newNotarizeChangeCaddie(List<CaddieBean> data);
    }
}
