/*
 * Contract for the friends part of chat: a paged friend query, adding and deleting friends,
 * searching users by key, checking a friendship, a friendship list, a friend's profile, the add
 * history and choosing friends. Model calls return Observables of wrapped beans, and results reach
 * the View through success callbacks named after each Presenter method.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface ChatContract {
    interface Model {

        Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int pageSize, int pageNum);

        /**
         * Returns only a BaseObjectBean of Object, yet onAddFriendSuccess also receives a groupId
         * and a remark. Those values are the ones the caller passed in, carried through to the
         * callback.
         */
        Observable<BaseObjectBean<Object>> getAddFriend(int userId, int friendId, int type, int groupId, String remark);

        /**
         * The search result comes as a BaseArrayBean, while onAccurateUserSuccess receives a plain
         * List.
         */
        Observable<BaseArrayBean<FriendSearchBean>> getAccurateUser(String key);

        /**
         * The friendship state comes back as a boxed Integer and is handed to
         * onIsUserFriendshipSuccess unchanged in type.
         */
        Observable<BaseObjectBean<Integer>> getIsUserFriendship(int friendId, int type);

        Observable<BaseObjectBean<Object>> getdelFriend(int userId, int friendId);

        Observable<BaseObjectBean<FriendlistBeans>> getQueryfriendshipList(String key);

        /**
         * Unlike the other friend calls, the friend id is a String here.
         */
        Observable<BaseObjectBean<UserInfoBean>> getUserFriendInfo(String friendId, int type);

        Observable<BaseArrayBean<AddHistoryBean>> getAddHistoryList();

        /**
         * The Presenter's getChooseFriend takes a key and a List of Integer friend ids, which must
         * be serialised into this RequestBody.
         */
        Observable<BaseObjectBean<ChooseFriendBean>> getChooseFriend(RequestBody body);
    }

    interface View extends BaseView {

        void onQueryFriendsSuccess(QueryFriendBean data);

        void onAddFriendSuccess(Object data, int groupId, String remark);

        void onAccurateUserSuccess(List<FriendSearchBean> data);

        void onIsUserFriendshipSuccess(Integer data);

        void ondelFriendSuccess(Object data);

        void onQueryfriendshipListSuccess(FriendlistBeans data);

        void onUserFriendInfoSuccess(UserInfoBean data);

        void getAddHistoryListSuccess(List<AddHistoryBean> data);

        void onChooseFriendSuccess(ChooseFriendBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {

        void getQueryFriends(int pageSize, int pageNum);

        void getAddFriend(int userId, int friendId, int type, int groupId, String remark);

        void getAccurateUser(String key);

        void getIsUserFriendship(int friendId, int type);

        void getdelFriend(int userId, int friendId);

        void getQueryfriendshipList(String key);

        void getUserFriendInfo(String friendId, int type);

        void getAddHistoryList();

        void getChooseFriend(String key, List<Integer> friendIdList);
    }
}
