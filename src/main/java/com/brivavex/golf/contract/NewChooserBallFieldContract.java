/*
 * Declares fetching a park list near given coordinates and moving a virtual client to a chosen
 * park and course. It has V and M interfaces on BaseView and BaseModel and an abstract presenter
 * class on BasePresenter2. The change call returns BaseObjectBean<Object>, and the View receives
 * it as is.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseParkListBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface NewChooserBallFieldContract {

    interface NewChooserBallFieldV extends BaseView {
        void getParkListSuccess(List<ChooseParkListBean> data);

        void onVirtualChangeClientSuccess(BaseObjectBean<Object> data);
    }

    interface NewChooserBallFieldM extends BaseModel {

        Observable<BaseArrayBean<ChooseParkListBean>> getParkList(String latitude, String longitude);
        Observable<BaseObjectBean<Object>> virtualChangeClient(int clientId, int idPark, int idCourse, String phone, String name,String remark);
    }


    abstract class NewChooserBallFieldP extends BasePresenter2 {

        /**
         * Takes a filterStr and double coordinates, while Model.getParkList takes latitude and
         * longitude as Strings and has no filter.
         */
        public abstract void getParkList(String filterStr, double latitude, double longitude);

        /**
         * Lists name before phone, the reverse of Model.virtualChangeClient's phone-then-name
         * order, and uses myOrderId where the Model has clientId.
         */
        public abstract void virtualChangeClient(int myOrderId, int idPark, int idCourse, String name, String phone, String mRemarkStr);
    }


}
