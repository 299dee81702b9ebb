/*
 * Contract for a team's detail screen: loading details, editing structure, searching and adding
 * members, quitting and dissolving. DetailsTeamM declares only addMember and searchTeamMember. The
 * presenter's getTeamDetails, updateArchitecture, quitTeam and dissolutionTeam have Model methods
 * of the same names in CreateTeamContract.CreateTeamM.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamMemberBean;
import com.brivavex.golf.bean.TeamMemberModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/** 球队详情 */
public interface DetailsTeamContract {
    interface DetailsTeamV extends BaseView {
        void getTeamDetailsSuccess(boolean result, List<TeamBean> resultData);

        void dissolutionTeamSuccess();

        void quitTeamSuccess();

        /**
         * Receives a TeamMemberModel, while searchTeamMember returns a BaseArrayBean of
         * TeamMemberBean, so the results are converted before this callback.
         */
        void searchTeamMemberSuccess(TeamMemberModel data);

        void updateArchitectureSuccess();

        void onAddMemberSuccess();

        /**
         * onAddMemberFail passes an int back to the View, unlike the other failure-free callbacks
         * here.
         */
        void onAddMemberFail(int data);
    }

    interface DetailsTeamM extends BaseModel {
        Observable<BaseObjectBean<Object>> addMember(Map<String, Object> params);

        Observable<BaseArrayBean<TeamMemberBean>> searchTeamMember(Map<String, Object> params);

    }

    abstract class DetailsTeamP extends BasePresenter2 {

        public abstract void getTeamDetails(int argInt);

        /**
         * Takes the team id, a type, a URL and a list of image strings for the untyped map the
         * Model's updateArchitecture expects.
         */
        public abstract void updateArchitecture(int id,int type, String url, ArrayList<String> image);

        public abstract void searchTeamMember(int memberId, String search);

        /**
         * Here memberId is a String, while searchTeamMember takes an int memberId.
         */
        public abstract void addMember(int teamId, String memberId);

        public abstract void quitTeam(int teamId, String memberId);

        public abstract void dissolutionTeam(int teamId, String memberId);
    }
}
