/*
 * Searches for friends by phone through the shared API and returns its Observable unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.contract.SearchFriendContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class SearchFriendMImp  implements SearchFriendContract.SearchFriendM
{
    /**
     * Always sends Integer.MAX_VALUE as the first argument, ahead of the phone string.
     */
    @Override
    public Observable<BaseObjectBean<FriendlistBean>> searchFriend(String phone) {
        return RetrofitClient.getInstance().getApi().searchFriend(Integer.MAX_VALUE,phone);
    }
}
