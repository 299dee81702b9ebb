/*
 * Declares the team list in three roles: a presenter on BasePresenter2 with getTeam(isRefresh), a
 * view that receives the teams with isEnd and isRefresh flags, and a model whose getTeamList takes
 * no arguments.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface QiuDuiContract {
    abstract class QiuDuiP extends BasePresenter2 {
        public abstract void  getTeam(boolean isRefresh);
    }
    interface QiuDuiV extends BaseView {
        void getTeamSuccess(boolean isEnd, boolean isRefresh, List<TeamBean> teamBeans);
    }
    interface QiuDuiM extends BaseModel {
        Observable<BaseArrayBean<TeamBean>> getTeamList();

    }
}
