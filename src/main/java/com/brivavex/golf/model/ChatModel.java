/*
 * Supplies the chat and friend screens with data by forwarding each call to the Api obtained from
 * RetrofitClient.getInstance(). Each method returns the resulting RxJava Observable without
 * subscribing, scheduling or transforming it, so threading and error handling belong to the
 * caller. The class holds no fields and fetches the shared client on every call, so instances
 * carry no state between calls. Only getAddFriend inspects its arguments before delegating; every
 * other method passes its parameters through in the order it received them.
 */
package com.brivavex.golf.model;

import android.text.TextUtils;

import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class ChatModel implements ChatContract.Model {

    @Override
    public Observable<BaseObjectBean<UserInfoBean>> getUserFriendInfo(String searchStr, int isFront) {
        return RetrofitClient.getInstance().getApi().getUserFriendInfo(searchStr, isFront);
    }

    @Override
    public Observable<BaseArrayBean<FriendSearchBean>> getAccurateUser(String searchStr) {
        return RetrofitClient.getInstance().getApi().getAccurateUser(searchStr);
    }

    @Override
    public Observable<BaseObjectBean<Integer>> getIsUserFriendship(int friendId, int userId) {
        // The contract name differs from the Api method it calls, isUserFriendship; friendId stays
        // first and userId second.
        return RetrofitClient.getInstance().getApi().isUserFriendship(friendId, userId);
    }

    /**
     * When sourceId is 0, a null or empty friendRemarks is replaced with the empty string, so (5,
     * 9, 0, 1, null) sends "". For any other sourceId the remark is forwarded unchanged, so (5, 9,
     * 3, 1, null) sends null.
     */
    @Override
    public Observable<BaseObjectBean<Object>> getAddFriend(int friendId, int userId, int sourceId, int friendVerify, String friendRemarks) {
        if (sourceId == 0) {
            if (TextUtils.isEmpty(friendRemarks)) {
                return RetrofitClient.getInstance().getApi().getAddFriend(friendId, userId, sourceId, friendVerify, "");
            } else {
                return RetrofitClient.getInstance().getApi().getAddFriend(friendId, userId, sourceId, friendVerify, friendRemarks);
            }
        } else {
            return RetrofitClient.getInstance().getApi().getAddFriend(friendId, userId, sourceId, friendVerify, friendRemarks);
        }
    }

    @Override
    public Observable<BaseArrayBean<AddHistoryBean>> getAddHistoryList() {
        return RetrofitClient.getInstance().getApi().getAddHistoryList();
    }


    @Override
    public Observable<BaseObjectBean<Object>> getdelFriend(int userId, int groupId) {
        return RetrofitClient.getInstance().getApi().getdelFriend(userId, groupId);
    }

    @Override
    public Observable<BaseObjectBean<ChooseFriendBean>> getChooseFriend(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getChooseFriend(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<FriendlistBeans>> getQueryfriendshipList(String searchStr) {
        return RetrofitClient.getInstance().getApi().getQueryfriendshipList(searchStr);
    }

    @Override
    public Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int userId, int groupId) {
        return RetrofitClient.getInstance().getApi().getQueryFriends(userId, groupId);
    }
}
