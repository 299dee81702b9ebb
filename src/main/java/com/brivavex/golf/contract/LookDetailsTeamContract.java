/*
 * Declares team search and join-application calls with an abstract presenter class on
 * BasePresenter2. The Model takes parameter Maps and returns BaseArrayBean<TeamBean> for the
 * search and BaseObjectBean<Object> for the application. Each View callback pairs a boolean flag
 * with either the team list or the raw result data.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface LookDetailsTeamContract {
    interface LookDetailsTeamV extends BaseView {

        void getTeamDetailsSuccess(boolean group, List<TeamBean> data);

        void applyJoinTeamSuccess(boolean success, Object data);
    }

    interface LookDetailsTeamM extends BaseModel {
        Observable<BaseArrayBean<TeamBean>> getSearchTeamDetails(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> applyJoinTeam(Map<String, Object> params);
    }

    abstract class LookDetailsTeamP extends BasePresenter2 {
        abstract public void getTeamDetails(int page, String key);

        /**
         * The id and change arguments are typed Object, so any value fits at compile time.
         */
        public abstract void applyJoinTeam(int type, Object id, Object change);
    }
}
