/*
 * Contract for the venue-choosing screen: loading a park's court clients, looking up part info by
 * member name and changing an adapter for a chosen date and time. The presenter is an abstract
 * class extending BasePresenter2, and the Model takes plain ids, a name or a map of parameters.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.PartInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/** 选择球场界面 */
public interface ChooseVenueContract {
    interface ChooseVenueV extends BaseView {

        void changeAdapterSuccess(String time);

        void onCourtClientSuccess(List<CourtClientBean> data);

        void getPartInfoSuccess(List<PartInfoBean> data);
    }

    interface ChooseVenueM extends BaseModel {

        Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(int parkId);

        Observable<BaseArrayBean<PartInfoBean>> getPartInfo(String memberName);

        /**
         * Receives its values as an untyped map, so the compiler does not check key names or value
         * types.
         */
        Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> params);

    }

    public abstract class ChooseVenueP extends BasePresenter2 {

        public abstract void getCourtClient(int parkId);

        public abstract void getPartInfo(String memberName);

        /**
         * Takes the date, the time and a TextView for the screen. On success the View's
         * changeAdapterSuccess receives only the time String, not the date.
         */
        public abstract void changeAdapter(String date, String time, TextView adapter);
    }
}
