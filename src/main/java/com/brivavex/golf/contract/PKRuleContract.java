/*
 * Declares the Model, Presenter and View for creating, editing, selecting and deleting PK rule
 * sets. It also covers test distances, fairway lists, staff checks and ending a score. Model
 * methods return RxJava Observables of BaseObjectBean or BaseArrayBean, and most writes take a
 * prebuilt OkHttp RequestBody. Presenter methods return void and take loose form fields instead,
 * so turning those fields into a body is the Presenter implementation's job. The per-game add and
 * update methods share a long common run of leading arguments and differ only in their typed row
 * list and two trailing integers.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AddBIGanBean;
import com.brivavex.golf.bean.AddFightAgainstLandlordsBean;
import com.brivavex.golf.bean.AddHitTigerBean;
import com.brivavex.golf.bean.AddMatchPlayBean;
import com.brivavex.golf.bean.AddQiangDongBean;
import com.brivavex.golf.bean.AddRussBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.UserInfoSortBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONObject;

import okhttp3.RequestBody;

public interface PKRuleContract {
    /**
     * There is one addPkRuleSet and one updatePkRuleSet for all of the Presenter's per-game
     * variants, so every variant's data has to travel inside the single RequestBody.
     */
    interface Model{

        /**
         * Returns an array wrapper; the matching onPkRuleSuccess callback takes a
         * List<PKRuleBean>.
         */
        Observable<BaseArrayBean<PKRuleBean>> getPkRule(  );

        Observable<BaseObjectBean<String>> addPkRuleSet( RequestBody body );

        Observable<BaseObjectBean<String>> updatePkRuleSet( RequestBody body );

        /**
         * Fetches one rule set by int id. delPkRule, by contrast, identifies its target only
         * through its body.
         */
        Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule( int pkSetId );

        Observable<BaseObjectBean<String>>delPkRule( RequestBody body  );

        Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule( int userId );

        Observable<BaseObjectBean<String>>setPk( int userId  );

        /**
         * Paged by pageIndex and pageSize, and scoped to one bookId and userId.
         */
        Observable<BaseObjectBean<TestDistanceBean>>getTestDistanceInfo( int pageIndex,int pageSize,int bookId,int userId );

        Observable<BaseObjectBean<String>> addTestDistance( RequestBody body );

        Observable<BaseObjectBean<String>> alterTestState( RequestBody body );

        Observable<BaseObjectBean<String>> delTestDistance( RequestBody body );

        /**
         * The ids are Strings here. The Presenter's stadiometryFairway and getFairway take bnumber
         * and bookId.
         */
        Observable<BaseArrayBean<StadiometryFairwayBean>>stadiometryFairway( String userId, String bookId, int matchTime );

        Observable<BaseArrayBean<FairwayBean>>getFairway( String userId, String bookId );

        /**
         * The Presenter's haveFullStaff takes bookId and teeBoxCode as separate arguments, but
         * this form takes a single map.
         */
        Observable<BaseObjectBean<FullStateBean>> haveFullStaff(HashMap<String,Object>map);

        Observable<BaseObjectBean<ScoreEndBean>> residue(int type,int  userId);

        Observable<BaseObjectBean<String>>scoreEnd( RequestBody body );

        /**
         * Paged the same way as getTestDistanceInfo, but scoped to a userId only.
         */
        Observable<BaseObjectBean<ResearchersListBean>> researchersList(int userId, int pageIndex, int pageSize );

    }
    /**
     * Each add method has an update method taking the same argument list, except the generic
     * addPkRuleSet, whose JSONObject form has no update method here.
     */
    interface Presenter{

        void getPkRule();

        /**
         * The generic variant takes a JSONObject instead of a typed list of per-game rows.
         */
        void addPkRuleSet( String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairway, JSONObject object, List<PostFairwayBean>fairwayBeans );

        /**
         * Adds a List<AddMatchPlayBean> plus the ints agoodRuchaoguofayrang and ntieScore. The
         * same pair ends updatePkRuleSet8421 and opens getResearchersList.
         */
        void addPkRuleSet8421( String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairway,List<AddMatchPlayBean> matchsBeans,List<PostFairwayBean>fairwayBeans,int agoodRuchaoguofayrang,int ntieScore );

        /**
         * HitTiger, BIGan and FightAgainstLandlords all end with oneTceilingScore and
         * threeTceilingScore. QiangDong and Russ end with oneTceilingScore and scoreZhenkong
         * instead.
         */
        void addPkRuleSetHitTiger( String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairway,List<AddHitTigerBean> tigerBeans,List<PostFairwayBean>fairwayBeans , int oneTceilingScore ,int threeTceilingScore );

        void addPkRuleSetQiangDong( String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddQiangDongBean> qiangDongBeans,List<PostFairwayBean>fairwayBeans, int oneTceilingScore,int scoreZhenkong );

        void addPkRuleSetRuss(String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddRussBean> russBeans,List<PostFairwayBean>fairwayBeans, int oneTceilingScore,int scoreZhenkong);

        void addPkRuleSetBIGan( String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams,String pkTypeStr,String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddBIGanBean> bIGanBeans,List<PostFairwayBean>fairwayBeans, int oneTceilingScore,int threeTceilingScore );

        void updatePkRuleSet8421(String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFair, List<AddMatchPlayBean> matchPlayBeans, List<PostFairwayBean>fairwayBeans, int agoodRuchaoguofayrang, int ntieScore);


        void updatePkRuleSetRuss(String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddRussBean> russBeans,List<PostFairwayBean>fairwayBeans, int oneTceilingScore,int scoreZhenkong);

        /**
         * Spelled upudatePkRuleSetQiangDong. Calls and implementations must use that exact name.
         */
        void upudatePkRuleSetQiangDong(String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddQiangDongBean> qiangDongBeans,List<PostFairwayBean>fairwayBeans, int oneTceilingScore,int scoreZhenkong);

        void updatePkRuleSetBIGan(String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddBIGanBean> bIGanBeans,List<PostFairwayBean>fairwayBeans, int oneTceilingScore,int threeTceilingScore);

        void updatePkRuleSetHitTiger( String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams, String pkTypeStr, String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddHitTigerBean> tigerBeans,List<PostFairwayBean>fairwayBeans , int oneTceilingScore ,int threeTceilingScore );

        void updatePkRuleSetAddFightAgainstLandlords(String ruleJson, String pkRule, String ruleName, List<UserInfoSortBean> teamUserParams, String pkTypeStr, String pkSetType, String fairwayIndex, String fairwayName, String stadiometryFairw, List<AddFightAgainstLandlordsBean> addFightAgainstLandlordsBeans, List<PostFairwayBean>fairwayBeans, int oneTceilingScore, int threeTceilingScore);

        void addPkRuleSetAddFightAgainstLandlords( String ruleJson,String pkRule,String ruleName,List<UserInfoSortBean> teamUserParams,String pkTypeStr,String ballsNum, String fairwayIndex, String fairwayName, String stadiometryFairw,List<AddFightAgainstLandlordsBean> fightAgainstLandlordsBean,List<PostFairwayBean>fairwayBeans, int oneTceilingScore,int threeTceilingScore );

        void detailPkRule( int pkSetId );

        /**
         * Takes two ids, while the Model's delPkRule accepts only a RequestBody.
         */
        void delPkRule( int pkRuleSetId, int pkSetId );

        /**
         * The pkRestId passed here reappears as the second argument of onChangePkRule, next to the
         * ChangePkRuleBean.
         */
        void changePkRule( int userId, int pkRestId  );

        /**
         * onSetPkSuccess has the same int ruleSetId shape.
         */
        void setPk( int ruleSetId  );

        void getTestDistanceInfo( int pageIndex,int pageSize, int bookId,int userId );

        /**
         * Twelve loose fields are passed positionally, and seven of them are Strings. Since
         * several are adjacent Strings, a swapped pair still compiles, for example caddieCode and
         * caddieUserphone.
         */
        void addTestDistance( int state,int distance,int pkSetId,int accuracy,int userId,String userName,String userCode,String caddieCode,String caddieUserphone,int bookId,String startDate,String bookTreeNo );

        void delTestDistance( int pkTestId );

        /**
         * Carries separate userTestState, caddieTestState and teamTestState values along with the
         * identifying ids.
         */
        void alterTestState( int testPkId,int userId,int pkSetId,int bookId,int userTestState,int caddieTestState,String caddieCode,int teamTestState,String startDate,int accuracyUser,String userName,String bookTreeNo );

        void stadiometryFairway(String bnumber, String bookId, int isTeam );

        void getFairway(String bnumber, String bookId );

        void haveFullStaff(String bookId, int teeBoxCode);

        /**
         * residue takes isGroupScoreEntry first and bookId second, while scoreEnd below takes them
         * the other way round. Both are ints, so swapping them still compiles.
         */
        void residue(  int isGroupScoreEntry,int bookId  );

        void scoreEnd(  int bookId, int isGroupScoreEntry   );

        /**
         * The only Presenter call here that takes a TextView. It is also the only one with an
         * error callback in the View.
         */
        void getResearchersList(int agoodRuchaoguofayrang, int ntieScore, int userId, TextView iv_add_krq_researchers_type  );
    }

    /**
     * Several callbacks carry only an int type instead of a payload.
     */
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onPkRuleSuccess(List<PKRuleBean>pkRuleArrayBean);

        void onAddPkRuleSetSuccess(int type);

        void onDetailPkRuleSuccess(DetailPkRuleRussBean pkRuleBeanArrayBean);

        void onDelPkRuleSuccess( int type );

        void onChangePkRule(ChangePkRuleBean objectBean, int pkRestId);

        void onSetPkSuccess(  int ruleSetId);

        void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBeanObjectBean);

        void onAddTestDistanceSuccess( int type );

        void onDelTestDistanceSuccess( int type );

        void onAlterTestStateSuccess( int type );

        void onStadiometryFairwaySuccess( List<StadiometryFairwayBean> beans );

        void onFairwaySuccess( List<FairwayBean> fairwayBeans );

        /**
         * Receives a type and a pos rather than the FullStateBean that haveFullStaff returns.
         */
        void haveFullStaffSuccess( int type, int pos );

        void onResidueSuccess( ScoreEndBean  scoreEndBean);

        void onScoreEndSuccess( int type );

        void onResearchersListSuccess(ResearchersListBean beans);

        /**
         * The one failure callback in this View; all other calls report only success.
         */
        void onResearchersListError();
    }

}
