/*
 * Provides match and event data by delegating to the Api from RetrofitClient.getInstance(). This
 * covers listings, details, signing and sign removal, member lists, the PaiMing list, scores and
 * figure info. Signing requests arrive as prebuilt okhttp RequestBody objects, whereas most reads
 * take plain ints or Strings. Every method returns the Api's Observable as-is, with no scheduling,
 * caching or error handling at this layer, so retries and thread switching belong to the
 * subscriber.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.EventActivityDetailsModel;
import com.brivavex.golf.bean.EventSignUpBean;
import com.brivavex.golf.bean.GolfMatchFontDetailBean;
import com.brivavex.golf.bean.GolfMatchListBean;
import com.brivavex.golf.bean.MatchFigureInfoBean;
import com.brivavex.golf.bean.MatchScoreBean;
import com.brivavex.golf.bean.MatchTeamMemberFontBean;
import com.brivavex.golf.bean.PaiMingListBean;
import com.brivavex.golf.bean.SignMatchMemberBean;
import com.brivavex.golf.contract.MatchContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class MatchModel implements MatchContract.Model {
    @Override
    public Observable<BaseObjectBean<GolfMatchListBean>> getGolfMatchFontList(int page, int type, int grade) {
        return RetrofitClient.getInstance().getApi().getGolfMatchFontList(page, type, grade);
    }

    @Override
    public Observable<BaseObjectBean<GolfMatchFontDetailBean>> getGolfMatchFontDetail(int golfMatchId) {
        return RetrofitClient.getInstance().getApi().getGolfMatchFontDetail(golfMatchId);
    }

    @Override
    public Observable<BaseObjectBean<GolfMatchFontDetailBean>> signGolfMatchFont(RequestBody signBean) {
        // Signing returns a full GolfMatchFontDetailBean, the same payload as
        // getGolfMatchFontDetail, rather than an untyped acknowledgement.
        return RetrofitClient.getInstance().getApi().signGolfMatchFont(signBean);
    }


    @Override
    public Observable<BaseObjectBean<SignMatchMemberBean>> getSignMatchMemberFont(int eventId) {
        // Individual and team member lists use different beans: SignMatchMemberBean here and
        // EventSignUpBean from getTeamSignMatchMemberFont, both keyed by eventId.
        return RetrofitClient.getInstance().getApi().getSignMatchMemberFont(eventId);
    }

    @Override
    public Observable<BaseObjectBean<EventSignUpBean>> getTeamSignMatchMemberFont(int eventId) {
        return RetrofitClient.getInstance().getApi().getTeamSignMatchMemberFont(eventId);
    }

    @Override
    public Observable<BaseObjectBean<String>> delSignGolfMatchFont(int eventId) {
        // Removal by eventId alone returns a String payload, while delSignEventAppFont takes a
        // RequestBody and returns Object.
        return RetrofitClient.getInstance().getApi().delSignGolfMatchFont(eventId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> delSignEventAppFont(RequestBody signBean) {
        return RetrofitClient.getInstance().getApi().delSignEventAppFont(signBean);
    }

    @Override
    public Observable<BaseObjectBean<Object>> eventSignGolfMatchFont(RequestBody signBean) {
        return RetrofitClient.getInstance().getApi().eventSignGolfMatchFont(signBean);
    }

    @Override
    public Observable<BaseObjectBean<EventActivityDetailsModel>> getGolfTeamMatchFontDetail(int eventId) {
        // Team match details come back as EventActivityDetailsModel, a class from the bean package
        // despite the Model suffix in its name.
        return RetrofitClient.getInstance().getApi().getGolfTeamMatchFontDetail(eventId);
    }

    @Override
    public Observable<BaseArrayBean<MatchTeamMemberFontBean>> getMatchTeamMemberFontList(int type, int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getMatchTeamMemberFontList(type);
    }

    @Override
    public Observable<BaseArrayBean<PaiMingListBean>> getPaiMingFontList() {
        return RetrofitClient.getInstance().getApi().getPaiMingFontList();
    }

    @Override
    public Observable<BaseArrayBean<MatchScoreBean>> getMatchScoreFontList(int agentTitle, int memberId, String fraction, int id, int index) {
        return RetrofitClient.getInstance().getApi().getMatchScoreFontList(agentTitle, memberId, fraction);
    }

    @Override
    public Observable<BaseObjectBean<MatchFigureInfoBean>> getMatchFigureInfo(int type, int eventId, int user_id) {
        // The arguments go in the order type, eventId, user_id, all ints, so a swap compiles
        // without warning.
        return RetrofitClient.getInstance().getApi().getMatchFigureInfo(type, eventId, user_id);
    }
}
