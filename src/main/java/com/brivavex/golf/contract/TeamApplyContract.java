/*
 * Declares the contract for team join and leave applications. Three view interfaces declare
 * callbacks for the application lists, for a user's own applications, and for one application's
 * details with its approve and reject outcomes. The abstract TeamApplyP declares the void requests
 * behind them. TeamApplyM adds no methods to BaseModel.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.MyTeamApplyBean;

import java.util.List;

public interface TeamApplyContract {

    interface TeamApplyM extends BaseModel {

    }

    interface TeamApplyV extends BaseView {
        void getJoinTeamSuccess(boolean isRefresh, List<ApplyTeamBean> data);
        void getOutTeamSuccess(boolean isRefresh, List<ApplyTeamBean> data);
    }
    interface MyTeamApplyV extends BaseView {
        void getMyTeamApplySuccess(boolean isRefresh, List<MyTeamApplyBean> data);
    }
    interface TeamApplyDetailsV extends BaseView {
        void getApplyDetailsSuccess(ApplyTeamBean data);
        void getMyApplyDetailsSuccess(MyTeamApplyBean data);
        void getAgreeApplySuccess();
        void getNoAgreeApplySuccess();
    }

    abstract class TeamApplyP extends BasePresenter2 {

        public abstract void getJoinTeam(boolean isRefresh, int teamId, String applyType);
        public abstract void getMyApplyDetails(int id);
        /**
         * Takes userIds as one String rather than as a list of ids.
         */
        public abstract void getApplyDetails(int aId,int aType, String userIds);

        public abstract void getOutTeam(boolean isRefresh, int teamId, String applyType);
        public abstract void getMyTeamApply(boolean isRefresh);

        /**
         * teamId, activityId and isManage are boxed Integer, so a caller may pass null for them.
         * id and isAdd are primitive int and always carry a value.
         */
        public abstract void getAgreeApply(int id,int isAdd, Integer teamId,Integer activityId,Integer isManage);
        public abstract void getNoAgreeApply(int id,int isAdd, Integer teamId,Integer activityId,Integer isManage,String noPassReason);
    }

}
