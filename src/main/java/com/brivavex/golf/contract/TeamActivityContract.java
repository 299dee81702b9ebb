/*
 * Declares the model-view-presenter contract for a team's activities. TeamActivityM exposes server
 * calls as RxJava Observables, the view interfaces declare the success callbacks a screen
 * receives, and the abstract TeamActivityP declares the actions a screen can request. Presenter
 * methods return void, so a result can reach a screen only through a view callback. Model calls
 * wrap list results in BaseArrayBean and single results in BaseObjectBean. Calls whose payload is
 * Object report only whether the request succeeded.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamEventsBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface TeamActivityContract {

    interface TeamActivityM extends BaseModel {
        Observable<BaseArrayBean<TeamActivityBean>> getTeamActivitys(Map<String, Object> data);

        Observable<BaseObjectBean<TeamEventsBean>> getEventsList(Map<String, Object> data);

        /**
         * Takes a prebuilt OkHttp RequestBody instead of a parameter map, so the caller encodes
         * the new registrants before making this call.
         */
        Observable<BaseObjectBean<Object>> addNewRegistrants(RequestBody data);

        Observable<BaseObjectBean<Object>> deleteRegistrants(Map<String, Object> data);

    }

    interface TeamActivityV extends BaseView {
        /**
         * Receives the same isRefresh flag that getTeamActivitys takes, along with hasNextPage and
         * one page of activities.
         */
        void getTeamActivitysSuccess(boolean isRefresh, List<TeamActivityBean> data, boolean hasNextPage);

        void getEventsActivitySuccess(TeamEventsBean data);

        void addNewRegistrantsSuccess();

        void deleteRegistrantsSuccess();

    }
    interface TeamHistoryActivityV extends BaseView {
        void getTeamActivitySuccess(boolean isRefresh, List<TeamActivityBean> data, boolean hasNextPage);

    }
    interface TeamActivityDetailV extends BaseView {
        void getTeamActivityDetailsSuccess(List<TeamActivityBean> data);
    }
    interface TeamHistoryActivityDetailV extends BaseView {
        void getTeamHistoryActivityDetailsSuccess(List<TeamActivityBean> data);
    }
    interface TeamInFoDetailV extends BaseView {
        void getTeamDetailsSuccess(boolean isRefresh, List<TeamBean> data);
    }

    /**
     * One abstract presenter covers the actions behind all five view interfaces above. The methods
     * that take a RecyclerView receive the list widget itself together with isRefresh and a team
     * id.
     */
    abstract class TeamActivityP extends BasePresenter2 {

        public abstract void getTeamActivitys(RecyclerView recyclerView, boolean isRefresh, int teamId);
        public abstract void getEventsList(int teamId, int activityId);
        public abstract void addNewRegistrants(RequestBody modifyBody);

        public abstract void deleteRegistrants(int registrantsId);

        public abstract void getTeamDetails(int teamId);
        public abstract void getTeamActivityDetails(int teamId,int activityId);
        public abstract void getTeamHistoryActivitys(RecyclerView recyclerView,boolean isRefresh, int teamId);
        public abstract void getTeamHistoryActivityDetails(int teamId,int activityId);
    }

}
