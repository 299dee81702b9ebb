/*
 * Declares the HTTP endpoints the golf client calls, covering login and tokens, courses and
 * regions, scoring and PK rules, caddies, friends, teams, events and matches, photo albums, and
 * indoor venue booking and ordering. Each method maps one request onto a path relative to the
 * Retrofit base URL. Each method returns an RxJava 3 Observable of either BaseObjectBean, for one
 * payload, or BaseArrayBean, for a list. Arguments go out as query parameters, a raw RequestBody,
 * form fields or a path segment, depending on the annotation. Several paths, such as getTrip,
 * getClient, myselfTeam and applicationList, back more than one method, each sending a different
 * set of parameters or reading the reply into a different bean.
 */
package com.brivavex.golf.net;

import com.brivavex.golf.bean.AccessPackageBean;
import com.brivavex.golf.bean.AccessPackageDetailBean;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.AddPersonBean;
import com.brivavex.golf.bean.AlbumBean;
import com.brivavex.golf.bean.AlbumPhotoBean;
import com.brivavex.golf.bean.AllClientActivityBean;
import com.brivavex.golf.bean.AllClientDetailBean;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.AppointmentInfo;
import com.brivavex.golf.bean.AreaBean;
import com.brivavex.golf.bean.BallArmBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BatBoyBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CheckHowManyFairwaysBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.bean.CityBean;
import com.brivavex.golf.bean.CoachFontLisBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.bean.EvaluateLevelBean;
import com.brivavex.golf.bean.EventActivityDetailsModel;
import com.brivavex.golf.bean.EventSignUpBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.GolfMatchFontDetailBean;
import com.brivavex.golf.bean.GolfMatchListBean;
import com.brivavex.golf.bean.GoodFontLisBean;
import com.brivavex.golf.bean.GoodsDetailBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IndoorBookingDetails;
import com.brivavex.golf.bean.IndoorReserveFontListBean;
import com.brivavex.golf.bean.IndoorVenuesListBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.MatchFigureInfoBean;
import com.brivavex.golf.bean.MatchScoreBean;
import com.brivavex.golf.bean.MatchTeamMemberFontBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.OnlineBookActivityListBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.PaiMingListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.bean.PkKickBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.PositionFontListBean;
import com.brivavex.golf.bean.ProvinceBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.RecordBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ReservationListBean;
import com.brivavex.golf.bean.ReserveTimeFontListBean;
import com.brivavex.golf.bean.RoomPhotoFontListBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SignMatchMemberBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.SubmitGoodFontBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamEventGroupBean;
import com.brivavex.golf.bean.TeamEventMatchBean;
import com.brivavex.golf.bean.TeamEventsBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamMemberModel;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.TodayAppointmentListBean;
import com.brivavex.golf.bean.TodayIsAppointmentBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.bean.UserIsUpdateBean;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.bean.WXLoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIService {

    /**
     * 微信授权登录
     */
    @GET("api/v1/front/wechatLogin")
    Observable<BaseObjectBean<WXLoginBean>> getWXToken(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 调用登录接口
     */
    @POST("api/v1/front/user/login")
    Observable<BaseObjectBean<LoginBean>> login(@Body RequestBody body);

    /**
     * 刷新token
     */
    @PUT("api/v1/front/user/refresh")
    Observable<BaseObjectBean<LoginBean>> refreshToken();

    /**
     * token失效退出接口
     */
    @DELETE("api/v1/front/user/logout")
    Observable<BaseObjectBean<String>> logout();

    /**
     * 发送验证码
     */
    @POST("api/v1/front/verificationCodes/sendCode")
    Observable<BaseObjectBean<SendCodeBean>> sendSms(@Body RequestBody body);

    /**
     * 审核授权(用户审核)
     */
    @PUT("api/v1/front/syncGolfers")
    Observable<BaseObjectBean<String>> syncGolfers(@Body RequestBody body);

    /**
     * 获取会员信息(球童)
     */
    @GET("api/v1/front/user/me")
    Observable<BaseObjectBean<SelfUserInfoBean>> getUserInfoMe();

    /**
     * 获取经纬度,球场名
     */
    @GET("api/v1/front/getClient")
    Observable<BaseObjectBean<GetClientBean>> getClient(
            @Query("latitude_longitude") String latitude_longitude);


    /**
     * 球场列表
     */
    @GET("api/v1/front/getClient")
    Observable<BaseArrayBean<ChooseParkListBean>> getClients(
            @Query("latitude_longitude") String latitude_longitude);


    /**
     * 球场列表(新接口)
     */
    @GET("api/v1/front/getClient")
    Observable<BaseArrayBean<ChooseParkListBean>> getnewClients(
            @Query("client_name") String client_name,
            @Query("latitude_longitude") String latitude_longitude);


    /**
     * 根据扫码获取用户数据
     */
    @POST("api/v1/front/getQrCode")
    Observable<BaseObjectBean<QrcodeBean>> getQrCode(@Body RequestBody body);


    /**
     * 确认更换球童
     */
    @PUT("api/v1/front/notarizeChangeCaddie")
    Observable<BaseObjectBean<String>> notarizeChangeCaddie(
            @Query("caddie_id") int caddie_id);

    /**
     * 切球童
     */
    @GET("api/v1/front/cutCaddie")
    Observable<BaseObjectBean<CutCaddieBean>> cutCaddie(
            @Query("app_id") int app_id);

    /**
     * 上传设备名称
     */
    @POST("api/v1/front/uploadDevice")
    Observable<BaseObjectBean<Object>> uploadDevice(@Body RequestBody body);

    /**
     * 输入球童号 球童进洞
     */
    @POST("api/v1/front/enterBall")
    Observable<BaseObjectBean<EnterBallBean>> enterBall(@Body RequestBody body);

    /**
     * 设置开球顺序
     */
    @POST("api/v1/front/setPkKick")
    Observable<BaseObjectBean<Object>> setPkKick(@Body RequestBody body);

    /**
     * 切换球童状态
     */
    @GET("api/v1/front/switchTheCaddy")
    Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(
            @Query("appointment_id") int appointment_id);


    /**
     * 同步球员数据
     */
    @GET("api/v1/front/syncGolfersData")
    Observable<BaseObjectBean<SyncGolfersDataBean>> syncGolfersData(
            @Query("appointment_id") int appointment_id,
            @Query("group_id") int group_id);

    /**
     *  获取同步球员数据二维码
     */
    @GET("api/v1/front/getSyncGolferQrcode")
    Observable<BaseObjectBean<SyncGolferQrcodeBean>> getSyncGolferQrcode(
            @Query("Appointment_id") int Appointment_id,
            @Query("group_id") int group_id);

    /**
     * 球队活动列表
     */
    @GET("api/v1/front/appEventList")
    Observable<BaseArrayBean<TeamActivityBean>> getTeamActivitys(
            @QueryMap() Map<String, Object> pageMap);


    /**
     * 获取活动详情
     */
    @GET("api/v1/front/getActivityDetail")
    Observable<BaseObjectBean<AllClientDetailBean>> getActivityDetail(
            @Query("id") int id);


    /**
     * 获取所有活动(new)
     */
    @GET("api/v1/front/getAllClientActivity")
    Observable<BaseObjectBean<AllClientActivityBean>> getAllClientActivity(
            @Query("page") int page,
            @Query("page_size") int limit,
            @Query("client_id") int client_id);


    /**
     * 获取所有活动(old)
     */
    @GET("api/v1/front/getActivityClients")
    Observable<BaseArrayBean<ParkListBean>> getActivityClients(
            @Query("page") int page,
            @Query("distance") String distance,
            @Query("latitude_longitude") String latitude_longitude,
            @Query("is_vip") int is_vip,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("client_name") String client_name
    );


    /**
     * 获取所有球场
     */
    @GET("api/v1/front/parkList")
    Observable<BaseArrayBean<ParkListBean>> parkList(
            @Query("page") int page,
            @Query("distance") String distance,
            @Query("latitude_longitude") String latitude_longitude,
            @Query("is_vip") int is_vip,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("client_name") String client_name
    );

    /**
     * 获取所有室内场馆
     */
    @GET("api/v1/front/getIndoorVenuesList")
    Observable<BaseObjectBean<IndoorVenuesListBean>> getIndoorVenuesList(
            @Query("page") int page,
            @Query("distance") String distance,
            @Query("latitude_longitude") String latitude_longitude,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("client_name") String client_name,
            @Query("page_size") int page_size
    );


    /**
     * 获取省
     */
    @GET("api/v1/front/getProvince")
    Observable<BaseObjectBean<List<ProvinceBean>>> getProvince();

    /**
     * 获取市
     */
    @GET("api/v1/front/getCity")
    Observable<BaseObjectBean<List<CityBean>>> getCity(
            @Query("provinceID") String provinceID
    );


    /**
     * 获取区域
     */
    @GET("api/v1/front/getArea")
    Observable<BaseObjectBean<List<AreaBean>>> getArea(
            @Query("cityID") String cityID
    );


    /**
     * 添加fairway
     */
    @POST("api/v1/front/addFigureInfo")
    Observable<BaseObjectBean<String>> editFigureInfo(@Body RequestBody body);


    /**
     * 查询fairway
     */
    @GET("api/v1/front/getFairway")
    Observable<BaseArrayBean<FairwayBean>> getFairway(
            @Query("clientId") String clientId,
            @Query("group_id") String orderRef
    );

    /**
     * 查询distance
     */
    @GET("api/v1/front/getFigureInfo")
    Observable<BaseObjectBean<DigitalScoreBeanTwo>> getFigureInfo(
            @Query("orderRef") String orderRef,
            @Query("clientId") int clientId,
            @Query("appId") int appId
    );


    /**
     * 删除数字记分
     */
    @FormUrlEncoded
    @POST("api/v1/front/emptyScore")
    Observable<BaseObjectBean<Object>> clearScore(
            @FieldMap() HashMap<String, Object> body);

    /**
     * 获取输点球
     */
    @GET("api/v1/front/getScoreCard")
    Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(
            @Query("group_num") int group_num,
            @Query("client_id") int client_id,
            @Query("rule_id") int rule_id
    );

    /**
     * 获取插旗
     */
    @GET("api/v1/front/getPkScoreCard")
    Observable<BaseObjectBean<ScoreCardBean>> getPkScoreCard(
            @Query("rule_id") int rule_id
    );


    /**
     * 修改点球与插旗
     */
    @GET("api/v1/front/changePkRule")
    Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(
            @Query("group_num") int group_num
    );


    /**
     * 设置完杆信息
     */
    @POST("api/v1/front/scoreEnd")
    Observable<BaseObjectBean<String>> scoreEnd(@Body RequestBody body);

    /**
     * 判断当前是否完杆
     */
    @GET("api/v1/front/residue")
    Observable<BaseObjectBean<ScoreEndBean>> residue(
            @Query("group_id") int group_id,
            @Query("client_id") int client_id
    );

    /**
     * 判断是否有输点球历史规则
     */
    @GET("api/v1/front/havePk")
    Observable<BaseObjectBean<Object>> getHavePKRule(
            @QueryMap() HashMap<String, Object> parmMap);

    /**
     * 选择pk规则
     */
    @POST("api/v1/front/selectPkRule")
    Observable<BaseObjectBean<String>> selectPkRule(@Body RequestBody body);

    /**
     * 源球童游戏历史记录详情
     */
    @GET("api/v1/front/getHistoricalGamesDetails")
    Observable<BaseObjectBean<HistoricalGamesDetails>> getHistoricalGamesDetails(
            @Query("group_num") int group_num,
            @Query("client_id") int client_id
    );

    /**
     * 设置源球童游戏历史记录
     */
    @PUT("api/v1/front/setPk")
    Observable<BaseObjectBean<String>> setPk(
            @Query("group_id") int group_id
    );

    /**
     * 查询源球场点球
     */
    @GET("api/v1/front/getPkRule")
    Observable<BaseArrayBean<PKRuleBean>> getPkRule();

    /**
     * 添加源球场点球规则
     */
    @POST("api/v1/front/addPkRuleSet")
    Observable<BaseObjectBean<String>> addPkRuleSet(@Body RequestBody body);

    /**
     * 修改点球
     */
    @POST("api/v1/front/updatePkRule")
    Observable<BaseObjectBean<String>> updatePkRule(@Body RequestBody body);

    /**
     * 获取球场球道列表
     */
    @GET("api/v1/front/clientAllFairway")
    Observable<BaseArrayBean<StadiometryFairwayBean>> clientAllFairway(
            @Query("client_id") String clientId
    );

    /**
     * 删除源球场点球
     */
    @POST("api/v1/front/delPkRule")
    Observable<BaseObjectBean<String>> delPkRule(@Body RequestBody body);

    /**
     * 测量分段
     */
    @GET("api/v1/front/stadiometryFairway")
    Observable<BaseArrayBean<StadiometryFairwayBean>> stadiometryFairway(
            @Query("app_id") String mPartId,
            @Query("client_id") String clientId,
            @Query("group_id") int group_id
    );

    /**
     * 开始测量
     */
    @POST("api/v1/front/addTestDistance")
    Observable<BaseObjectBean<String>> addTestDistance(@Body RequestBody body);

    /**
     * 修改测量状态
     */
    @POST("api/v1/front/alterTestState")
    Observable<BaseObjectBean<String>> alterTestState(@Body RequestBody body);

    /**
     * 源球场查看测量数据
     */
    @GET("api/v1/front/getTestDistanceInfo")
    Observable<BaseObjectBean<TestDistanceBean>> getTestDistanceInfo(
            @Query("fairway_id") int fairway_id,
            @Query("user_id") int user_id,
            @Query("client_id") int client_id,
            @Query("group_id") long groupId
    );

    /**
     * 删除源球场测量
     */
    @POST("api/v1/front/delTestDistance")
    Observable<BaseObjectBean<String>> delTestDistance(@Body RequestBody body);

    /**
     * 开始记分
     */
    @POST("api/v1/front/addVirtualGamePersonnel")
    Observable<BaseObjectBean<Object>> addVirtualGamePersonnel(
            @Body RequestBody body);

    /**
     * 线上获取是否是vip
     */
    @POST("api/v1/front/isVip")
    Observable<BaseObjectBean<IsVipBean>> isVip(@Body RequestBody body);


    /**
     * 开始录入源球场测量
     */
    @POST("api/v1/front/addTeeDistance")
    Observable<BaseObjectBean<String>> addTeeDistance(@Body RequestBody body);

    /**
     * 开始vip计时
     */
    @POST("api/v1/front/setVirtualStart")
    Observable<BaseObjectBean<Object>> setVirtualStart(@Body RequestBody body);


    /**
     * 切换球场
     */
    @GET("api/v1/front/virtualChangeClient")
    Observable<BaseObjectBean<Object>> virtualChangeClient(
            @Query("app_id") int app_id,
            @Query("group_id") int group_id,
            @Query("client_id") int client_id,
            @Query("part_id") String part_id,
            @Query("appointment_time") String appointment_time,
            @Query("out_time") String out_time  //到场时间
    );
    /**
     * 获取球童信息
     */
    @GET("api/v1/front/getCaddieInfo")
    Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(
            @Query("appointment_id") int appointment_id,
            @Query("client_id") int client_id
    );
    /**
     * 获取换球童列表
     */
    @GET("api/v1/front/getChangeCaddie")
    Observable<BaseObjectBean<List<BatBoyBean>>> getChangeCaddie(
            @Query("appointment_id") int appointment_id
    );
    /**
     * 换球童确认
     */
    @POST("api/v1/front/newNotarizeChangeCaddie")
    Observable<BaseObjectBean<Object>> newNotarizeChangeCaddie(
            @Body RequestBody body);




    /**
     * 计分结束
     */
    @GET("api/v1/front/isEnd")
    Observable<BaseObjectBean<IsEndBean>> isEnd(
            @Query("app_id") int app_id
    );


    /**
     * 判断当前道洞是否完成
     */
    @GET("api/v1/front/checkHowManyFairways")
    Observable<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 获取基础信息
     */
    @GET("api/v1/front/baseInfo")
    Observable<BaseObjectBean<BaseInfoBean>> baseInfo(
            @Query("id") int id,
            @Query("time") String time
    );
    /**
     * 获取线上预订时间
     */
    @GET("api/v1/front/getDate")
    Observable<BaseObjectBean<GetDateBean>> getDate(
            @Query("id") int id
    );

    /**
     * 获取线上预订时间
     */
    @POST("api/v1/front/getDate")
    Observable<BaseObjectBean<GetDateBean>> getDate(@Body RequestBody body);

    /**
     * 创建预约
     */
    @POST("api/v1/front/createAppointment")
    Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(@Body RequestBody body);

    /**
     * 获取预订详情
     */
    @GET("api/v1/front/getBookingDetails")
    Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(
            @Query("client_id") String client_id,
            @Query("appointment_id") String appointment_id,
            @Query("group_id") String group_id,
            @Query("type") int type
    );


    /**
     * 获取分组人员信息
     */
    @GET("api/v1/front/getGolferPerson")
    Observable<BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>> getGolferPerson(
            @Query("group_id") int group_id
    );

    /**
     * 高尔夫画布预览
     */
    @GET("api/v1/front/imageDemo")
    Observable<BaseObjectBean<ShearBean>> imageDemo(
            @Query("orderRef") int orderRef,
            @Query("clientId") int clientId,
            @Query("app_id") int app_id,
            @Query("user_id") int user_id
    );

    /**
     * 查询自己好友列表
     */
    @POST("api/v1/front/queryfriendshipList")
    Observable<BaseObjectBean<FriendlistBean>> getfriendshipList(
            @Query("limit") int limit,
            @Query("area") String area
    );

    /**
     * 搜索好友
     */
    @POST("api/v1/front/queryfriendshipList")
    Observable<BaseObjectBean<FriendlistBean>> searchFriend(
            @Query("limit") int limit,
            @Query("search") String search
    );

    /**
     * 查询球友列表
     */
    @GET("api/v1/front/ballFriendList")
    Observable<BaseObjectBean<FriendlistBeans>> getQueryfriendshipList(
            @Query("key") String key
    );

    /**
     * 查询自己好友请求列表
     */
    @POST("api/v1/front/queryFriendshipApplication")
    Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * 查询添加历史记录
     */
    @GET("api/v1/front/historyAddition")
    Observable<BaseArrayBean<AddHistoryBean>> getAddHistoryList(

    );

    /**
     * 添加或拒绝请求列表
     */
    @POST("api/v1/front/insertFriend")
    Observable<BaseObjectBean<Object>> getAddFriend(
            @Query("uid") int uid,
            @Query("from_uid") int from_uid,
            @Query("status") int status,
            @Query("id") int id,
            @Query("reason") String reason
    );

    /**
     * 删除好友
     */
    @POST("api/v1/front/delFriend")
    Observable<BaseObjectBean<Object>> getdelFriend(
            @Query("uid") int uid,
            @Query("from_uid") int from_uid
    );

    /**
     * 判断是否是对方好友
     */
    @POST("api/v1/front/isUserFriendship")
    Observable<BaseObjectBean<Integer>> isUserFriendship(
            @Query("uid") int uid,
            @Query("from_uid") int from_uid
    );

    /**
     * uid获取用户信息
     */
    @POST("api/v1/front/getMetadataFromImUser")
    Observable<BaseObjectBean<UserInfoBean>> getUserFriendInfo(
            @Query("im_username") String im_username,
            @Query("type") int type
    );

    /**
     * 选择匹配好友
     */
    @POST("api/v1/front/chooseFriend")
    Observable<BaseObjectBean<ChooseFriendBean>> getChooseFriend(@Body RequestBody body);

    /**
     * 成员通过移除
     */
    @FormUrlEncoded
    @POST("api/v1/front/examine")
    Observable<BaseObjectBean<Object>> getAgreeApply(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 会员列表搜索
     */
    @GET("api/v1/front/accurateUser")
    Observable<BaseArrayBean<FriendSearchBean>> getAccurateUser(
            @Query("tel") String tel);


    /**
     * im伴伴推测用户是否主动充值
     */
    @POST("api/v1/front/impose")
    Observable<BaseObjectBean<ImPoseBean>> imPose(
            @Query("client_id") int client_id
    );

    /**
     * 获取自己的二维码   团队
     */
    @GET("api/v1/front/user/qrcode")
    Observable<BaseObjectBean<QrcodeBean>> getRrCode(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 获取自己的二维码   微信
     */
    @GET("api/v1/wechat/qrcodeUrl")
    Observable<BaseObjectBean<QrcodeBean>> qrcodeUrl(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 获取微信二维码图片
     */
    @GET("api/v1/wechat/qrcode")
    Observable<BaseObjectBean<QrCodeImageBean>> getWeiXinQrcode(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 预约 新球童进洞
     */
    @POST("api/v1/front/createVirtual")
    Observable<BaseObjectBean<CreateVirtualBean>> createVirtual(@Body RequestBody body);


    /**
     * 创建预约  输入姓名
     */
    @FormUrlEncoded
    @POST("api/v1/front/saveGamePerson")
    Observable<BaseObjectBean<Object>> addUserToOrder(
            @FieldMap() HashMap<String, Object> parmMap);

    /**
     * 开始预约  移除人员
     */
    @FormUrlEncoded
    @POST("api/v1/front/removePlayer")
    Observable<BaseObjectBean<Object>> removeUserToOrder(
            @FieldMap() HashMap<String, Object> parmMap);



    /**
     * 球童注意预约人员确认
     */
    @POST("api/v1/front/confirmArm")
    Observable<BaseObjectBean<Object>> confirmArm(
            @Query("person_id") int person_id,
            @Query("user_confirm_status") int user_confirm_status
    );

    /**
     *获取球童评价列表
     */
    @GET("api/v1/front/caddie_all_level")
    Observable<BaseObjectBean<EvaluateLevelBean>> caddieAllLevel(
            @Query("client_id") int client_id
    );


    /**
     * 球童评价
     */
    @POST("api/v1/front/caddieEvaluate")
    Observable<BaseObjectBean<PayBean>> caddieEvaluate(@Body RequestBody body);


    /**
     *查询球道距离计算方式
     */
    @GET("api/v1/front/isSupported")
    Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(
            @QueryMap HashMap<String, Object> parmMap);


    /**
     * 获取第一场预约信息
     */
    @GET("api/v1/front/getFirstHole")
    Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(
            @QueryMap() HashMap<String, Object> parmMap);

    /**
     *获取预约支付状态
     */
    @POST("api/v1/front/searchPayStatus")
    Observable<BaseObjectBean<Object>> getSearchPayStatus(
            @Query("order_id") int order_id
    );
    /**
     *按关键字查询
     */
    @GET("api/v1/front/screenBook")
    Observable<BaseArrayBean<ScreenBookBean>> screenBook(
            @Query("search") String search
    );

    /**
     * 保存查询结果
     */
    @POST("api/v1/front/saveScreenBook")
    Observable<BaseObjectBean<Object>> saveScreenBook(@Body RequestBody body);

    /**
     * 解散小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/dissolveFrontTeam")
    Observable<BaseObjectBean<Object>> dissolutionTeam(
            @FieldMap() Map<String, Object> parmMap);


    /**
     * 半场分组没时间参加
     */
    @FormUrlEncoded
    @POST("api/v1/front/noTimeToAttend")
    Observable<BaseObjectBean<Object>> dotJoinOrder(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 半场分组加入
     */
    @FormUrlEncoded
    @POST("api/v1/front/attendGame")
    Observable<BaseObjectBean<Object>> joinOrder(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 添加人员到秋局
     */
    @FormUrlEncoded
    @POST("api/v1/front/chooseBallMate")
    Observable<BaseObjectBean<Object>> addUserToQiuJu(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 半场分组秋局移除
     */
    @DELETE("api/v1/wechat/delvirtualGame")
    Observable<BaseObjectBean<Object>> removeUserToQiuJu(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 半场分组新建球局
     */
    @POST("api/v1/wechat/virtualGame")
    Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(@Body RequestBody body);

    /**
     * 半场分组加入球局
     */
    @POST("api/v1/wechat/joinvirtualGame")
    Observable<BaseObjectBean<Object>> joinVirtualGame(@Body RequestBody body);

    /**
     * 修改适配信息
     */
    @PUT("api/v1/wechat/changeAdapter")
    Observable<BaseObjectBean<Object>> changeAdapter(
            @Body Map<String, Object> body);
    /**
     * 切换球场
     */
    @PUT("api/v1/wechat/changeClient")
    Observable<BaseObjectBean<Object>> changeClient(
            @Body Map<String, Object> body);

    /**
     * 查询可以选择的球场列表
     */
    @GET("api/v1/front/virtualList")
    Observable<BaseArrayBean<VirtualListBean>> virtualList(

    );

    /**
     * 半场分组添加人员
     */
    @FormUrlEncoded
    @POST("api/v1/front/virtualBallAddPerson")
    Observable<BaseObjectBean<AddPersonBean>> virtualBallAddPerson(
            @FieldMap() HashMap<String, Object> parmMap);

    /**
     * 半场分组移除人员
     */
    @POST("api/v1/front/virtualBallRemovePerson")
    Observable<BaseObjectBean<Object>> virtualBallRemovePerson(@Body RequestBody body);

    /**
     * 按id删除组队信息
     */
    @DELETE("api/v1/wechat/delVirtualGameById")
    Observable<BaseObjectBean<Object>> delVirtualGameById(
            @Query("game_id") int game_id);

    /**
     * 关闭球局
     */
    @POST("api/v1/front/closeVirtualGame")
    Observable<BaseObjectBean<Object>> cancelVirtualGame(
            @Query("group_id") int group_id);

    /**
     * 按虚拟人id删除组队信息
     */
    @POST("api/v1/front/virtualBallRemovePersonByUserId")
    Observable<BaseObjectBean<Object>> delVirtualBallRemovePersonByUserId(
            @Body RequestBody body);

    /**
     * 场外清除组队信息
     */
    @DELETE("api/v1/wechat/delallvirtualGame")
    Observable<BaseObjectBean<Object>> delAllVirtualGame(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 场外预约组建联队
     */
    @GET("api/v1/wechat/existsAddVirtualGame")
    Observable<BaseObjectBean<ExistsAddVirtualGameBean>> existsAddVirtualGame(

    );

    /**
     * 场外预约查询周围预约信息
     */
    @GET("api/v1/front/getPartInfo")
    Observable<BaseArrayBean<PartInfoBean>> getPartInfo(
            @Query("client_id") String client_id
    );

    /**
     * 获取秋局行程信息
     */
    @GET("api/v1/front/getTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(
            @QueryMap HashMap<String, Object> parmMap);

    /**
     * 更新用户信息
     */
    @PUT("api/v1/front/user/update")
    Observable<BaseObjectBean<String>> updateUserInfo(
            @Body RequestBody body);

    /**
     *获取银球童列表
     */
    @GET("api/v1/front/getPlayingPersonnel")
    Observable<BaseObjectBean<List<PlayingBean>>> getPlayingPersonnel(@Query("key") String key);

    /**
     *保持银球童列表
     */
    @POST("api/v1/front/savePlayingPersonnel")
    Observable<BaseObjectBean<Object>> getSavePlayingPersonnel(@Query("key") String key);


    /**
     * 查询是否单对单有溢价
     */
    @GET("api/v1/front/getBallArm")
    Observable<BaseObjectBean<BallArmBean>> getBallArm(
            @Query("person_id") int person_id
    );


    /**
     * 查询是否球童码
     */
    @GET("api/v1/front/parsingCode")
    Observable<BaseObjectBean<ParsingBean>> getParsingCode(
            @Query("code_key") String code_key
    );
    /**
     * 查询是否满员
     */
    @GET("api/v1/front/fullStaff")
    Observable<BaseObjectBean<FullStateBean>> haveFullStaff(
            @QueryMap HashMap<String, Object> parmMap);
    /**
     * 获取优惠券
     */
    @GET("api/v1/front/getCouponsList")
    Observable<BaseArrayBean<DiscountBean>> getCouponsList(
            @Query("type") int type
    );

    /**
     * 获取vip球场列表
     */
    @GET("api/v1/front/getCourtClient")
    Observable<BaseObjectBean<List<CourtClientBean>>> getCourtClient(
            @Query("client_id") int client_id
    );

    /**
     * 获取当前秋局信息
     */
    @GET("api/v1/front/getTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getCurrentTrip(
            @Query("group_id") int group_id,
            @Query("app_id") int app_id
    );

    /**
     * 获取自助记分卡信息
     */
    @GET("api/v1/front/getTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(
            @Query("page") int page,
            @Query("limit") int limit
    );
    /**
     * 获取自助记分卡信息
     */
    @GET("api/v1/front/getTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getTripByAppId(
            @QueryMap Map<String, Object> parmMap);





    /**
     * 获取开球顺序
     */
    @GET("api/v1/front/getPkKick")
    Observable<BaseObjectBean<PkKickBean>> getPkKick(
            @Query("pk_setting_id") int pk_setting_id
    );

    /**
     * 获取某一洞 每个人开球 顺序
     */
    @GET("api/v1/front/getPkKickAll")
    Observable<BaseArrayBean<PkKickBean>> getPkKickAll(
            @Query("group_num") int group_num
    );


    /**
     * 获取预约信息
     */
    @GET("api/v1/front/todayAppointmentList")
    Observable<BaseObjectBean<TodayAppointmentListBean>> todayAppointmentList();

    /**
     * 获取当前是否有正在进行的预约
     */
    @GET("api/v1/front/todayIsAppointment")
    Observable<BaseObjectBean<TodayIsAppointmentBean>> todayIsAppointment(
            @Query("client_id") int client_id,
            @Query("date") String date
    );


    /**
     * 获取历史秋局
     */
    @GET("api/v1/front/getHistoryTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(
            @Query("page") int page,
            @Query("is_get_today_end_ball") int is_get_today_end_ball
    );
    /**
     * 获取PK规则信息
     */
    @GET("api/v1/front/pkRuleAll")
    Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(
            @Query("group_id") int group_id,
            @Query("app_id") int app_id,
            @Query("client_id") int client_id
    );
    /**
     * 获取PK规则详情
     */
    @GET("api/v1/front/detailPkRule")
    Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(
            @Query("pk_set_id") int pk_set_id
    );

    /**
     * 确认球童用球
     */
    @POST("api/v1/front/confirmConsumption")
    Observable<BaseObjectBean<Object>> getConfirmConsumption(
            @Query("golfer_id") int golfer_id,
            @Query("slips_id") int slips_id,
            @Query("moudel_id") int moudel_id,
            @Query("client_id") int client_id
    );

    /**
     * 查询球局人员配置
     */
    @GET("api/v1/front/researchersList")
    Observable<BaseObjectBean<ResearchersListBean>> researchersList(
            @Query("app_id") int ap_id,
            @Query("client_id") int client_id,
            @Query("group_id") int group_id
    );

    /**
     * 配置球局人员
     */
    @POST("api/v1/front/saveResearchers")
    Observable<BaseObjectBean<Object>> saveResearchers(
            @Body RequestBody body);

    /**
     * 获取头像框的list
     */
    @GET("api/v1/front/getFigureInfo")
    Observable<BaseObjectBean<MatchFigureInfoBean>> getMatchFigureInfo(
            @Query("clientId") int clientId,
            @Query("appId") int appId,
            @Query("orderRef") int orderRef
    );

    /**
     * 更新版本信息
     */
    @GET("api/v1/front/app/version")
    Observable<BaseObjectBean<HotUpdateBean>> hotUpdate(
            @Query("app_type") int app_type,
            @Query("target_user") int target_user
    );


    /**
     * 获取球局分享图片
     */
    @GET("api/v1/front/shareGame")
    Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(
            @QueryMap HashMap<String, Object> parmMap);

    /**
     * 获取本次秋局用户是否有pk未结束
     */
    @GET("api/v1/front/isUpdate")
    Observable<BaseObjectBean<UserIsUpdateBean>> getUpdateInfoState(

    );

    /**
     * 获取奖励记录
     */
    @POST("api/v1/front/rewardRecord")
    Observable<BaseObjectBean<RecordBean>> getRewardRecord(
            @Query("time") String time,
            @Query("page") int page
    );

    /**
     * 获取轮次信息
     */
    @GET("api/v1/front/getRoundsQR")
    Observable<BaseObjectBean<RoundsBean>> getRoundsQ(
            @Query("key") String key
    );

    /**
     * 注销账号
     */
    @POST("api/v1/front/accountCancellation")
    Observable<BaseObjectBean<Object>> getAccountCancellation(@Body RequestBody body);


    /**
     * 微信绑定手机号
     */
    @POST("api/v1/front/bindMobile")
    Observable<BaseObjectBean<WXLoginBean>> bindPhone(
            @Query("unionid") String unionid,
            @Query("phone") String phone
    );



    /**
     * 获取比赛列表信息
     */
    @GET("api/v1/front/getGolfMatchFontList")
    Observable<BaseObjectBean<GolfMatchListBean>> getGolfMatchFontList(
        @Query("client_id") int client_id,
        @Query("page") int page,
        @Query("page_size") int page_size
    );

    /**
     * 获取比赛成绩信息
     */
    @GET("api/v1/front/listMatchScoreAppFront")
    Observable<BaseArrayBean<MatchScoreBean>> getListMatchScoreAppFront(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 获取当前活动的比赛信息
     */
    @GET("api/v1/front/listEventMatchAppFront")
    Observable<BaseArrayBean<TeamEventMatchBean>> getEventMatchListAppFront(
            @Query("event_id") int event_id
    );

    /**
     * 获取报名比赛后到达或者未到达
     */
    @GET("api/v1/front/listEventGroupPersonAppFront")
    Observable<BaseArrayBean<TeamEventGroupBean>> getListEventGroup(
            @Query("event_match_id") int event_match_id
    );

    /**
     * 获取当前比赛详情
     */
    @GET("api/v1/front/getGolfMatchFontDetail")
    Observable<BaseObjectBean<GolfMatchFontDetailBean>> getGolfMatchFontDetail(
            @Query("match_id") int match_id
    );
    /**
     * 删除当前比赛报名
     */
    @DELETE("api/v1/front/delSignGolfMatchFont")
    Observable<BaseObjectBean<String>> delSignGolfMatchFont(
            @Query("member_id") int member_id
    );

    /**
     * 获取当前比赛报名详情
     */
    @GET("api/v1/front/getSignMatchMemberFont")
    Observable<BaseObjectBean<SignMatchMemberBean>> getSignMatchMemberFont(
            @Query("member_id") int member_id
    );

    /**
     * 获取当前活动报名详情
     */
    @GET("api/v1/front/getSignEventAppFont")
    Observable<BaseObjectBean<EventSignUpBean>> getTeamSignMatchMemberFont(
            @Query("person_id") int person_id
    );

    /**
     * 获取当前比赛排名list
     */
    @GET("api/v1/front/getPaiMingFontList")
    Observable<BaseArrayBean<PaiMingListBean>> getPaiMingFontList(

    );


    /**
     * 获取当前比赛分组
     */
    @GET("api/v1/front/getMatchScoreFontList")
    Observable<BaseArrayBean<MatchScoreBean>> getMatchScoreFontList(
            @Query("match_id") int match_id,
            @Query("paiming") int paiming,
            @Query("member_sex") String member_sex
    );

    /**
     * 获取当前比赛分组成员
     */
    @GET("api/v1/front/getMatchTeamMenberFontList")
    Observable<BaseArrayBean<MatchTeamMemberFontBean>> getMatchTeamMemberFontList(
            @Query("match_id") int match_id
    );

    /**
     * 获取当前所有会员
     */
    @GET("api/v1/front/getMatchTeamMenberList")
    Observable<BaseObjectBean<String>> getMatchTeamMemberList(
            @Query("member_id") int member_id
    );


    /**
     * 当前比赛成绩
     */
    @GET("api/v1/front/getMatchScore")
    Observable<BaseObjectBean<String>> getMatchScore(
            @Query("member_id") int member_id,
            @Query("paiming") int paiming
    );

    /**
     * 当前比赛报名(没登录或，没实名)
     */
    @POST("api/v1/front/signGolfMatchFont")
    Observable<BaseObjectBean<GolfMatchFontDetailBean>> signGolfMatchFont(@Body RequestBody body);

    /**
     *  当前比赛报名(没登录或，没实名)
     */
    @POST("api/v1/front/signEventMatchAppFont")
    Observable<BaseObjectBean<Object>> eventSignGolfMatchFont(@Body RequestBody body);

    /**
     * 获取活动详情
     */
    @GET("api/v1/front/viewTeamEventAppFront")
    Observable<BaseObjectBean<EventActivityDetailsModel>> getGolfTeamMatchFontDetail(
            @Query("event_id") int event_id
    );

    /**
     * 删除当前比赛报名(没登录或，没实名)
     */
    @POST("api/v1/front/delSignEventAppFont")
    Observable<BaseObjectBean<Object>> delSignEventAppFont(@Body RequestBody body);

    /**
     * 查询线上约球一级信息
     */
    @GET("api/v1/front/activityList")
    Observable<BaseArrayBean<OnlineBookActivityListBean>> activityList(
            @Query("client_id") int client_id
    );

    /**
     * 查询线上约球二级信息
     */
    @GET("api/v1/front/queryList")
    Observable<BaseArrayBean<OnlineBooKingqQeryListBean>> OnlineBookingqQeryList(
            @Query("id") String id,
            @Query("hole_num") String hole_num,
            @Query("is_am") String is_am,
            @Query("partitions_id") String partitions_id,
            @Query("appointment_time") String appointment_time,
            @Query("people_num") String people_num,
            @Query("appointment_type") int appointment_type
    );
    /**
     * 查询用户填写的信息
     */
    @GET("api/v1/front/getAppointmentInfo")
    Observable<BaseObjectBean<AppointmentInfo>> getAppointmentInfo(
            @Query("appointment_id") int appointment_id
    );

    /**
     * 查询活动报名成员
     */
    @GET("api/v1/front/activityMembers")
    Observable<BaseArrayBean<TeamActivityApplyMembersBean>> activityMembers(
            @QueryMap HashMap<String, Object> parmMap
    );

    /**
     * 新增报名人员
     */
    @POST("api/v1/front/addNewRegistrants")
    Observable<BaseObjectBean<Object>> addNewRegistrants(@Body RequestBody body);

    /**
     * 删除报名人员
     */
    @FormUrlEncoded
    @POST("api/v1/front/deleteRegistrants")
    Observable<BaseObjectBean<Object>> deleteRegistrants(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 查询分组配置列表
     */
    @GET("api/v1/front/configurationList")
    Observable<BaseArrayBean<TeamGroupBean>> getConfigurationList(
            @QueryMap Map<String, Object> parmMap
    );

    /**
     * 查询排行信息
     */
    @GET("api/v1/front/eventRanking")
    Observable<BaseArrayBean<TeamRankingBean>> getTeamActivityRanking(
            @QueryMap Map<String, Object> parmMap
    );
    /**
     * 查询活动分组列表
     */
    @GET("api/v1/front/eventGroupList")
    Observable<BaseObjectBean<TeamGroupDetailBean>> getEventGroupList(
            @QueryMap Map<String, Object> parmMap
    );
    /**
     * 查询相册列表
     */
    @GET("api/v1/front/listMatchPhotoAlbumAppFront")
    Observable<BaseArrayBean<AlbumBean>> getEventAlbumList(
            @Query("event_match_id") int event_match_id

    );
    /**
     * 查询相册图片
     */
    @GET("api/v1/front/listMatchPhotoAppFront")
    Observable<BaseArrayBean<AlbumPhotoBean>> getEventAlbumPhoto(
            @Query("album_id") int album_id,
            @Query("event_match_id") int event_match_id

    );
    /**
     * 修改或者新增相册
     */
    @POST("api/v1/front/addMatchPhotoAlbumAppFront")
    Observable<BaseObjectBean<Object>> addOrEditAlbum(@Body RequestBody body);

    /**
     * 删除相册
     */
    @POST("api/v1/front/delMatchPhotoAlbumAppFront")
    Observable<BaseObjectBean<Object>> deleteAlbum(@Body RequestBody body);

    /**
     * 上传相册图片
     */
    @POST("api/v1/front/addMatchPhotoAppFront")
    Observable<BaseObjectBean<Object>> uploadPhoto(@Body RequestBody body);

    /**
     * 删除相册图片
     */
    @POST("api/v1/front/delMatchPhotoAppFront")
    Observable<BaseObjectBean<Object>> deletePhoto(@Body RequestBody body);

    /**
     * 获取球队活动风采
     */
    @GET("api/v1/front/activityStyle")
    Observable<BaseObjectBean<TeamAlbumTopBean>> getTeamActivityAlbum(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 上传球队风采图片
     */
    @POST("api/v1/front/styleUpload")
    Observable<BaseObjectBean<Object>> uploadTeamPhoto(@Body RequestBody body);

    /**
     * 删除球队风采图片
     */
    @POST("api/v1/front/styleDeletion")
    Observable<BaseObjectBean<Object>> deleteTeamAlbumItems(@Body RequestBody body);

    /**
     * 查询报名状态
     */
    @GET("api/v1/front/appRegistrationStatus")
    Observable<BaseArrayBean<TeamActivityApplyMembersBean>> appRegistrationStatus(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 报名详细信息
     */
    @GET("api/v1/front/listTeamEventAppFront")
    Observable<BaseObjectBean<TeamEventsBean>> getEventsList(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 管理结构
     */
    @GET("api/v1/front/schemaList")
    Observable<BaseArrayBean<TeamArchitectureBean>> getArchitectureData(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 管理结构排序
     */
    @FormUrlEncoded
    @POST("api/v1/front/schemaSorting")
    Observable<BaseObjectBean<Object>> getArchitectureSort(
            @FieldMap() Map<String, Object> parmMap);

    /**
     *管理结构添加
     */
    @FormUrlEncoded
    @POST("api/v1/front/addArchitecture")
    Observable<BaseObjectBean<Object>> getAddArchitecture(
            @FieldMap() Map<String, Object> parmMap);

    /**
     *管理结构修改
     */
    @FormUrlEncoded
    @POST("api/v1/front/addArchitecture")
    Observable<BaseObjectBean<Object>> updateArchitecture(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 创建小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/creatFrontTeam")
    Observable<BaseObjectBean<Object>> createTeam(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 申请加入小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/joinTeam")
    Observable<BaseObjectBean<Object>> applyJoinTeam(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 查询自己的小组
     */
    @GET("api/v1/front/myselfTeam")
    Observable<BaseArrayBean<MyTeamApplyBean>> getMyTeamApply(

    );

    /**
     * 查询自己的小组申请详情
     */
    @GET("api/v1/front/myselfTeam")
    Observable<BaseArrayBean<MyTeamApplyBean>> getMyApplyDetails(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 删除管理结构
     */
    @FormUrlEncoded
    @POST("api/v1/front/deleteSchema")
    Observable<BaseObjectBean<Object>> deleteArchitecture(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 创建者获取申请加入小组
     */
    @GET("api/v1/front/applicationList")
    Observable<BaseArrayBean<ApplyTeamBean>> getApplyDetails(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 获取申请加入小组
     */
    @GET("api/v1/front/applicationList")
    Observable<BaseArrayBean<ApplyTeamBean>> getJoinTeam(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 主页球队信息显示
     */
    @GET("api/v1/front/teamAppFrontList")
    Observable<BaseArrayBean<TeamBean>> getTeamList();

    /**
     * 主页某个投队信息查询
     */
    @GET("api/v1/front/teamAppFrontList")
    Observable<BaseArrayBean<TeamBean>> getTeamDetails(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 搜索队伍
     */
    @GET("api/v1/front/teamAppFrontSearch")
    Observable<BaseArrayBean<TeamBean>> searchTeam(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 搜索队员信息显示
     */
    @GET("api/v1/front/playerAppFrontList")
    Observable<BaseObjectBean<TeamMemberModel>> searchTeamMember(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 内部成员变更
     */
    @FormUrlEncoded
    @POST("api/v1/front/addPlayers")
    Observable<BaseObjectBean<Object>> addMember(
            @FieldMap()Map<String, Object> parmMap
    );

    /**
     * 退出小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/quitTeam")
    Observable<BaseObjectBean<Object>> quitTeam(
            @FieldMap() Map<String, Object> parmMap
    );

    /**
     * 退出队员
     */
    @FormUrlEncoded
    @POST("api/v1/front/kickOutTheTeam")
    Observable<BaseObjectBean<Object>> kickOutTheTeam(
            @FieldMap() Map<String, Object> parmMap
    );

    /**
     * 修改定制信息
     */
    @POST("api/v1/front/addAssignedRemark")
    Observable<BaseObjectBean<Object>> addAssignedRemark(
            @Body RequestBody body
    );

    /**
     * 获取虚拟球局列表
     */
    @GET("api/v1/wechat/getVirtualGameList")
    Observable<BaseObjectBean<VirtualGameListBean>> getNewVirtualGameList(
            @Query("virtual_key") String virtual_key
    );

    /**
     * 获取球局人员信息
     */
    @GET("api/v1/wechat/virtualGameList")
    Observable<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(
            @QueryMap Map<String, Object> parmMap
    );

    //------------------------------------------分组器----------------------------------------------

    //获取分组器人员状态信息
    @GET("api/v1/front/getPositionFontList")
    Observable<BaseArrayBean<PositionFontListBean>> getPositionFontList(
            @Query("venues_id") int venues_id
    );

    //获取点击定位器弹窗显示的信息
    @GET("api/v1/front/getPositionReverseFontList")
    Observable<BaseObjectBean<IndoorReserveFontListBean>> getPositionReverseFontList(
            @Query("venues_id") int venues_id,
            @Query("positioning_id") int positioning_id
    );

    //锁定 解除锁定
    @FormUrlEncoded
    @POST("api/v1/front/cancleIndoorOrderFontList")
    Observable<BaseObjectBean<String>> cancelIndoorOrderFontList(
            @Query("order_type") int order_type,
            @Field("id") int id
    );

    //------------------------------------------点餐----------------------------------------------
    //获取点餐洞口信息
    @GET("api/v1/front/getRoomNameFontList")
    Observable<BaseArrayBean<String>> getRoomNameFontList(
            @Query("venues_id") int venues_id
    );
    //获取菜品名称
    @GET("api/v1/front/getRoomPhotoFontList")
    Observable<BaseObjectBean<RoomPhotoFontListBean>> getRoomPhotoFontList(
            @Query("venues_id") int venues_id,
            @Query("name") String name
    );

    //详情
    @GET("api/v1/front/goodsDetail")
    Observable<BaseObjectBean<GoodsDetailBean>> goodsDetail(
            @Query("id") int id
    );

    //提交点餐订单
    @FormUrlEncoded
    @POST("api/v1/front/submitIndoorGoodFont")
    Observable<BaseObjectBean<SubmitGoodFontBean>> submitIndoorGoodFont(
            @Field("id") int id,
            @Field("venues_id") int venues_id,
            @Field("price") String price,
            @Field("no") String no
    );


    //------------------------------------------进入画布----------------------------------------------
    //获取当前组有没有确认用球
    @GET("api/v1/front/consumptionSlipsList")
    Observable<BaseObjectBean<SilpListBean>> getSlipsList(
            @Query("page") int page,
            @Query("status") int status
    );

    //获取球童详情
    @GET("api/v1/front/slipsInfo")
    Observable<BaseObjectBean<SlipInfoBean>> getslipsInfo(
            @Query("client_id") int client_id,
            @Query("slips_id") int slips_id
    );

    //------------------------------------------预定----------------------------------------------
    //获取所有会员卡信息
    @GET("api/v1/front/getIndoorReserveFontList")
    Observable<BaseObjectBean<IndoorReserveFontListBean>> getIndoorReserveFontList(
            @Query("venues_id") int venues_id,
            @Query("iday") String iday
    );

    //获取顶部切换卡片信息
    @GET("api/v1/front/getIndoorReserveTimeFontList")
    Observable<BaseArrayBean<ReserveTimeFontListBean>> getIndoorReserveTimeFontList(
            @Query("venues_id") int venues_id
    );

    //提交预定信息
    @FormUrlEncoded
    @POST("api/v1/front/submitIndoorOrderFont")
    Observable<BaseObjectBean<String>> submitIndoorOrderFont(
            @Field("venues_id") int venues_id,
            @Field("customer_name") String customer_name,
            @Field("customer_phone") String customer_phone,
            @Field("customer_sex") String customer_sex,
            @Field("pay_way") String pay_way,
            @Field("remark") String remark,
            @Field("reverse_ids") String reverse_ids
    );


    //------------------------------------------详情----------------------------------------------
    //获取教练详情
    @GET("api/v1/front/getIndoorCoachFontDetail")
    Observable<BaseObjectBean<CoachFontLisBean.CoachDetail>> getIndoorCoachFontDetail(
            @Query("id") int id
    );

    //获取商品详情
    @GET("api/v1/front/getIndoorGoodFontDetail")
    Observable<BaseObjectBean<GoodFontLisBean.GoodDetails>> getIndoorGoodFontDetail(
            @Query("id") int id
    );

    //提交选中教练信息
    @FormUrlEncoded
    @POST("api/v1/front/submitIndoorCoachFont")
    Observable<BaseObjectBean<String>> submitIndoorCoachFont(
            @Field("id") int id
    );

    //获取详情
    @GET("api/v1/front/getIndoorVenuesDetail")
    Observable<BaseObjectBean<IndoorBookingDetails>> getIndoorVenuesDetail(
            @Query("venues_id") int venues_id,
            @Query("latitude_longitude") String latitude_longitude
    );

    //查询教练列表信息
    @GET("api/v1/front/getIndoorCoachFontList")
    Observable<BaseObjectBean<CoachFontLisBean>> getIndoorCoachFontList(
            @Query("venues_id") int venues_id
    );

    //查询商品列表信息
    @GET("api/v1/front/getIndoorGoodFontList")
    Observable<BaseObjectBean<GoodFontLisBean>> getIndoorGoodFontList(
            @Query("venues_id") int venues_id
    );

    //查询预定订单信息
    @GET("api/v1/front/getIndoorOrderFontList")
    Observable<BaseObjectBean<ReservationListBean>> getIndoorOrderFontList(
            @Query("order_type") int order_type,
            @Query("status") int status,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    //预订相信信息
    @GET("api/v1/front/getIndoorOrderFontDetail")
    Observable<BaseObjectBean<ReservationListBean.ReservationDetails>> getIndoorOrderFontDetail(
            @Query("order_type") int order_type,
            @Query("id") int id
    );

    //取消订单
    @PUT("api/v1/front/cancelOrder")
    Observable<BaseObjectBean<String>> cancelOrder(@Body RequestBody body);

    //修改订单
    @POST("api/v1/front/changeFairwayOrder")
    Observable<BaseObjectBean<String>> changeFairwayOrder(@Body RequestBody body);

    //获取存取包记录详情
    @GET("api/v1/front/bagStorageRecord/{id}")
    Observable<BaseObjectBean<AccessPackageDetailBean>> bagStorageRecord(
            @Path("id") int id
    );

    //获取存取包记录列表
    @GET("api/v1/front/bagStorageRecord")
    Observable<BaseObjectBean<AccessPackageBean>> bagStorageRecord(
            @Query("type") int type,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    /**
     * 获取订单列表
     */
    @GET("api/v1/front/myReservation")
    Observable<BaseObjectBean<MyReservationBean>> myReservation(
            @Query("page") int page,
            @Query("type") int type
    );
}
