/*
 * Loads the team list through QiuDuiMImp and reports it to the QiuDuiV view. Each report says
 * whether the load succeeded and repeats the caller's refresh flag, with null data on any failure.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.QiuDuiContract;
import com.brivavex.golf.model.QiuDuiMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

public class QiuDuiPImp extends QiuDuiContract.QiuDuiP {

    /**
     * isRefresh is not sent with the request; it is passed back unchanged on every getTeamSuccess
     * call.
     */
    @Override
    public void getTeam(boolean isRefresh) {
        getModel(QiuDuiMImp.class).getTeamList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> bean) {
                        if (bean.getErrno() == 0) {
                            getView(QiuDuiContract.QiuDuiV.class).getTeamSuccess(isRefresh, true, bean.getData());
                        } else {
                            // On a server failure the view gets false with null data, and it also
                            // gets the error message.
                            getView(QiuDuiContract.QiuDuiV.class).getTeamSuccess(isRefresh, false, null);
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, then the view receives a
                        // failed result.
                        super.onError(e);
                        getView(QiuDuiContract.QiuDuiV.class).getTeamSuccess(isRefresh, false, null);
                    }
                });
    }

}
