/*
 * Declares golfer-data sync in three roles. The model fetches SyncGolfersDataBean by number and
 * source, and posts changes as an OkHttp RequestBody, both returning RxJava Observables. The
 * presenter takes loose ints and returns void. The view receives the fetched bean, or a position
 * after syncing.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface SynchronousDataContract {

    interface Model{

        Observable<BaseObjectBean<SyncGolfersDataBean>> syncGolfersData( int number, int source );

        Observable<BaseObjectBean<String>> syncGolfers( RequestBody body );
    }

    interface Presenter{

        void syncGolfersData( int number, int source );

        /**
         * Takes three ints, while the Model's syncGolfers accepts only a RequestBody.
         */
        void syncGolfers( int userId, int teamOrSolo, int source );

    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onSyncGolfersDataSuccess( SyncGolfersDataBean syncGolfersDataBean );

        void onSyncGolfersSuccess( int position );
    }

}
