/*
 * Implements the model side of the ball-field chooser contract with two pass-through calls to the
 * shared Retrofit API. It keeps no state and never subscribes.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.contract.NewChooserBallFieldContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class NewChooseBallFieldMImp implements NewChooserBallFieldContract.NewChooserBallFieldM {

    @Override
    public Observable<BaseArrayBean<ChooseParkListBean>> getParkList(String longitude, String latitude) {
        return RetrofitClient.getInstance().getApi().getnewClients(longitude, latitude);
    }

    /**
     * The six arguments go through by position in this method's own order, clientId first.
     * NewScoreModel.virtualChangeClient puts gameId first instead.
     */
    @Override
    public Observable<BaseObjectBean<Object>> virtualChangeClient(int clientId, int gameId, int userId, String clientName, String courtName, String gameRemark) {
        return RetrofitClient.getInstance().getApi().virtualChangeClient(clientId,gameId,userId,clientName,courtName,gameRemark);
    }

}
