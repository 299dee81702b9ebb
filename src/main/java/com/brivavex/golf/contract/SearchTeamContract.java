/*
 * Declares team search on BasePresenter2, BaseView and BaseModel. The presenter searches by query
 * and type and applies to join a team. The model takes both requests as field maps and returns
 * RxJava Observables.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface SearchTeamContract {
    abstract class SearchTeamP extends BasePresenter2 {
        /**
         * Receives the RecyclerView itself. Results reach getSearchTeamSuccess along with an isEnd
         * flag.
         */
        public abstract void searchTeam(RecyclerView recyclerView, String q, String type);

        /**
         * The last two arguments are plain Object, so the compiler does not check what is passed.
         * applyJoinTeamSuccess likewise returns its data as Object.
         */
        public abstract void applyJoinTeam(int teamId, Object o, Object view);
    }
    interface SearchTeamV extends BaseView {
        void getSearchTeamSuccess(boolean isEnd, List<TeamBean> teamBeans);

        void applyJoinTeamSuccess(boolean success,Object data);
    }
    interface SearchTeamM extends BaseModel {
        Observable<BaseArrayBean<TeamBean>> searchTeam(Map<String, Object> map);

        Observable<BaseObjectBean<Object>>  applyJoinTeam(Map<String, Object> map);
    }
}
