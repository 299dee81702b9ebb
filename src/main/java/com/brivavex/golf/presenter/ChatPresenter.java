/*
 * Sends nine friend-related requests through the ChatModel created in the constructor and hands
 * each reply to a matching view callback. Every method returns early when no view is attached. It
 * composes the model's observable with RxScheduler.Obs_io_main and the view's bindAutoDispose
 * converter, then subscribes with an anonymous observer. Loading is shown in onSubscribe and
 * hidden in onComplete or onError, so a reply carrying a non-zero errno still clears it once the
 * stream completes. Success (errno 0) goes to a method-specific callback; failure goes to
 * mView.onError, and every method except getChooseFriend also toasts the server message.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.model.ChatModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    /**
     * Assigned once in the constructor and shared by all nine request methods.
     */
    private ChatContract.Model model;

    public ChatPresenter() {
        model = new ChatModel();
    }
    @Override
    public void getAccurateUser(final String pho) {
        if (!isViewAttached()) return;
        model.getAccurateUser(pho)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FriendSearchBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end up here instead of in onNext.
                        // UI.onError handles them, then the indicator is cleared.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any reply arrives, so the indicator stays up for
                        // the whole request.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<FriendSearchBean> response) {
                        if (response.getErrno() == 0){
                            // Null data skips the loop and reaches the view as null. A non-null
                            // list has the searched string written into every bean, so for pho
                            // "123" each result carries phone "123" whatever the server sent.
                            if (response.getData() != null) {
                                for (FriendSearchBean bean : response.getData()) {
                                    bean.setPhone(pho);
                                }
                            }
                            mView.onAccurateUserSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }

                    }
                });
    }

    @Override
    public void getAddFriend(int userId, int objectId, int state, int otherUserId, String content) {
        if (!isViewAttached()) return;
        // All five values go to the model as separate arguments; no JSON body is built here.
        model.getAddFriend(userId, objectId, state, otherUserId, content)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        if (response.getErrno() == 0){
                            mView.onAddFriendSuccess(response.getData(),state,content);
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });

    }

    @Override
    public void getAddHistoryList() {
        if (!isViewAttached()) return;
        // No parameters are sent from here, so the model call alone decides which list is fetched.
        model.getAddHistoryList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<AddHistoryBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<AddHistoryBean> response) {
                        if (response.getErrno() == 0){
                            // The list is passed on as is, without the null check that
                            // getAccurateUser applies before touching its data.
                            mView.getAddHistoryListSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getChooseFriend(String key, List<Integer> user_ids) {
        if (!isViewAttached()) return;
        // The list is put into the map directly and serialized as a JSON array, so key "a" with
        // ids [1, 2] gives {"key":"a","user_ids":[1,2]}, in whatever key order the HashMap yields.
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("user_ids", user_ids);
        String json = GsonUtil.gsonString(params);
        // The charset in the media type makes OkHttp encode the JSON as UTF-8 for the request
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        model.getChooseFriend(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ChooseFriendBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ChooseFriendBean> response) {
                        if (response.getErrno() == 0){
                            mView.onChooseFriendSuccess(response.getData());
                        }else {
                            // This is the only failure branch in this class that does not also
                            // toast the server message; the view's onError is the sole report.
                            mView.onError(response.getMsg(),response.getErrno());
                        }
                    }
                });
    }

    @Override
    public void getIsUserFriendship(int userId, int otherUserId) {
        if (!isViewAttached()) return;
        model.getIsUserFriendship(userId, otherUserId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Integer>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Integer> response) {
                        if (response.getErrno() == 0){
                            // The result is a bare Integer handed to the view unchanged; its
                            // meaning is settled between the server and the view, not here.
                            mView.onIsUserFriendshipSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }

                    }
                });
    }

    @Override
    public void getQueryFriends(int userId, int lastId) {
        if (!isViewAttached()) return;
        // Both ids are forwarded unchanged. The presenter keeps no state between calls, so the
        // caller has to track lastId itself.
        model.getQueryFriends(userId, lastId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QueryFriendBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<QueryFriendBean> response) {
                        if (response.getErrno() == 0){
                            mView.onQueryFriendsSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getQueryfriendshipList(String key) {
        if (!isViewAttached()) return;
        // key is forwarded as a plain argument here, whereas getChooseFriend sends its key inside
        // a JSON body.
        model.getQueryfriendshipList(key)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FriendlistBeans>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FriendlistBeans> response) {
                        if (response.getErrno() == 0){
                            // The FriendlistBeans data goes to the view unchanged; any grouping or
                            // filtering by key happens outside this method.
                            mView.onQueryfriendshipListSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }

                    }
                });
    }

    @Override
    public void getUserFriendInfo(String key, int other_user_id) {
        if (!isViewAttached()) return;
        // key and other_user_id go to the model as separate arguments, with no request body built
        // here.
        model.getUserFriendInfo(key, other_user_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<UserInfoBean> response) {
                        if (response.getErrno() == 0){
                            mView.onUserFriendInfoSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getdelFriend(int userId, int otherUserId) {
        if (!isViewAttached()) return;
        // The request carries only the two user ids.
        model.getdelFriend(userId, otherUserId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        if (response.getErrno() == 0){
                            // The reply data is typed as Object and passed on unchanged, so
                            // interpreting it is left to ondelFriendSuccess.
                            mView.ondelFriendSuccess(response.getData());
                        }else {
                            mView.onError(response.getMsg(),response.getErrno());
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }
}
