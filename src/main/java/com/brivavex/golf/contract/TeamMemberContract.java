/*
 * Declares the contract for adding members to a team. TeamMemberM searches by a parameter map and
 * adds a member, TeamMemberV declares the result callbacks, and the abstract TeamMemberP declares
 * the void requests behind them.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamMemberModel;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface TeamMemberContract {
    interface TeamMemberM extends BaseModel {
        Observable<BaseObjectBean<Object>> addMember(Map<String, Object> data);

        Observable<BaseObjectBean<TeamMemberModel>> searchTeamMember(Map<String, Object> data);
    }

    interface TeamMemberV extends BaseView {
        void getTeamDetailsSuccess(boolean isRefresh, List<TeamBean> data);

        void onAddMemberSuccess();

        /**
         * The only failure callback in this contract, carrying an int code from a failed add.
         */
        void onAddMemberFail(int code);

        void searchTeamMemberSuccess(TeamMemberModel data);
    }

    abstract class TeamMemberP extends BasePresenter2 {
        public abstract void getTeamDetails(int teamId);
        public abstract void addMember(int teamId,String memberId);
        public abstract void searchTeamMember(int teamId, String phone);

    }
}
