/*
 * Declares the match contract: listing and detailing golf matches, member and ranking lists,
 * figure info and scores, and signing up for or withdrawing from matches and events. Model methods
 * return Observables of BaseArrayBean for list results and BaseObjectBean otherwise, and View
 * callbacks take the unwrapped payload. The four sign and delete-sign callbacks take no argument.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.EventActivityDetailsModel;
import com.brivavex.golf.bean.EventSignUpBean;
import com.brivavex.golf.bean.GolfMatchFontDetailBean;
import com.brivavex.golf.bean.GolfMatchListBean;
import com.brivavex.golf.bean.MatchFigureInfoBean;
import com.brivavex.golf.bean.MatchScoreBean;
import com.brivavex.golf.bean.MatchSignUpBean;
import com.brivavex.golf.bean.MatchTeamMemberFontBean;
import com.brivavex.golf.bean.PaiMingListBean;
import com.brivavex.golf.bean.SignMatchMemberBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface MatchContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onGolfMatchListSuccess(GolfMatchListBean data);

        void onGolfMatchFontDetailSuccess(GolfMatchFontDetailBean data);

        void onSignMatchMemberSuccess(SignMatchMemberBean data);
        /**
         * Receives the same EventSignUpBean type that Presenter.eventSignGolfMatchFont takes as
         * input.
         */
        void onTeamSignMatchMemberFontSuccess(EventSignUpBean data);


        void onPaiMingFontListSuccess(List<PaiMingListBean> data);
        void onMatchFigureInfoSuccess(MatchFigureInfoBean data);

        void onMatchTeamMemberFontSuccess(List<MatchTeamMemberFontBean> data);

        /**
         * Takes no argument, even though Model.signGolfMatchFont's payload is a
         * GolfMatchFontDetailBean.
         */
        void onSignGolfMatchFontSuccess();

        void onEventSignGolfMatchFontSuccess();

        void onGolfTeamMatchFontDetailSuccess(EventActivityDetailsModel data);

        void onGolfMatchScoreFontSuccess(List<MatchScoreBean> data);

        void onDelSignGolfMatchSuccess();

        void onDelSignEventAppFontSuccess();
    }

    interface Model {
        /**
         * Takes three ints, while Presenter.getGolfMatchFontList takes only status and type.
         */
        Observable<BaseObjectBean<GolfMatchListBean>> getGolfMatchFontList(int asInt, int size, int next);
        Observable<BaseObjectBean<GolfMatchFontDetailBean>> getGolfMatchFontDetail(int asInt);
        Observable<BaseObjectBean<SignMatchMemberBean>> getSignMatchMemberFont(int asInt);
        Observable<BaseObjectBean<EventSignUpBean>> getTeamSignMatchMemberFont(int asInt);
        /**
         * The only Model method in this contract that takes no arguments.
         */
        Observable<BaseArrayBean<PaiMingListBean>> getPaiMingFontList();
        Observable<BaseObjectBean<MatchFigureInfoBean>> getMatchFigureInfo(int asInt, int type, int type1);
        /**
         * Has a page argument that Presenter.getMatchTeamMemberFontList(id, type) lacks.
         */
        Observable<BaseArrayBean<MatchTeamMemberFontBean>> getMatchTeamMemberFontList(int id,int type,int page);
        /**
         * This method and eventSignGolfMatchFont take a RequestBody, while their Presenter
         * versions take MatchSignUpBean and EventSignUpBean objects.
         */
        Observable<BaseObjectBean<GolfMatchFontDetailBean>> signGolfMatchFont(RequestBody code);
        Observable<BaseObjectBean<Object>> eventSignGolfMatchFont(RequestBody code);
        Observable<BaseObjectBean<EventActivityDetailsModel>> getGolfTeamMatchFontDetail(int asInt);
        /**
         * Takes five arguments including the String keyword; Presenter.getMatchScoreFontList takes
         * four (id, status, eType, pageNo), and eType is its only String.
         */
        Observable<BaseArrayBean<MatchScoreBean>> getMatchScoreFontList(int asInt, int id, String keyword, int type,int pageNo);

        Observable<BaseObjectBean<String>> delSignGolfMatchFont(int asInt);
        /**
         * Takes a RequestBody argument, though Presenter.delSignEventAppFont receives a plain int.
         */
        Observable<BaseObjectBean<Object>> delSignEventAppFont(RequestBody code);
    }

    interface Presenter {
        void getGolfMatchFontList(int status, int type);

        void getGolfMatchFontDetail(int type);

        void getSignMatchMemberFont(int id);

        void getTeamSignMatchMemberFont(int id);

        void getPaiMingFontList();

        void getMatchFigureInfo(int id, int type, int type1);

        void getMatchTeamMemberFontList(int id,int type);

        void signGolfMatchFont(MatchSignUpBean matchSignUpBean);

        void eventSignGolfMatchFont(EventSignUpBean matchSignUpBean);

        void getGolfTeamMatchFontDetail(int matchId);

        void getMatchScoreFontList(int id, int status, String eType, int pageNo);

        /**
         * Named regId here, while Model.delSignGolfMatchFont calls the same int asInt.
         */
        void delSignGolfMatchFont(int regId);

        void delSignEventAppFont(int id);
    }
}
