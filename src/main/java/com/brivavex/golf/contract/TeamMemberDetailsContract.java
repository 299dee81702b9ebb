/*
 * Declares the contract for one member's detail screen. TeamMemberDetailsM fetches user info by
 * user id and team id and removes a member from a team, TeamMemberDetailsV declares the two
 * success callbacks, and the abstract TeamMemberDetailsP declares the void requests.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.UserInfoBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface TeamMemberDetailsContract {

    interface TeamMemberDetailsM extends BaseModel {

        Observable<BaseObjectBean<UserInfoBean>> getUserInfo(String userId,int teamId);


        Observable<BaseObjectBean<Object>> kickOutTheTeam(Map<String, Object> data);
    }

    interface TeamMemberDetailsV extends BaseView {
        void getUserInfoSuccess(UserInfoBean data);
        void kickOutTheTeamSuccess();


    }

    abstract class TeamMemberDetailsP extends BasePresenter2 {
        public abstract void getUserInfo(String userId,int teamId);
        /**
         * Takes two int ids and a String, while the model's kickOutTheTeam accepts only a map.
         */
        public abstract void kickOutTheTeam(int teamId,int memberId,String txterr);

    }

}
