/*
 * Contract for creating and editing a team. The Model covers a wider set of team calls than the
 * presenter uses here: creating, updating, approving applications, listing own and others'
 * applications, joining, quitting, team details and dissolving. The abstract presenter on
 * BasePresenter2 offers only createTeam, updateTeam and getTeamDetails, each taking plain values.
 * Every Model call that takes input does so through an untyped Map.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.bean.TeamBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/** 新建或编辑球队 */
public interface CreateTeamContract {
    interface CreateTeamV extends BaseView {
        void createTeamSuccess();

        void getTeamDetailsSuccess(boolean result, List<TeamBean> resultData);
    }

    interface CreateTeamM extends BaseModel {
        /**
         * Because parameters arrive as Map<String, Object>, the compiler does not check key names
         * or value types.
         */
        Observable<BaseObjectBean<Object>> createTeam(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> updateArchitecture(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> getAgreeApply(Map<String, Object> data);

        /**
         * The only Model call here without parameters.
         */
        Observable<BaseArrayBean<MyTeamApplyBean>> getMyTeamApply();

        Observable<BaseArrayBean<ApplyTeamBean>> getJoinTeam(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> quitTeam(Map<String, Object> data);

        Observable<BaseArrayBean<MyTeamApplyBean>> getMyApplyDetails(Map<String, Object> data);
        Observable<BaseArrayBean<ApplyTeamBean>> getApplyDetails(Map<String, Object> data);


        /**
         * Returns team details as a BaseArrayBean. getTeamDetailsSuccess receives the list
         * together with a boolean result.
         */
        Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> dissolutionTeam(Map<String, Object> data);
    }

    /**
     * An abstract class rather than an interface, so implementations inherit whatever
     * BasePresenter2 provides.
     */
    abstract class CreateTeamP extends BasePresenter2 {

        /***
         * @param name 球队名字
         * @param logo 球队LOGO
         * @param intro 球队介绍
         * @param cityId 城市Id
         * @param address 地址
         * @param number 人数
         * @param slogan 口号
         * @param isPublic 是否允许用户加入
         */
        public abstract void createTeam(String name, String logo, String intro, long cityId, String address, int number, String slogan, Boolean isPublic);

        /**
         * Takes the same fields as createTeam plus the id of the team being edited. CreateTeamV
         * declares no callback specific to updates.
         */
        public abstract void updateTeam(String name, String logo, String intro, long cityId, String address, int number, String slogan, Boolean isPublic, int id);

        public abstract void getTeamDetails(int id);
    }
}
