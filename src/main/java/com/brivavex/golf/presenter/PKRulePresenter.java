/*
 * Connects the PK-rule and fairway screens to their model. Each public method first checks that
 * the view is attached. It then builds the request input, which is often a HashMap turned by
 * GsonUtil into a UTF-8 JSON RequestBody, and calls one model method. Each subscription has the
 * same shape: showLoading on subscribe, a view success callback when errno is 0, otherwise the
 * view's onError plus (in most methods) a short toast, and hideLoading from onComplete or onError.
 * The only state is the model built in the constructor and the inherited mView, which every
 * callback dereferences. The rule-set add and update methods share one body layout and differ in
 * the element type of other, the id key (app_id versus id) and which model call receives the body.
 */
package com.brivavex.golf.presenter;

import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AddBIGanBean;
import com.brivavex.golf.bean.AddFightAgainstLandlordsBean;
import com.brivavex.golf.bean.AddHitTigerBean;
import com.brivavex.golf.bean.AddMatchPlayBean;
import com.brivavex.golf.bean.AddQiangDongBean;
import com.brivavex.golf.bean.AddRussBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.UserInfoSortBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.model.PKRuleModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter bound to PKRuleContract.View through BasePresenter. mView is used inside every RxJava
 * callback, so each public method starts a request only after isViewAttached() returns true.
 */
public class PKRulePresenter extends BasePresenter<PKRuleContract.View> implements PKRuleContract.Presenter {

    /**
     * The one model that every request goes through. It is assigned once in the constructor and
     * never replaced, so all calls in this presenter hit the same PKRuleModel instance.
     */
    private PKRuleContract.Model model;

    /**
     * Builds the concrete model eagerly. No view is set here, so every request method stays a
     * no-op until isViewAttached() reports true.
     */
    public PKRulePresenter() {
        model = new PKRuleModel();
    }

    /**
     * Fetches a single rule's detail by pkId and hands the DetailPkRuleRussBean payload to
     * onDetailPkRuleSuccess. A non-zero errno goes to the view's onError with the server message
     * and is also toasted.
     */
    @Override
    public void detailPkRule(int pkId) {
        // Returning early here means no request is built or sent, and no loading indicator
        // appears, when the view is detached.
        if (!isViewAttached()) return;
        // compose applies the project's scheduler transformer, and to() passes the stream through
        // the converter the view supplies from bindAutoDispose. subscribe is then called on that
        // converter's result, so the view's converter governs this subscription.
        model.detailPkRule(pkId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DetailPkRuleRussBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the subscription starts. onNext never clears
                        // it; only onComplete or onError do, so a failed errno still leaves the
                        // spinner until the stream finishes.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DetailPkRuleRussBean> pkRuleListBeanBaseObjectBean) {
                        // errno 0 is the only value treated as success. Any other value, positive
                        // or negative, takes the failure branch with getMsg() as the text.
                        if (pkRuleListBeanBaseObjectBean.getErrno() == 0) {
                            mView.onDetailPkRuleSuccess(pkRuleListBeanBaseObjectBean.getData());
                        } else {
                            // The view is told about the failure first, with both the message and
                            // the numeric errno, so it can react to specific codes.
                            mView.onError(pkRuleListBeanBaseObjectBean.getMsg(), pkRuleListBeanBaseObjectBean.getErrno());
                            // The same server message is then shown as a short toast. If getMsg()
                            // is empty, the toast has no useful text.
                            ToastUtils.showShort(pkRuleListBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here instead of onNext. In RxJava,
                        // onComplete never follows onError, so this is the only place loading can
                        // be cleared on that path.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Normal end of the stream. Loading is cleared whether onNext took the
                        // success or the failure branch.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Creates a rule set from a JSON body. This variant takes other as a JSONObject and, unlike
     * the list-based add methods below, sends no is_draw_lots or client_id keys.
     */
    @Override
    public void addPkRuleSet(String group_num, String app_id,
                             String pk_id, List<UserInfoSortBean> person,
                             String person_num, String basic_unit,
                             String award, String adit, String put_adit,
                             JSONObject other, List<PostFairwayBean> order) {
        if (!isViewAttached()) return;

        // Body fields are gathered in a HashMap, which does not keep insertion order, so the key
        // order in the serialized JSON need not follow the put calls below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        // toArray copies the person list into an Object[]. A null person list throws a
        // NullPointerException here, before any request or loading indicator.
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        // group_num, pk_id, person_num and basic_unit are sent as the strings passed in. Only
        // award, adit and put_adit below are converted to numbers.
        map.put("basic_unit", basic_unit);

        // award must parse as a base-10 int. "3" sends 3 and "+2" sends 2, but null, "", " 3",
        // "2.5" or anything past 2147483647 throws NumberFormatException and falls into the catch.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback sends 1 with no notice to the view. Only the printed stack trace shows
            // that the user's value was replaced.
            map.put("award", 1);
        }

        // adit uses the same parse-or-1 rule, so "0" sends 0 while "abc" sends 1.
        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        // put_adit likewise: "-4" sends -4, and an empty string sends 1.
        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other is put as the JSONObject given, not converted to an array as order is on the next
        // line.
        map.put("other", other);
        // order must be non-null. Its PostFairwayBean items are serialized along with the rest of
        // the map.
        map.put("order", order.toArray());

        // The whole map becomes a single JSON string, which is the only form the model receives
        // for this request.
        String json = GsonUtil.gsonString(map);
        // The media type declares UTF-8 JSON, and OkHttp encodes the string with that charset when
        // building the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // All add variants post to model.addPkRuleSet; only the contents of the body differ
        // between them.
        model.addPkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success passes errno to the view, which is always 0 inside this
                            // branch. The String data of the response is not used.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a stream error the view gets no onError call, only UI.onError's
                        // handling of the throwable, and then loading is cleared.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Adds a rule set whose other list holds AddMatchPlayBean items. The body is addPkRuleSet's
     * plus is_draw_lots and client_id, and the final JSON is logged before posting.
     */
    @Override
    public void addPkRuleSet8421(String group_num, String app_id,
                                 String pk_id, List<UserInfoSortBean> person,
                                 String person_num, String basic_unit,
                                 String award, String adit, String put_adit,
                                 List<AddMatchPlayBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        // Stops before touching person or other when the view is gone, so even null lists cause no
        // exception in that case.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        // person is sent as an array of UserInfoSortBean; an empty list gives an empty JSON array
        // rather than a missing key.
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        // Same numeric coercion as in addPkRuleSet. For example, award "5" becomes 5, while "5 "
        // with a trailing space becomes 1.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // Both other and order are converted with toArray, so a null list for either throws here
        // before the request starts.
        map.put("other", other.toArray());
        map.put("order", order.toArray());
        // isDrawLots and client_id are ints and go into the body unchanged as JSON numbers.
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        // Writes the complete request JSON, including every person and order entry, to the info
        // log under this method's name.
        LogUtils.i("PKRulePresenter.addPkRuleSet8421: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Uses the same model.addPkRuleSet call as the other add variants.
        model.addPkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The spinner appears only after the body has been built and logged, so a
                        // failure while building the body never shows it.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success goes to the same onAddPkRuleSetSuccess callback used by
                            // every add and update method here, so that callback alone does not
                            // say which variant finished.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Same flow as addPkRuleSet8421 with AddFightAgainstLandlordsBean items in other. This variant
     * does not log its JSON.
     */
    @Override
    public void addPkRuleSetAddFightAgainstLandlords(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddFightAgainstLandlordsBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        // Like the other variants, person is turned into an array, and a null list throws before
        // the request starts.
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        // Numeric coercion example for this variant: award "12" sends 12, and "twelve" sends 1.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are converted with toArray, the same as in the other list-based add
        // methods.
        map.put("other", other.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Posts through the shared add call. Responses are handled exactly as in the other add
        // variants.
        model.addPkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // errno is 0 here, so the view receives 0 as its success value.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Add variant whose other list holds AddBIGanBean items. The body layout matches the other
     * list-based add methods, and the JSON is logged before posting.
     */
    @Override
    public void addPkRuleSetBIGan(String group_num, String app_id, String pk_id,
                                  List<UserInfoSortBean> person, String
                                          person_num, String basic_unit,
                                  String award, String adit, String put_adit,
                                  List<AddBIGanBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        // As elsewhere, no view means no body is built, no log line is written and no request is
        // sent.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        // parseInt accepts only plain integers: award "10" sends 10, while "1e2" and "10.0" both
        // fall back to 1.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // The AddBIGanBean items and the order list are both sent as arrays.
        map.put("other", other.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        // The log tag names this method, which keeps its payload apart from the 8421 and Russ log
        // lines.
        LogUtils.i("PKRulePresenter.addPkRuleSetBIGan: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Shares model.addPkRuleSet with the other add variants.
        model.addPkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Reports success through the shared add callback with errno 0.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Add variant for AddHitTigerBean rules. The body and callbacks match the other list-based add
     * methods, and nothing is logged.
     */
    @Override
    public void addPkRuleSetHitTiger(String group_num, String app_id,
                                     String pk_id, List<UserInfoSortBean> person,
                                     String person_num, String basic_unit,
                                     String award, String adit, String put_adit,
                                     List<AddHitTigerBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        // person becomes an array, and its order in the list is kept in the JSON array.
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        // put_adit example: "2" sends 2, and null sends 1 because parseInt(null) throws
        // NumberFormatException.
        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are sent as arrays, in list order.
        map.put("other", other.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        // No log line here, so the payload of this variant cannot be read from the info log.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        model.addPkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success value is errno, which is 0 on this branch.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Add variant for AddQiangDongBean rules. It has the same body layout, the same endpoint call
     * and the same result handling as the other list-based add methods.
     */
    @Override
    public void addPkRuleSetQiangDong(String group_num, String app_id,
                                      String pk_id, List<UserInfoSortBean> person,
                                      String person_num, String basic_unit,
                                      String award, String adit, String put_adit,
                                      List<AddQiangDongBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        // award follows the shared rule: digits with an optional sign are sent as an int, and
        // anything else is sent as 1.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are sent as arrays.
        map.put("other", other.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        model.addPkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Notifies the shared add-success callback with 0.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Add variant for AddRussBean rules. The body matches the other list-based add methods, and
     * the JSON is logged under this method's name.
     */
    @Override
    public void addPkRuleSetRuss(String group_num, String app_id, String pk_id,
                                 List<UserInfoSortBean> person, String person_num, String basic_unit,
                                 String award, String adit, String put_adit,
                                 List<AddRussBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        // adit example: "-1" sends -1, and "" sends 1.
        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are sent as arrays built from the given lists.
        map.put("other", other.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        // The full body is logged before the request, which helps compare it with the update
        // payload for the same rule type.
        LogUtils.i("PKRulePresenter.addPkRuleSetRuss: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        model.addPkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success goes through the shared add callback.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Edits an existing 8421 rule set. The body uses an id key in place of app_id and goes to
     * model.updatePkRuleSet, but success is still reported through onAddPkRuleSetSuccess.
     */
    @Override
    public void updatePkRuleSet8421(String group_num, String id, String pk_id,
                                    List<UserInfoSortBean> person, String person_num,
                                    String basic_unit, String award, String adit,
                                    String put_adit, List<AddMatchPlayBean> other,
                                    List<PostFairwayBean> order, int isDrawLots, int client_id) {
        // Returns before reading any argument when the view is detached.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        // id names the rule set being changed. No app_id key is sent on updates.
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        // Numeric fields are coerced exactly as in the add methods, so an update with award "x"
        // sends award 1.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are put as List objects here, not converted with toArray as person still
        // is.
        map.put("other", other);
        map.put("order", order);
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        // Logs the update body under this method's name.
        LogUtils.i("PKRulePresenter.updatePkRuleSet8421: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Updates call model.updatePkRuleSet rather than addPkRuleSet; everything after the call
        // mirrors the add flow.
        model.updatePkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // The view is notified through the add-success callback with errno 0,
                            // the same as for a creation.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Update counterpart of addPkRuleSetAddFightAgainstLandlords. It sends id in place of app_id,
     * puts other and order as lists, and does not log.
     */
    @Override
    public void updatePkRuleSetAddFightAgainstLandlords(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddFightAgainstLandlordsBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        // The rule set is identified by id, passed as a string.
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        // put_adit example: "3" sends 3, and "3.0" sends 1.
        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // Lists are put directly rather than converted with toArray.
        map.put("other", other);
        map.put("order", order);
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Sent through the update call of the model.
        model.updatePkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success is reported with errno 0 through the add-success callback.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Update counterpart of addPkRuleSetBIGan. It sends id in place of app_id, puts other and
     * order as lists, and posts to model.updatePkRuleSet.
     */
    @Override
    public void updatePkRuleSetBIGan(String group_num, String id, String pk_id,
                                     List<UserInfoSortBean> person, String person_num,
                                     String basic_unit, String award, String adit,
                                     String put_adit, List<AddBIGanBean> other,
                                     List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        // id selects the existing rule set to overwrite.
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        // adit example: "7" sends 7, and "seven" sends 1.
        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order go in as lists.
        map.put("other", other);
        map.put("order", order);
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        String str = json + "//";
        // The body is built from json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Sent through the model's update call.
        model.updatePkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success uses the add-success callback with errno 0.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Update counterpart of addPkRuleSetHitTiger, with the same id key, list handling and
     * callbacks as the other update methods.
     */
    @Override
    public void updatePkRuleSetHitTiger(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddHitTigerBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        // id identifies the rule set; group_num and pk_id are still sent alongside it.
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        // award example: "0" sends 0, since zero parses normally and only a parse failure yields
        // 1.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are put as lists.
        map.put("other", other);
        map.put("order", order);
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        String str = json + "////";
        // The body is built from json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        model.updatePkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success uses the shared add callback.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Update method for AddQiangDongBean rules, following the same id-keyed, list-based body as
     * the other update methods.
     */
    @Override
    public void upudatePkRuleSetQiangDong(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddQiangDongBean> other, List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        // Updates send id where add sends app_id.
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        // put_adit example: "+5" sends 5, and "5+" sends 1.
        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are put as lists.
        map.put("other", other);
        map.put("order", order);
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Sent through the model's update call.
        model.updatePkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // Success is reported with errno 0.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Update counterpart of addPkRuleSetRuss. The body is id-keyed, lists are put directly, and
     * success goes to the add callback.
     */
    @Override
    public void updatePkRuleSetRuss(String group_num, String id, String pk_id,
                                    List<UserInfoSortBean> person, String person_num,
                                    String basic_unit, String award, String adit,
                                    String put_adit, List<AddRussBean> other,
                                    List<PostFairwayBean> order, int isDrawLots, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        // id selects the Russ rule set to change.
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);

        // award example: "2147483647" sends that value, while "2147483648" overflows int and sends
        // 1.
        try {
            int award_int = Integer.parseInt(award);
            map.put("award", award_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }

        try {
            int adit_int = Integer.parseInt(adit);
            map.put("adit", adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }

        try {
            int put_adit_int = Integer.parseInt(put_adit);
            map.put("put_adit", put_adit_int);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }

        // other and order are put as lists.
        map.put("other", other);
        map.put("order", order);
        map.put("is_draw_lots", isDrawLots);
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Sent through the model's update call.
        model.updatePkRuleSet(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> addPkRuleSetBeanBaseObjectBean) {
                        if (addPkRuleSetBeanBaseObjectBean.getErrno() == 0) {
                            // The view hears success with errno 0.
                            mView.onAddPkRuleSetSuccess(addPkRuleSetBeanBaseObjectBean.getErrno());
                        } else {
                            mView.onError(addPkRuleSetBeanBaseObjectBean.getMsg(), addPkRuleSetBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort(addPkRuleSetBeanBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Deletes a rule set. pk_set_id and group_id are sent as JSON numbers in the body, and success
     * passes errno 0 to onDelPkRuleSuccess.
     */
    @Override
    public void delPkRule(int pk_set_id, int group_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("pk_set_id", pk_set_id);
        // Both ids are ints, so they appear unquoted in the JSON.
        map.put("group_id", group_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // model.delPkRule receives the prepared JSON body.
        model.delPkRule(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> s) {
                        if (s.getErrno() == 0) {
                            // Only the errno, which is 0 here, is passed on; the String data is
                            // not used.
                            mView.onDelPkRuleSuccess(s.getErrno());
                        } else {
                            mView.onError(s.getMsg(), s.getErrno());
                            // A failed delete is both passed to the view and toasted.
                            ToastUtils.showShort(s.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads rule set pk_set_id so it can be edited. The ChangePkRuleBean is returned together with
     * the caller's position, and failures reach the view's onError only, with no toast.
     */
    @Override
    public void changePkRule(int pk_set_id, int position) {
        if (!isViewAttached()) return;
        // Only pk_set_id is sent; position never leaves the device.
        model.changePkRule(pk_set_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ChangePkRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ChangePkRuleBean> baseListArrayBean) {
                        if (baseListArrayBean.getErrno() == 0) {
                            // position is the method argument captured by this observer, so
                            // overlapping calls each report back their own position.
                            mView.onChangePkRule(baseListArrayBean.getData(), position);
                        } else {
                            // This method shows no toast on failure; the view's onError is the
                            // only feedback.
                            mView.onError(baseListArrayBean.getMsg(), baseListArrayBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads the list of PK rules. The whole data list goes to onPkRuleSuccess, and failures reach
     * the view without a toast.
     */
    @Override
    public void getPkRule() {
        if (!isViewAttached()) return;
        // Takes no parameters, so the model decides the full query.
        model.getPkRule()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PKRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<PKRuleBean> baseListArrayBean) {
                        if (baseListArrayBean.getErrno() == 0) {
                            // The list from getData() is passed as returned, with no filtering or
                            // sorting here.
                            mView.onPkRuleSuccess(baseListArrayBean.getData());
                        } else {
                            mView.onError(baseListArrayBean.getMsg(), baseListArrayBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Posts group_id and client_id in a JSON body to end scoring. Success carries errno 0 only.
     */
    @Override
    public void scoreEnd(int group_id, int client_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        // client_id is sent alongside group_id as a JSON number.
        map.put("client_id", client_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        model.scoreEnd(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // The view receives errno 0, not any response data.
                            mView.onScoreEndSuccess(baseArrayBean.getErrno());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Passes group_id and client_id straight to the model with no JSON body, and hands the
     * ScoreEndBean payload to onResidueSuccess.
     */
    @Override
    public void residue(int group_id, int client_id) {
        if (!isViewAttached()) return;

        model.residue(group_id, client_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreEndBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ScoreEndBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // getData() is forwarded as is; its contents are not checked here.
                            mView.onResidueSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches fairway rows for a group. Each callback body here is wrapped in try/catch blocks
     * that drop exceptions, so a throw from the view or the toast is neither reported nor passed
     * on to RxJava.
     */
    @Override
    public void stadiometryFairway(String app_id, String group_id, int client_id) {
        if (!isViewAttached()) return;

        // app_id and group_id are strings here, while client_id is an int.
        model.stadiometryFairway(app_id, group_id, client_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<StadiometryFairwayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<StadiometryFairwayBean> baseArrayBean) {
                        // If onStadiometryFairwaySuccess or mView.onError throws, the exception
                        // stops here; in the failure branch that also skips the toast.
                        try {
                            if (baseArrayBean.getErrno() == 0) {
                                mView.onStadiometryFairwaySuccess(baseArrayBean.getData());
                            } else {
                                mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                                ToastUtils.showShort(baseArrayBean.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If UI.onError throws, hideLoading in the same try block is not reached.
                        try {
                            UI.onError(e);
                            mView.hideLoading();
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only hideLoading is guarded here, so a view exception during completion
                        // is dropped silently.
                        try {
                            mView.hideLoading();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Loads fairways for app_id and group_id. Success gets the data list, and failure goes to the
     * view's onError only, without a toast.
     */
    @Override
    public void getFairway(String app_id, String group_id) {
        if (!isViewAttached()) return;

        model.getFairway(app_id, group_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FairwayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<FairwayBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // The fairway list is passed through unchanged.
                            mView.onFairwaySuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads the researchers list for a group. is_new is forwarded unchanged to the model, textView
     * may be null, and both kinds of failure also call onResearchersListError so the view can
     * reset state for this list.
     */
    @Override
    public void getResearchersList(int group_id, int client_id, int is_new, TextView textView) {
        if (!isViewAttached()) return;
        // Keep the trigger disabled until the request finishes
        if (textView != null) {
            textView.setEnabled(false);
        }
        // The request goes out after the trigger has been disabled, so a second tap during the
        // request has no effect on an enabled view.
        model.researchersList(group_id, client_id, is_new)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResearchersListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ResearchersListBean> stringBaseObjectBean) {
                        // The trigger is re-enabled on any response, success or errno failure,
                        // before the result is dispatched.
                        if (textView != null) {
                            textView.setEnabled(true);
                        }
                        if (stringBaseObjectBean.getErrno() == 0) {
                            mView.onResearchersListSuccess(stringBaseObjectBean.getData());
                        } else {
                            // onResearchersListError runs before the generic onError, both here
                            // and in the stream-error path.
                            mView.onResearchersListError();
                            mView.onError(stringBaseObjectBean.getMsg(), stringBaseObjectBean.getErrno());
                            ToastUtils.showShort(stringBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors also notify the list-specific error callback first.
                        mView.onResearchersListError();
                        UI.onError(e);
                        mView.hideLoading();
                        // Stream errors re-enable the trigger too. onComplete does not touch it,
                        // so re-enabling relies on onNext or onError having run.
                        if (textView != null) {
                            textView.setEnabled(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches distance-test info for one fairway and user in a group. The hideLoading calls are
     * wrapped so an exception from the view while clearing loading is dropped.
     */
    @Override
    public void getTestDistanceInfo(int fairway_id, int user_id, int client_id, int group_id) {
        if (!isViewAttached()) return;
        model.getTestDistanceInfo(fairway_id, user_id, client_id, group_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<TestDistanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<TestDistanceBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // The TestDistanceBean payload is forwarded as returned.
                            mView.onTestDistanceInfoSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // UI.onError runs before the guarded block, so only hideLoading is
                        // protected here.
                        UI.onError(e);
                        try {
                            mView.hideLoading();
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion clears loading inside a try, so a view exception at this
                        // point is ignored.
                        try {
                            mView.hideLoading();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Posts a per-player test update with twelve fields. play_time, standard, overall_length and
     * pole_type are sent as strings, and the rest as numbers.
     */
    @Override
    public void alterTestState(int fairway_id, int user_id, int client_id, int group_id, int app_id, int person_id, String play_time, int user_type, String standard, int reality, String overall_length, String pole_type) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("fairway_id", fairway_id);
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("group_id", group_id);
        map.put("app_id", app_id);
        map.put("person_id", person_id);
        map.put("play_time", play_time);
        map.put("user_type", user_type);
        map.put("standard", standard);
        map.put("reality", reality);
        map.put("overall_length", overall_length);
        // pole_type is a String in this body, so it is serialized with quotes.
        map.put("pole_type", pole_type);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // model.alterTestState receives the JSON body built above.
        model.alterTestState(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // Success reports errno 0 to onAlterTestStateSuccess.
                            mView.onAlterTestStateSuccess(baseArrayBean.getErrno());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Adds a distance-test record with twelve fields. pole_type is an int here, so it is sent as a
     * JSON number, unlike the string pole_type of alterTestState.
     */
    @Override
    public void addTestDistance(int fairway_id, int user_id, int client_id, int group_id, int app_id, String tee_ground, String overall_length, String putting_green, String standard, int pole_type, String num_or_yard, String point) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("fairway_id", fairway_id);
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("group_id", group_id);
        map.put("app_id", app_id);
        map.put("tee_ground", tee_ground);
        map.put("overall_length", overall_length);
        map.put("putting_green", putting_green);
        map.put("standard", standard);
        map.put("pole_type", pole_type);
        map.put("num_or_yard", num_or_yard);
        // tee_ground, overall_length, putting_green, standard, num_or_yard and point are passed as
        // strings without parsing.
        map.put("point", point);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The body goes to model.addTestDistance.
        model.addTestDistance(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // Success reports errno 0 to onAddTestDistanceSuccess.
                            mView.onAddTestDistanceSuccess(baseArrayBean.getErrno());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Deletes one distance entry by pole_id, which is sent as the only field of the JSON body.
     */
    @Override
    public void delTestDistance(int pole_id) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("pole_id", pole_id);

        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        model.delTestDistance(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // The view gets errno 0 on success; no data is read.
                            mView.onDelTestDistanceSuccess(baseArrayBean.getErrno());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends pk_id as a plain argument through model.setPk, and on success reports errno 0 to
     * onSetPkSuccess.
     */
    @Override
    public void setPk(int pk_id) {
        if (!isViewAttached()) return;

        model.setPk(pk_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            mView.onSetPkSuccess(baseArrayBean.getErrno());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            // A failed set is both passed to the view and toasted.
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Checks whether a group is full. The map is handed to the model as is rather than as a JSON
     * body, and the result's status plus the caller's pos go to haveFullStaffSuccess.
     */
    @Override
    public void haveFullStaff(String group_id, int pos) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        // group_id is a String here, so the map carries it as a string.
        map.put("group_id", group_id);

        model.haveFullStaff(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FullStateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FullStateBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            // When errno is 0, getData() must be non-null, since getStatus() is
                            // called on it directly. pos is echoed back so the view can match the
                            // status to the item that asked.
                            mView.haveFullStaffSuccess(baseArrayBean.getData().getStatus(), pos);
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
