/*
 * Declares the scoring screen in three roles: Model, Presenter and View. It covers score cards,
 * per-hole figure entry, ending a score, PK rule choice and caddie changes. Model calls return
 * RxJava Observables of BaseObjectBean payloads and take plain ids, maps or a prebuilt OkHttp
 * RequestBody. Presenter calls take raw screen values, sometimes with a widget, and return void.
 * Outcomes arrive through the View's callbacks, and getFirstHoleError is the only failure callback
 * declared.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.CaddieBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface ScoreContract {
    /**
     * Takes requests as plain ids, HashMaps or a RequestBody.
     */
    interface Model{

         /**
          * Takes a map, whereas the Presenter's getFirstHole takes two ints and a widget.
          */
         Observable<BaseObjectBean<FirstHoleBean>>getFirstHole(HashMap<String,Object>map);

         /**
          * getScoreCard and getPkScoreCard both yield a ScoreCardBean. The PK form takes only
          * isGroupScoreEntry.
          */
         Observable<BaseObjectBean<ScoreCardBean>> getScoreCard( int isGroupScoreEntry,int bookId,int userId );

        Observable<BaseObjectBean<Object>> clearScore( HashMap<String,Object> map  );

         Observable<BaseObjectBean<String>> addTeeDistance( RequestBody body );

         Observable<BaseObjectBean<String>>changeFairwayOrder( RequestBody body  );

         Observable<BaseObjectBean<ChangePkRuleBean>>changePkRule( int pkRestId );

         Observable<BaseObjectBean<String>>scoreEnd( RequestBody body  );

         Observable<BaseObjectBean<ScoreEndBean>>residue( int type,int userId  );

         Observable<BaseObjectBean<IsEndBean>>isEnd( int isGroupScoreEntry  );

         Observable<BaseObjectBean<String>>  delPkRule( RequestBody body );

         /**
          * All four arguments are ints, including the one named imageUrl.
          */
         Observable<BaseObjectBean<ShearBean>>  imageDemo( int imageUrl ,int team,int scoreId,int userId);

         Observable<BaseObjectBean<ScoreCardBean>> getPkScoreCard( int isGroupScoreEntry  );

         Observable<BaseObjectBean<String>>editFigureInfo( RequestBody body  );

         Observable<BaseObjectBean<PkRuleAllBean>>pkRuleAll( int isGroupScoreEntry, int userId,int ruleId  );

         Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule( int pkRuleId );

         Observable<BaseObjectBean<String>>selectPkRule( RequestBody body );

         /**
          * The second int is named s here. The Presenter overloads name it s2 and add
          * showPkDetails and userId.
          */
         Observable<BaseObjectBean<DigitalScoreBeanTwo>>getFigureInfo(String bookTreeNo, int s, int isGroupScoreEntry  );

        Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(HashMap<String,Object>map);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(HashMap<String,Object>hashMap);

        Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo( int userId,int isOfficical );

        /**
         * The list comes wrapped in BaseObjectBean rather than BaseArrayBean.
         * onChangeCaddieSuccess receives that whole wrapper.
         */
        Observable<BaseObjectBean<List<BatBoyBean>>> getChangeCaddie( int isGroupScoreEntry   );

        Observable<BaseObjectBean<String>> notarizeChangeCaddie( int caddieId   );

        /**
         * The payload is Object, and onNewNotarizeChangeCaddieSuccess receives the whole wrapper
         * rather than an unwrapped value.
         */
        Observable<BaseObjectBean<Object>> newNotarizeChangeCaddie(RequestBody body);

        /**
         * Takes isGroupScoreEntry, whereas the Presenter's cutCaddie takes a caddieId.
         */
        Observable<BaseObjectBean<CutCaddieBean>> cutCaddie( int isGroupScoreEntry  );

        Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy( int isGroupScoreEntry  );

        /**
         * The client's name, phone and icon are sent as three adjacent Strings, so their order is
         * not checked by the compiler.
         */
        Observable<BaseObjectBean<Object>>virtualChangeClient( int userId, int isOfficical, int isGroupScoreEntry, String clientName,String clientPhone , String clientIco);

    }
    /**
     * Some calls take Android widgets, so those calls involve main-thread UI objects.
     */
    interface Presenter{

        /**
         * Written as android.view.View because the simple name View inside this contract refers to
         * the nested View interface.
         */
        void getFirstHole( int isGroupScoreEntry, int userId, android.view.View view );

        void getScoreCard( int isGroupScoreEntry, int bookId, int userId );

        void clearScore( int isGroupScoreEntry, int userId, int ruleIds);

        void addTeeDistance( int appBookPkHoleId, String teeDistance);

        /**
         * allowUpdate travels with the full fairway list and bookId.
         */
        void changeFairwayOrder( int isGroupScoreEntry, int allowUpdate,List<PostFairwayBean>fairwayBeans, int bookId );

        void changePkRule( int pkRestId  );

        /**
         * Ends with finishHoleType, keyterfoldType and noFielderTempCode. editFigureInfo ends with
         * a matching trio, whose last item is named noFieldByTempCode.
         */
        void scoreEnd( int pkSetId, int finishHoleType, int keyterfoldType, int noFielderTempCode  );

        void residue( int type, int userId  );

        void isEnd( int userId  );

        void delPkRule( int userId, int type );

        void detailPkRule( int pkSetId, int userId );

        void imageDemo( int isGroupScoreEntry,int cardUrl,int bookId,int userId );

        void getPkScoreCard( int isGroupScoreEntry  );

        /**
         * Takes the whole hole list plus one separate AddScoreBean, along with the same three
         * end-of-score flags that scoreEnd takes.
         */
        void editFigureInfo( int soleNo,List<AddScoreBean>holeList ,AddScoreBean scoreBean, int finishHoleType, int keyterfoldType, int noFieldByTempCode );

        void pkRuleAll( int isGroupScoreEntry, int userId,int ruleId  );

        void selectPkRule( int userId,int ruleSetId );

        void getFigureInfo( String bookTreeNo, int s2, int showPkDetails,int userId );

        /**
         * Adds isDatailThow and objecPkSet to the shorter overload. onGetFigureInfoSuccess
         * receives them in the opposite order, objecPkSet first, and both are boolean, so a swap
         * still compiles.
         */
        void getFigureInfo( String bookTreeNo, int s2, int showPkDetails,int userId,boolean isDatailThow, boolean objecPkSet);

        /**
         * getSupportRangingSuccess takes a boxed Boolean, which can be null, so unboxing it
         * without a check throws NullPointerException.
         */
        void getSupportRanging( int userId,TextView tv_to_range );

        void getTripItemInfo( String bookinfoId);

        void getCaddieInfo( int teamOrSolo,int bookinfoId  );

        void getChangeCaddie( int isGroupScoreEntry    );

        void notarizeChangeCaddie( int caddieId  );

        /**
         * Takes a whole List<CaddieBean>, whereas notarizeChangeCaddie takes a single caddieId.
         */
        void newNotarizeChangeCaddie(List<CaddieBean>getListBeans);

        void cutCaddie( int caddieId  );

        void switchTheCaddy( int extraQuestion  );

        void virtualChangeClient( int userId,int teamOrSolo, int rule, String name, String phone, String avaUrl );

    }

    /**
     * Most callbacks mirror a single Model payload.
     */
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onGetFigureInfoSuccess(DigitalScoreBeanTwo digitalScoreBeanTwo, boolean objecPkSet,boolean isDatailThow);

        void onAddTeeDistanceSuccess( String tripDate );

        void onChangeFairwayOrderSuccess( int type );

        void onChangePkRule( ChangePkRuleBean objectBean  );

        void onScoreEndSuccess( int type );

        void onResidueSuccess( ScoreEndBean scoreEndBean );

        void onIsEndSuccess( IsEndBean isEndBean );

        void onDelPkRuleSuccess( int type );

        void onImageDemoSuccess( ShearBean bean );

        void onScoreCardSuccess( ScoreCardBean scoreCardBean );

        void onEditFigureInfoSuccess( String bookTreeNo );

        void onDetailPkRuleSuccess( DetailPkRuleRussBean pkRuleArrayBean, int userId  );

        void onPkRuleAllSuccess( PkRuleAllBean pkRuleAllBean  );

        void onSelectPkRuleSuccess( int type );

        void onVirtualChangeClientSuccess( Object type );

        void onCutCaddieSuccess( CutCaddieBean caddieInfoBean );

        void onSwitchTheCaddySuccess( SwitchTheCaddyBean switchTheCaddyBean );

        void onGetCaddieInfoSuccess( CaddieInfoBean switchTheCaddyBean );

        void onNewNotarizeChangeCaddieSuccess( BaseObjectBean<Object> type );

        void onNotarizeChangeCaddieSuccess( int caddieId );

        void getSupportRangingSuccess(Boolean supportRanging,boolean isTeamOrSolo);

        void getTripItemInfoSuccess( LocationBallOfficeBean version  );

        void onChangeCaddieSuccess( BaseObjectBean<List<BatBoyBean>>caddieListBeans  );

        void getFirstHoleError( );

        /**
         * The first parameter is a boxed Integer and may be null. The View is the
         * android.view.View passed to getFirstHole.
         */
        void getFirstHoleSuccess( Integer s,int post,android.view.View v);

        void getScoringImgSuccess( ShearBean s );
    }

}
