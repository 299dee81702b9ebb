/*
 * Declares the contract for the detail screens of one team activity: registrations, groupings,
 * rankings and a trip lookup. TeamActivityDetailsM returns RxJava Observables built from a
 * parameter map, and five view interfaces each declare a success callback. The abstract
 * TeamActivityDetailsP declares the requests, all returning void, so results come back only
 * through those callbacks. List screens receive isRefresh and hasNextPage with each page.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamRankingBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface TeamActivityDetailsContract {

    interface TeamActivityDetailsM extends BaseModel {
        Observable<BaseArrayBean<TeamGroupBean>> getConfigurationList(Map<String, Object> data);

        Observable<BaseArrayBean<TeamRankingBean>> getTeamActivityRanking(Map<String, Object> data);

        Observable<BaseObjectBean<TeamGroupDetailBean>> getEventGroupList(Map<String, Object> data);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getTripByAppId(Map<String, Object> data);

    }

    interface TeamApplyDefaultV extends BaseView {
        void getTeamApplyDefaultSuccess(boolean isRefresh, List<TeamActivityApplyMembersBean> data, boolean hasNextPage);

    }
    interface TeamApplyManagerV extends BaseView {
        void getTeamApplyManagerSuccess(boolean isRefresh, List<TeamActivityApplyMembersBean> data, boolean hasNextPage);

    }
    interface TeamApplyGroupingV extends BaseView {
        /**
         * Unlike the other grouping and ranking callbacks, this one receives a single
         * TeamGroupDetailBean rather than a list, yet it still carries hasNextPage.
         */
        void getTeamGroupingSuccess(boolean isRefresh, TeamGroupDetailBean data, boolean hasNextPage);
        /**
         * Receives the nested LocationBallOfficeBean.DataDTO, not the LocationBallOfficeBean that
         * the model's getTripByAppId returns inside a BaseObjectBean, so two levels of wrapping
         * lie between the model's result and this callback.
         */
        void getTripByAppIdSuccess(LocationBallOfficeBean.DataDTO data);
    }
    interface TeamApplyGroupingListV extends BaseView {
        void getTeamGroupingListSuccess(boolean isRefresh, List<TeamGroupBean> data, boolean hasNextPage);

    }
    interface TeamApplyRankingV extends BaseView {
        void getTeamRankingSuccess(boolean isRefresh, List<TeamRankingBean> data, boolean hasNextPage);

    }
    /**
     * The methods with a RecyclerView take the list widget they fill and an isRefresh flag.
     * getTeamActivityGroupingList needs only the team id and getTeamActivityRanking only the
     * activity id. getTripByAppId takes an app id and no list.
     */
    abstract class TeamActivityDetailsP extends BasePresenter2 {

        public abstract void appRegistrationStatus(RecyclerView recyclerView, boolean isRefresh, int teamId, int activityId);
        public abstract void getTeamActivityGrouping(RecyclerView recyclerView, boolean isRefresh, int teamId, int activityId);
        public abstract void getTeamActivityGroupingList(RecyclerView recyclerView, boolean isRefresh, int teamId);
        public abstract void getTeamActivityRanking(RecyclerView recyclerView, boolean isRefresh, int activityId);
        public abstract void getTripByAppId(int appId);

    }

}
