/*
 * Declares a single paged request. Presenter and Model share the getRewardRecord(method, page)
 * signature, the Model emits BaseObjectBean<RecordBean>, and View.onDiscountSuccess receives the
 * RecordBean payload.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.RecordBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExRecordContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onDiscountSuccess(RecordBean data);
    }

    interface Model {
        Observable<BaseObjectBean<RecordBean>> getRewardRecord(String method, int page);
    }

    interface Presenter {
        void getRewardRecord(String method, int page);
    }
}
