/*
 * Presenter for the virtual-game (qiuju) setup screens. Each public method packs its arguments
 * into request parameters, calls one endpoint on NewEstablishOfficeMImp (searchFriend uses
 * SearchFriendMImp) and subscribes an anonymous RxJava Observer to the result. Parameters go
 * either as a plain Map handed to the model or as a Gson-serialised JSON RequestBody. In most
 * Observers, onSubscribe raises the loading indicator, onError passes the Throwable to UI.onError
 * and clears loading, and onNext checks errno. A zero errno sends the payload to one of three view
 * contracts (NewEstablishOfficeV, NewSelectUserV or NewRuleDealV) obtained through getView; any
 * other value goes to mView.onError, sometimes with a toast. The class keeps no fields of its own,
 * so keys such as virtual_key, group_id and appointment_id must come from the caller each time.
 */
package com.brivavex.golf.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.bean.AddPersonBean;
import com.brivavex.golf.bean.AppointmentInfo;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CheckHowManyFairwaysBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PkKickBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.UserInfoSortBean;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.contract.NewEstablishOfficeContract;
import com.brivavex.golf.contract.NewEstablishOfficeContract.NewEstablishOfficeV;
import com.brivavex.golf.contract.NewEstablishOfficeContract.NewRuleDealV;
import com.brivavex.golf.contract.NewEstablishOfficeContract.NewSelectUserV;
import com.brivavex.golf.model.NewEstablishOfficeMImp;
import com.brivavex.golf.model.SearchFriendMImp;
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

/**
 * Concrete presenter for NewEstablishOfficeContract. It declares no fields: mView, getView and
 * getModel come from the NewEstablishOfficeP base. Each request's state lives only inside its own
 * Observer, so nothing here stops two requests from running at once, and each one shows and hides
 * the loading indicator on its own.
 */
public class NewEstablishOfficePImp extends NewEstablishOfficeContract.NewEstablishOfficeP {

    /**
     * Adds a participant to the game identified by virtual_key. The virtual_id argument goes out
     * under the user_id key and user_identity under client_id, so renaming the Java parameters
     * changes nothing, while changing a map key changes the request. On success
     * NewSelectUserV.addUserToQiuJuSuccess fires with no payload; the response data is discarded.
     */
    @Override
    public void addUserToQiuJu(int virtual_id, String user_identity, String virtual_key) {
        // Map form: the model receives the raw map, unlike the methods below that serialise to a
        // JSON RequestBody, so how these values are encoded on the wire is decided inside
        // NewEstablishOfficeMImp.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", virtual_id);
        params.put("client_id", user_identity);
        params.put("virtual_key", virtual_key);

        // The chain is shaped by the shared RxScheduler transformer and converted through the
        // view's bindAutoDispose before subscribe is called. Nothing in the Observer below runs
        // until that subscribe call.
        getModel(NewEstablishOfficeMImp.class).addUserToQiuJu(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    // Per the RxJava Observer contract this runs once, before any result, so the
                    // indicator covers the whole request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // RxJava does not deliver onComplete after onError, so loading must be cleared
                    // here too. Otherwise a network or parse failure would leave the indicator on
                    // screen.
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }


                    // Normal end of the stream, reached after onNext; it clears the indicator
                    // raised in onSubscribe.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // errno 0 is the only value treated as success; any other value, even in a
                        // well-formed response, is a business failure.
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewSelectUserV.class).addUserToQiuJuSuccess();
                        } else {
                            // Failure is reported twice: the view gets the message and code for
                            // its own handling, and a short toast shows the message directly.
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Registers a new person by name, phone and sex against a game. Unlike addUserToQiuJu, the
     * values go out as a JSON body. The raw HashMap holds mixed Integer and String values, which
     * Gson writes as JSON numbers and strings, for example
     * {"client_id":12,"virtual_key":"k","name":"A","tel":"1","sex":1}, in HashMap iteration order
     * rather than insertion order.
     */
    @Override
    public void addVirtualGamePersonnel(int client_id, String virtual_key, String name, String tel, int sex) {
        HashMap params = new HashMap();
        params.put("client_id", client_id);
        params.put("virtual_key", virtual_key);
        params.put("name", name);
        params.put("tel", tel);
        params.put("sex", sex);
        // GsonUtil.gsonString turns the map into the JSON text of the body. A null name or tel is
        // handed to it as is, so whether that key appears depends on how GsonUtil's Gson treats
        // nulls.
        String strEntity = GsonUtil.gsonString(params);
        // Builds an OkHttp body from the string with an explicit UTF-8 JSON media type, so
        // non-ASCII names are sent as UTF-8 bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).addVirtualGamePersonnel(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure never reaches onAddVirtualGamePersonnelSuccess; only
                        // UI.onError sees the Throwable.
                        UI.onError(e);
                        mView.hideLoading();
                    }


                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The success callback carries no data; the server's reply body is
                            // dropped here.
                            getView(NewEstablishOfficeV.class).onAddVirtualGamePersonnelSuccess();
                        } else {
                            // No toast on this path, unlike addUserToQiuJu; the view alone decides
                            // how to show the message.
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Sends a new adapter value for the game identified by virtual_key. isCreateVirtual is not
     * part of the request. The Observer captures it and hands it back in onChangeAdapterSuccess,
     * so the view receives the same flag it passed in without storing it while the call runs.
     */
    @Override
    public void changeAdapter(String virtual_key, String adapter, boolean isCreateVirtual) {
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtual_key);
        params.put("adapter", adapter);

        getModel(NewEstablishOfficeMImp.class).changeAdapter(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the captured flag goes nowhere; the view learns of
                        // the failure only through UI.onError.
                        UI.onError(e);
                        mView.hideLoading();
                    }


                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Echoes the caller's flag unchanged, e.g. true in, true out, so one
                            // view callback serves both values.
                            getView(NewEstablishOfficeV.class).onChangeAdapterSuccess(isCreateVirtual);

                        } else {
                            // The error callback carries no flag, so from onError alone the view
                            // cannot tell which case failed.
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());

                        }
                    }
                });
    }

    /**
     * Moves the game identified by virtualKey to another client with a new start time. parkListDTO
     * is not sent. It is held by the Observer and returned in changeClientSuccess, so the view
     * gets back the same ParkListBean it picked.
     */
    @Override
    public void changeClient(String virtualKey, int clientId, String time, ParkListBean parkListDTO) {
        Map<String, Object> map = new HashMap<>();
        map.put("virtual_key", virtualKey);
        map.put("client_id", clientId);
        // time is sent under start_time exactly as the caller formatted it; no parsing or checking
        // happens here.
        map.put("start_time", time);
        getModel(NewEstablishOfficeMImp.class).changeClient(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The captured ParkListBean is returned only when errno is 0; on
                            // failure it is simply dropped.
                            getView(NewEstablishOfficeV.class).changeClientSuccess(parkListDTO);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Asks the server about the fairways of one client; only clientId is sent. Both clientId and
     * isCreateGame are captured and returned beside the CheckHowManyFairwaysBean, so the view can
     * continue from the same state when the answer arrives.
     */
    @Override
    public void checkHowManyFairways(int clientId, boolean isCreateGame) {
        Map<String, Object> map = new HashMap();
        map.put("client_id", clientId);
        getModel(NewEstablishOfficeMImp.class).checkHowManyFairways(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CheckHowManyFairwaysBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<CheckHowManyFairwaysBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            // getData is passed on unchecked, so a zero errno with no data reaches
                            // the view as null.
                            getView(NewEstablishOfficeV.class).checkHowManyFairwaysSuccess(baseVoiceResultBean.getData(), clientId, isCreateGame);
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            // Failures both notify the view and toast the message.
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Creates a virtual game from the chosen players and hands the new group_id to the view.
     * userInfos is converted with toArray, so guest_info is written as a JSON array with one entry
     * per player. An empty list sends an empty array rather than leaving the key out. The finished
     * body is logged at info level before sending.
     */
    @Override
    public void createVirtual(List<EstablishBallOfficeUserInfo> userInfos, int clientId, int partIdA, int partIdB, String time, String year) {
        HashMap params = new HashMap();
        params.put("guest_info", userInfos.toArray());
        params.put("client_id", clientId);
        params.put("time", time);
        params.put("year", year);
        // part_id is sent only when both parts are non-zero, joined with a comma. partIdA 3 and
        // partIdB 7 give "3,7", while 3 and 0 leave the key out entirely, so a single part cannot
        // be sent through this method.
        if (partIdA != 0 && partIdB != 0) {
            params.put("part_id", partIdA + "," + partIdB);
        }

        // The JSON is built from the raw map, so the key order in the body follows HashMap
        // iteration, not the order of the put calls.
        String strEntity = GsonUtil.gsonString(params);
        // Logs the exact JSON being sent, including every guest entry in guest_info.
        LogUtils.i("NewEstablishOfficePImp.createVirtual: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).createVirtual(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateVirtualBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<CreateVirtualBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Only group_id is read from CreateVirtualBean, and getData is
                            // dereferenced directly, so a success reply is expected to carry a
                            // data object.
                            getView(NewEstablishOfficeV.class).onCreateVirtualSuccess(objectBaseObjectBean.getData().getGroup_id());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Starts a new virtual game at a position and returns the whole CreateVirtualGameBean to
     * NewEstablishOfficeV.
     */
    @Override
    public void createVirtualGame(int clientId, double longitude, double latitude) {
        Map params = new HashMap();
        // client_id is included only when positive, so 0 or a negative id sends a request without
        // that key at all.
        if (clientId > 0) {
            params.put("client_id", clientId);
        }
        // The position is sent as one string with latitude first: latitude 31.2 and longitude
        // 121.5 become "31.2,121.5". The method takes longitude first, so callers must not swap
        // the two arguments.
        params.put("latitude_longitude", latitude + "," + longitude);
        String strEntity = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).createVirtualGame(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateVirtualGameBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<CreateVirtualGameBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewEstablishOfficeV.class).createVirtualGameSuccess(objectBaseObjectBean.getData());

                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());

                        }
                    }
                });
    }

    /**
     * Removes every game tied to virtual_key. This Observer never checks errno and never calls
     * UI.onError. It calls onDelAllVirtualGameSuccess from both onNext and onError, so the view
     * proceeds the same way whether the reply is a success, a business error or a transport error.
     */
    @Override
    public void delAllVirtualGame(String virtual_key) {
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtual_key);

        getModel(NewEstablishOfficeMImp.class).delAllVirtualGame(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView(NewEstablishOfficeV.class).onDelAllVirtualGameSuccess();
                        mView.hideLoading();
                    }


                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // Any delivered response counts as done; errno and message are not read.
                        getView(NewEstablishOfficeV.class).onDelAllVirtualGameSuccess();
                    }
                });
    }

    /**
     * Deletes one game by numeric id, passed straight to the model with no map. Success fires
     * onDelVirtualGameByIdSuccess without payload, and failures go to onError without a toast.
     */
    @Override
    public void delVirtualGameById(int id) {
        getModel(NewEstablishOfficeMImp.class).delVirtualGameById(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewEstablishOfficeV.class).onDelVirtualGameByIdSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Removes a user from a game through the same model call as removeUserToQiuJu, sending
     * virtual_id as user_id. The two methods differ in the view that hears of success: this one
     * notifies NewEstablishOfficeV, the other NewSelectUserV.
     */
    @Override
    public void deleteUserToQiuJu(int virtual_id, String virtual_key) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", virtual_id);
        params.put("virtual_key", virtual_key);

        getModel(NewEstablishOfficeMImp.class).removeUserToQiuJu(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Success carries no data, so the view must rebuild its member list
                            // itself if it shows one.
                            getView(NewEstablishOfficeV.class).removeUserToQiuJuSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // Failures toast the message, unlike most of the NewEstablishOfficeV
                            // calls in this class.
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Enters a group for an appointment, sending group_id and appointment_id as a JSON body. The
     * returned EnterBallBean is handed to NewEstablishOfficeV.onEnterBallSuccess unchanged.
     */
    @Override
    public void enterBall(int group_id, int appointment_id) {
        HashMap params = new HashMap();
        params.put("group_id", group_id);
        params.put("appointment_id", appointment_id);
        String strEntity = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).enterBall(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EnterBallBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<EnterBallBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The bean is forwarded as received; a zero errno with no data arrives
                            // as null.
                            getView(NewEstablishOfficeV.class).onEnterBallSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Loads appointment details for NewSelectUserV. Unlike most requests here, it raises no
     * indicator and does not touch loading on failure; hideLoading runs only on normal completion.
     */
    @Override
    public void getAppointmentInfo(int appointmentId) {
        getModel(NewEstablishOfficeMImp.class).getAppointmentInfo(appointmentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AppointmentInfo>>() {

                    // Left empty, so this request runs without its own loading indicator.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only UI.onError runs here; the loading state is left as it was.
                        UI.onError(e);
                    }


                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<AppointmentInfo> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // AppointmentInfo goes to the select-user view, not to
                            // NewEstablishOfficeV.
                            getView(NewSelectUserV.class).getAppointmentInfoSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Fetches the court clients under territories_client_id. parkListDTO is not sent; it is
     * captured and returned beside the list in onCourtClientSuccess, so the view gets the result
     * and the park it chose together.
     */
    @Override
    public void getCourtClient(int territories_client_id, ChooseParkListBean parkListDTO) {
        getModel(NewEstablishOfficeMImp.class).getCourtClient(territories_client_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<CourtClientBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<List<CourtClientBean>> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The list is forwarded as received; an empty list still counts as
                            // success.
                            getView(NewEstablishOfficeV.class).onCourtClientSuccess(objectBaseObjectBean.getData(), parkListDTO);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());

                        }
                    }
                });
    }

    /**
     * Loads the current trip for a client and group as a LocationBallOfficeBean for
     * NewEstablishOfficeV. getTrip fetches the same bean type without arguments and reports to
     * NewSelectUserV instead.
     */
    @Override
    public void getCurrentTrip(int client_id, int group_id) {
        getModel(NewEstablishOfficeMImp.class).getCurrentTrip(client_id, group_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> locationBallOfficeBeanBaseObjectBean) {
                        if (locationBallOfficeBeanBaseObjectBean.getErrno() == 0) {
                            // The bean is forwarded unchecked, so no data under errno 0 reaches
                            // the view as null.
                            getView(NewEstablishOfficeV.class).onCurrentTripSuccess(locationBallOfficeBeanBaseObjectBean.getData());
                        } else {
                            mView.onError(locationBallOfficeBeanBaseObjectBean.getMsg(), locationBallOfficeBeanBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Loads fairways for a client and part. This and getGolferPerson are the two calls typed as
     * BaseArrayBean, and both pass the whole wrapper to the view rather than only its data.
     */
    @Override
    public void getFairway(int clientId, int partId) {
        getModel(NewEstablishOfficeMImp.class).getFairway(clientId, partId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FairwayBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseArrayBean<FairwayBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            // The view gets the full wrapper, errno and message included, and
                            // extracts the list itself.
                            getView(NewRuleDealV.class).getFairwaySuccess(baseVoiceResultBean);
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            // Errors both notify the view and toast.
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Sends group_id in a map and passes FirstHoleBean to NewRuleDealV.onFirstHoleSuccess; errors
     * toast as well as notify.
     */
    @Override
    public void getFirstHole(int groupId) {
        HashMap<String, Object> map = new HashMap();
        map.put("group_id", groupId);

        getModel(NewEstablishOfficeMImp.class).getFirstHole(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FirstHoleBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<FirstHoleBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            getView(NewRuleDealV.class).onFirstHoleSuccess(baseVoiceResultBean.getData());
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Lists the players of an appointment as UserInfoDTO entries and passes the whole
     * BaseArrayBean wrapper to NewSelectUserV. Like getAppointmentInfo, it raises no indicator,
     * leaves loading alone on error and calls hideLoading only on completion.
     */
    @Override
    public void getGolferPerson(int appointmentId) {
        getModel(NewEstablishOfficeMImp.class).getGolferPerson(appointmentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing reaches NewSelectUserV; only UI.onError runs.
                        UI.onError(e);
                    }


                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewSelectUserV.class).onGolferPersonSuccess(objectBaseObjectBean);
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());

                        }
                    }
                });

    }

    /**
     * Uses the same model call as getNewVirtualGameList but reports to NewSelectUserV, shows no
     * indicator and has no removal fallback. It still clears loading when it ends, whether by
     * error or by completion.
     */
    @Override
    public void getNewSelVirtualGameList(String virtual_key) {
        getModel(NewEstablishOfficeMImp.class).getNewVirtualGameList(virtual_key)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VirtualGameListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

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

                    @Override
                    public void onNext(BaseObjectBean<VirtualGameListBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Null data under errno 0 is not forwarded. The view gets onError with
                            // that reply's message and code 0 instead.
                            if (objectBaseObjectBean.getData() != null) {
                                getView(NewSelectUserV.class).onNewVirtualGameListSuccess(objectBaseObjectBean.getData());
                            } else {
                                mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            }
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });

    }

    /**
     * Fetches the game list for virtual_key. isShowLoading decides whether onSubscribe raises the
     * indicator and is echoed back in onNewVirtualGameListSuccess. A caller can refresh without
     * the spinner and still share the success callback.
     */
    @Override
    public void getNewVirtualGameList(String virtual_key, boolean isShowLoading) {
        getModel(NewEstablishOfficeMImp.class).getNewVirtualGameList(virtual_key)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VirtualGameListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // With false the request runs without an indicator, yet both terminal
                        // callbacks still call hideLoading.
                        if (isShowLoading) {
                            mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<VirtualGameListBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            if (objectBaseObjectBean.getData() != null) {
                                // Passes the caller's isShowLoading back with the list, e.g. false
                                // in, false out.
                                getView(NewEstablishOfficeV.class).onNewVirtualGameListSuccess(objectBaseObjectBean.getData(), isShowLoading);
                            } else {
                                // Missing data under errno 0 is reported as an error and then as
                                // onDelAllVirtualGameSuccess, the callback delAllVirtualGame uses,
                                // so the view handles an empty result as if the games had been
                                // removed.
                                mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                                getView(NewEstablishOfficeV.class).onDelAllVirtualGameSuccess();
                            }
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // Any non-zero errno ends the same way: onError first, then the
                            // removal callback.
                            getView(NewEstablishOfficeV.class).onDelAllVirtualGameSuccess();
                        }
                    }
                });
    }

    @Override
    public void getParkList(double longitude, double latitude) {

    }

    /**
     * Loads the PK kick settings for one client into a PkKickBean for NewRuleDealV. setPkKick
     * sends a list of PkKickBean.KickSetting back for a client.
     */
    @Override
    public void getPkKick(int clientId) {
        getModel(NewEstablishOfficeMImp.class).getPkKick(clientId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PkKickBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<PkKickBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            // The bean is forwarded unchecked; errors below also toast.
                            getView(NewRuleDealV.class).getPkKickSuccess(baseVoiceResultBean.getData());
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Fetches one page of friends. page and pageSize go straight to the model, and this presenter
     * keeps no earlier pages, so whether to append or replace is up to NewSelectUserV.
     */
    @Override
    public void getQueryFriends(int page, int pageSize) {
        getModel(NewEstablishOfficeMImp.class).getQueryFriends(page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FriendlistBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<FriendlistBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            // Paged results share no callback with searchFriend, which reports
                            // through searchFriendSuccess.
                            getView(NewSelectUserV.class).onQueryFriendsSuccess(baseVoiceResultBean.getData());
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the player grouping for a client, passing clientId, groupNum and type straight to the
     * model; the ResearchersListBean goes to NewRuleDealV.
     */
    @Override
    public void getResearchersList(int clientId, int groupNum, int type) {
        getModel(NewEstablishOfficeMImp.class).researchersList(clientId, groupNum, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResearchersListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<ResearchersListBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            getView(NewRuleDealV.class).onResearchersListSuccess(baseVoiceResultBean.getData());
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the score card for a group, client and appointment and gives it to NewRuleDealV.
     */
    @Override
    public void getScoreCard(int groupId, int clientId, int appointmentId) {
        getModel(NewEstablishOfficeMImp.class).getScoreCard(groupId, clientId, appointmentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreCardBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<ScoreCardBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // A zero errno with null data is dropped quietly: neither the success
                            // callback nor onError fires, and only onComplete clears loading.
                            if (objectBaseObjectBean.getData() != null) {
                                getView(NewRuleDealV.class).onScoreCardSuccess(objectBaseObjectBean.getData());
                            }
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Fetches a trip with no parameters and reports the LocationBallOfficeBean to
     * NewSelectUserV.getTripSuccess; errors toast as well.
     */
    @Override
    public void getTrip() {
        getModel(NewEstablishOfficeMImp.class).getTrip()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            getView(NewSelectUserV.class).getTripSuccess(baseVoiceResultBean.getData());
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Requests a QR code URL for a group and appointment. isVirtual and virtualSetOut are plain
     * ints sent under is_virtual and virtual_set_out, so whatever number the caller gives, e.g. 1
     * or 0, goes out unchanged.
     */
    @Override
    public void getTurnoverQrcodeUrl(int clientId, int groupId, int appointmentId, int isVirtual, int virtualSetOut) {
        Map<String, Object> map = new HashMap();
        map.put("client_id", clientId);
        map.put("group_id", groupId);
        map.put("appointment_id", appointmentId);
        map.put("is_virtual", isVirtual);
        map.put("virtual_set_out", virtualSetOut);

        getModel(NewEstablishOfficeMImp.class).getTurnoverQrcodeUrl(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrcodeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<QrcodeBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            // The QrcodeBean goes to NewSelectUserV, whereas qrcodeUrl sends the
                            // same bean type to NewEstablishOfficeV.
                            getView(NewSelectUserV.class).getTurnoverQrcodeUrlSuccess(baseVoiceResultBean.getData());
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the players of the game identified by virtualKey as an EstablishBallOfficeUserBean for
     * NewEstablishOfficeV. Whether the indicator is shown is optional, as in
     * getNewVirtualGameList.
     */
    @Override
    public void getVirtualGameList(String virtualKey, boolean isShowLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtualKey);
        getModel(NewEstablishOfficeMImp.class).getVirtualGameList(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EstablishBallOfficeUserBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isShowLoading) {
                            mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<EstablishBallOfficeUserBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Data is forwarded unchecked on errno 0.
                            getView(NewEstablishOfficeV.class).getVirtualGameListSuccess(objectBaseObjectBean.getData());
                        } else if (objectBaseObjectBean.getErrno() == 182) {
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
                            getView(NewEstablishOfficeV.class).getVirtualGameListSuccess(null);
                        } else {
                            // Every other non-zero errno goes to onError without a toast.
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Joins the game identified by virtual_key, sent as a one-field JSON body, e.g.
     * {"virtual_key":"abc"}. The body is logged before sending.
     */
    @Override
    public void joinVirtualGame(String virtual_key) {
        Map params = new HashMap();
        params.put("virtual_key", virtual_key);
        String strEntity = GsonUtil.gsonString(params);
        LogUtils.i("NewEstablishOfficePImp.joinVirtualGame: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).joinVirtualGame(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Success carries no payload; the view must fetch the game itself if
                            // it needs the details.
                            getView(NewEstablishOfficeV.class).onJoinVirtualGameSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());

                        }
                    }
                });
    }

    /**
     * Requests a QR code image for the game and returns the QrCodeImageBean to
     * NewEstablishOfficeV. qrcodeUrl takes the same virtual_key but returns a QrcodeBean and also
     * toasts on failure.
     */
    @Override
    public void qiujuQRCode(String virtual_key) {
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtual_key);

        getModel(NewEstablishOfficeMImp.class).qiujuQRCode(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrCodeImageBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<QrCodeImageBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewEstablishOfficeV.class).getQiujuQRCodeSuccess(objectBaseObjectBean.getData());
                        } else {
                            // No toast on this path; the view alone handles the message.
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Requests the QrcodeBean for the game's virtual_key and hands it to
     * NewEstablishOfficeV.getQrcodeUrlSuccess.
     */
    @Override
    public void qrcodeUrl(String virtual_key) {
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtual_key);

        getModel(NewEstablishOfficeMImp.class).qrcodeUrl(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrcodeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<QrcodeBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewEstablishOfficeV.class).getQrcodeUrlSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            // Failures both notify the view and toast.
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Counterpart of deleteUserToQiuJu with the same user_id and virtual_key request and model
     * call. Success goes to NewSelectUserV.removeUserToQiuJuSuccess, and failures toast the
     * message.
     */
    @Override
    public void removeUserToQiuJu(int officeUserId, String virtualKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", officeUserId);
        params.put("virtual_key", virtualKey);

        getModel(NewEstablishOfficeMImp.class).removeUserToQiuJu(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewSelectUserV.class).removeUserToQiuJuSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves a grouping of players for a client. The list goes into the map directly rather than
     * through toArray as in createVirtual, and Gson writes it as a JSON array either way.
     * is_draw_lots is a String, so the caller's text is sent as a JSON string, not a boolean or
     * number.
     */
    @Override
    public void saveResearchers(List<UserInfoSortBean> userInfoSortBeans, int clientId, int groupNum, String is_draw_lots) {
        Map params = new HashMap();
        params.put("client_id", clientId);
        params.put("group_num", groupNum);
        // An empty list is sent as an empty person array rather than being left out.
        params.put("person", userInfoSortBeans);
        params.put("is_draw_lots", is_draw_lots);

        String strEntity = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).saveResearchers(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // Success goes to NewRuleDealV, while saveSortResearchers, which
                            // builds the same body, reports to NewSelectUserV.
                            getView(NewRuleDealV.class).saveResearcherSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());

                        }
                    }
                });
    }

    /**
     * Builds exactly the same body as saveResearchers but posts it through saveSortResearcher and
     * reports to NewSelectUserV.saveSortResearcherSuccess. Picking between the two picks both the
     * endpoint and the view that is told.
     */
    @Override
    public void saveSortResearchers(List<UserInfoSortBean> userInfoSortBeans, int clientId, int groupNum, String is_draw_lots) {
        Map params = new HashMap();
        params.put("client_id", clientId);
        params.put("group_num", groupNum);
        params.put("person", userInfoSortBeans);
        params.put("is_draw_lots", is_draw_lots);

        String strEntity = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).saveSortResearcher(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // No payload on success; failures toast as well as notify.
                            getView(NewSelectUserV.class).saveSortResearcherSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                            ToastUtils.showShort(objectBaseObjectBean.getMsg());

                        }
                    }
                });
    }

    /**
     * The only call here through SearchFriendMImp. The name is passed as given, with no trimming
     * or empty check, and the FriendlistBean goes to NewSelectUserV.searchFriendSuccess.
     */
    @Override
    public void searchFriend(String name) {
        getModel(SearchFriendMImp.class).searchFriend(name)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FriendlistBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<FriendlistBean> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            getView(NewSelectUserV.class).searchFriendSuccess(baseVoiceResultBean.getData());
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves kick settings under a PK setting id. kick_setting is the caller's list, written by
     * Gson as a JSON array of KickSetting objects, so an empty list sends an empty array.
     */
    @Override
    public void setPkKick(int clientId, int pkSettingId, List<PkKickBean.KickSetting> kickSetting) {
        Map params = new HashMap();
        params.put("client_id", clientId);
        params.put("pk_setting_id", pkSettingId);
        params.put("kick_setting", kickSetting);

        String strEntity = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).setPkKick(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> baseVoiceResultBean) {
                        if (baseVoiceResultBean.getErrno() == 0) {
                            // Success carries no data; failures below toast as well as notify.
                            getView(NewRuleDealV.class).setPkKickSuccess();
                        } else {
                            mView.onError(baseVoiceResultBean.getMsg(), baseVoiceResultBean.getErrno());
                            ToastUtils.showShort(baseVoiceResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Marks the virtual game of an appointment as started, sending client_id and appointment_id as
     * JSON. Success goes to NewRuleDealV.setVirtualStartSuccess.
     */
    @Override
    public void setVirtualStart(int clientId, int appointmentId) {
        HashMap params = new HashMap();
        params.put("client_id", clientId);
        params.put("appointment_id", appointmentId);
        String strEntity = GsonUtil.gsonString(params);
        LogUtils.i("NewEstablishOfficePImp.createVirtual: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).setVirtualStart(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewRuleDealV.class).setVirtualStartSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Adds a named guest to a group and appointment. The six values go in a map handed directly to
     * the model rather than a JSON body, and the resulting AddPersonBean goes to NewSelectUserV.
     */
    @Override
    public void virtualBallAddPerson(int clientId, int groupId, int appointmentId, String name, String tel, int sex) {
        HashMap<String, Object> map = new HashMap();
        map.put("client_id", clientId);
        map.put("group_id", groupId);
        map.put("appointment_id", appointmentId);
        map.put("name", name);
        map.put("tel", tel);
        map.put("sex", sex);
        getModel(NewEstablishOfficeMImp.class).virtualBallAddPerson(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AddPersonBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<AddPersonBean> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // The AddPersonBean is forwarded unchecked; no data under errno 0
                            // arrives as null.
                            getView(NewSelectUserV.class).onVirtualBallAddPersonSuccess(objectBaseObjectBean.getData());
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Removes a person by person_id alone, sent as JSON. virtualBallRemovePersonByUserId instead
     * identifies the person by user_id together with appointment_id.
     */
    @Override
    public void virtualBallRemovePerson(int personId) {
        HashMap map = new HashMap();
        map.put("person_id", personId);
        String strEntity = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).virtualBallRemovePerson(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(NewSelectUserV.class).onVirtualBallRemovePersonSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Removes a person by user_id within one appointment; both ids go in the JSON body, e.g.
     * {"user_id":5,"appointment_id":9}.
     */
    @Override
    public void virtualBallRemovePersonByUserId(int userId, int appointmentId) {
        Map map = new HashMap();
        map.put("user_id", userId);
        map.put("appointment_id", appointmentId);
        String strEntity = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        getModel(NewEstablishOfficeMImp.class).virtualBallRemovePersonByUserId(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno() == 0) {
                            // No payload on success and no toast on failure.
                            getView(NewSelectUserV.class).virtualBallRemovePersonByUserIdSuccess();
                        } else {
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }
                });
    }

    /**
     * Uses the same model call and virtual_key map as getVirtualGameList but always shows loading
     * and reports to NewSelectUserV. It has no special case for errno 182, so that code reaches
     * onError here like any other failure.
     */
    @Override
    public void virtualGameList(String virtualKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtualKey);

        getModel(NewEstablishOfficeMImp.class).getVirtualGameList(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EstablishBallOfficeUserBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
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

                    @Override
                    public void onNext(BaseObjectBean<EstablishBallOfficeUserBean> baseStateBean) {
                        if (baseStateBean.getErrno() == 0) {
                            // Data is forwarded unchecked, so no data under errno 0 reaches the
                            // view as null.
                            getView(NewSelectUserV.class).getVirtualGameListSuccess(baseStateBean.getData());
                        } else {
                            mView.onError(baseStateBean.getMsg(), baseStateBean.getErrno());
                        }
                    }
                });
    }
}
