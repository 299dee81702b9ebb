/*
 * Declares friend search in three roles: a presenter on BasePresenter2 with searchFriend(q), a
 * model returning an RxJava Observable of a wrapped FriendlistBean, and a view that receives an
 * unwrapped FriendlistBean.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;

import io.reactivex.rxjava3.core.Observable;

public interface SearchFriendContract {

    abstract class SearchFriendP extends BasePresenter2 {

        public abstract void searchFriend(String q);
    }

    interface SearchFriendV extends BaseView {
        void searchFriendSuccess(FriendlistBean friendlistBean);
    }

    interface SearchFriendM extends BaseModel {
        Observable<BaseObjectBean<FriendlistBean>> searchFriend(String q);

    }
}
