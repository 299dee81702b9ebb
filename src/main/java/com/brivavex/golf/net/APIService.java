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

import o.a.a.b.p_2;

import r.h0;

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

/**
 * Retrofit service definition for the app's REST backend. Retrofit builds the implementation from
 * these annotations, so every edit here changes the HTTP request that goes out, and no other logic
 * runs in this file.
 */
public interface APIService {

    /**
     * 微信授权登录
     */
    @GET("api/v1/front/wechatLogin")
    p_2<BaseObjectBean<WXLoginBean>> getWXToken(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 调用登录接口
     */
    @POST("api/v1/front/user/login")
    p_2<BaseObjectBean<LoginBean>> login(@Body h0 body);

    /**
     * 刷新token
     */
    @PUT("api/v1/front/user/refresh")
    p_2<BaseObjectBean<LoginBean>> refreshToken();

    /**
     * token失效退出接口
     */
    @DELETE("api/v1/front/user/logout")
    p_2<BaseObjectBean<String>> logout();

    /**
     * 发送验证码
     */
    @POST("api/v1/front/verificationCodes/sendCode")
    p_2<BaseObjectBean<SendCodeBean>> sendSms(@Body h0 body);

    /**
     * 审核授权(用户审核)
     */
    @PUT("api/v1/front/syncGolfers")
    p_2<BaseObjectBean<String>> syncGolfers(@Body h0 body);

    /**
     * 获取会员信息(球童)
     */
    @GET("api/v1/front/user/me")
    p_2<BaseObjectBean<SelfUserInfoBean>> getUserInfoMe();

    /**
     * 获取经纬度,球场名
     */
    @GET("api/v1/front/getClient")
    p_2<BaseObjectBean<GetClientBean>> getClient(
            @Query("latitude_longitude") String latitude_longitude);


    /**
     * 球场列表
     */
    @GET("api/v1/front/getClient")
    p_2<BaseArrayBean<ChooseParkListBean>> getClients(
            @Query("latitude_longitude") String latitude_longitude);


    /**
     * 球场列表(新接口)
     */
    @GET("api/v1/front/getClient")
    p_2<BaseArrayBean<ChooseParkListBean>> getnewClients(
            @Query("client_name") String client_name,
            @Query("latitude_longitude") String latitude_longitude);


    /**
     * 根据扫码获取用户数据
     */
    @POST("api/v1/front/getQrCode")
    p_2<BaseObjectBean<QrcodeBean>> getQrCode(@Body h0 body);


    /**
     * 确认更换球童
     */
    @PUT("api/v1/front/notarizeChangeCaddie")
    p_2<BaseObjectBean<String>> notarizeChangeCaddie(
            @Query("caddie_id") int caddie_id);

    /**
     * 切球童
     */
    @GET("api/v1/front/cutCaddie")
    p_2<BaseObjectBean<CutCaddieBean>> cutCaddie(
            @Query("app_id") int app_id);

    /**
     * 上传设备名称
     */
    @POST("api/v1/front/uploadDevice")
    p_2<BaseObjectBean<Object>> uploadDevice(@Body h0 body);

    /**
     * 输入球童号 球童进洞
     */
    @POST("api/v1/front/enterBall")
    p_2<BaseObjectBean<EnterBallBean>> enterBall(@Body h0 body);

    /**
     * 设置开球顺序
     */
    @POST("api/v1/front/setPkKick")
    p_2<BaseObjectBean<Object>> setPkKick(@Body h0 body);

    /**
     * 切换球童状态
     */
    @GET("api/v1/front/switchTheCaddy")
    p_2<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(
            @Query("appointment_id") int appointment_id);


    /**
     * 同步球员数据
     */
    @GET("api/v1/front/syncGolfersData")
    p_2<BaseObjectBean<SyncGolfersDataBean>> syncGolfersData(
            @Query("appointment_id") int appointment_id,
            @Query("group_id") int group_id);

    /**
     *  获取同步球员数据二维码
     */
    @GET("api/v1/front/getSyncGolferQrcode")
    p_2<BaseObjectBean<SyncGolferQrcodeBean>> getSyncGolferQrcode(
            @Query("Appointment_id") int Appointment_id,
            @Query("group_id") int group_id);

    /**
     * 球队活动列表
     */
    @GET("api/v1/front/appEventList")
    p_2<BaseArrayBean<TeamActivityBean>> getTeamActivitys(
            @QueryMap() Map<String, Object> pageMap);


    /**
     * 获取活动详情
     */
    @GET("api/v1/front/getActivityDetail")
    p_2<BaseObjectBean<AllClientDetailBean>> getActivityDetail(
            @Query("id") int id);


    /**
     * 获取所有活动(new)
     */
    @GET("api/v1/front/getAllClientActivity")
    p_2<BaseObjectBean<AllClientActivityBean>> getAllClientActivity(
            @Query("page") int page,
            @Query("page_size") int limit,
            @Query("client_id") int client_id);


    /**
     * 获取所有活动(old)
     */
    @GET("api/v1/front/getActivityClients")
    p_2<BaseArrayBean<ParkListBean>> getActivityClients(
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
    p_2<BaseArrayBean<ParkListBean>> parkList(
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
    p_2<BaseObjectBean<IndoorVenuesListBean>> getIndoorVenuesList(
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
    p_2<BaseObjectBean<List<ProvinceBean>>> getProvince();

    /**
     * 获取市
     */
    @GET("api/v1/front/getCity")
    p_2<BaseObjectBean<List<CityBean>>> getCity(
            @Query("provinceID") String provinceID
    );


    /**
     * 获取区域
     */
    @GET("api/v1/front/getArea")
    p_2<BaseObjectBean<List<AreaBean>>> getArea(
            @Query("cityID") String cityID
    );


    /**
     * 添加fairway
     */
    @POST("api/v1/front/addFigureInfo")
    p_2<BaseObjectBean<String>> editFigureInfo(@Body h0 body);


    /**
     * 查询fairway
     */
    @GET("api/v1/front/getFairway")
    p_2<BaseArrayBean<FairwayBean>> getFairway(
            @Query("clientId") String clientId,
            @Query("group_id") String orderRef
    );

    /**
     * 查询distance
     */
    @GET("api/v1/front/getFigureInfo")
    p_2<BaseObjectBean<DigitalScoreBeanTwo>> getFigureInfo(
            @Query("orderRef") String orderRef,
            @Query("clientId") int clientId,
            @Query("appId") int appId
    );


    /**
     * 删除数字记分
     */
    @FormUrlEncoded
    @POST("api/v1/front/emptyScore")
    p_2<BaseObjectBean<Object>> clearScore(
            @FieldMap() HashMap<String, Object> body);

    /**
     * 获取输点球
     */
    @GET("api/v1/front/getScoreCard")
    p_2<BaseObjectBean<ScoreCardBean>> getScoreCard(
            @Query("group_num") int group_num,
            @Query("client_id") int client_id,
            @Query("rule_id") int rule_id
    );

    /**
     * 获取插旗
     */
    @GET("api/v1/front/getPkScoreCard")
    p_2<BaseObjectBean<ScoreCardBean>> getPkScoreCard(
            @Query("rule_id") int rule_id
    );


    /**
     * 修改点球与插旗
     */
    @GET("api/v1/front/changePkRule")
    p_2<BaseObjectBean<ChangePkRuleBean>> changePkRule(
            @Query("group_num") int group_num
    );


    /**
     * 设置完杆信息
     */
    @POST("api/v1/front/scoreEnd")
    p_2<BaseObjectBean<String>> scoreEnd(@Body h0 body);

    /**
     * 判断当前是否完杆
     */
    @GET("api/v1/front/residue")
    p_2<BaseObjectBean<ScoreEndBean>> residue(
            @Query("group_id") int group_id,
            @Query("client_id") int client_id
    );

    /**
     * 判断是否有输点球历史规则
     */
    @GET("api/v1/front/havePk")
    p_2<BaseObjectBean<Object>> getHavePKRule(
            @QueryMap() HashMap<String, Object> parmMap);

    /**
     * 选择pk规则
     */
    @POST("api/v1/front/selectPkRule")
    p_2<BaseObjectBean<String>> selectPkRule(@Body h0 body);

    /**
     * 源球童游戏历史记录详情
     */
    @GET("api/v1/front/getHistoricalGamesDetails")
    p_2<BaseObjectBean<HistoricalGamesDetails>> getHistoricalGamesDetails(
            @Query("group_num") int group_num,
            @Query("client_id") int client_id
    );

    /**
     * 设置源球童游戏历史记录
     */
    @PUT("api/v1/front/setPk")
    p_2<BaseObjectBean<String>> setPk(
            @Query("group_id") int group_id
    );

    /**
     * 查询源球场点球
     */
    @GET("api/v1/front/getPkRule")
    p_2<BaseArrayBean<PKRuleBean>> getPkRule();

    /**
     * 添加源球场点球规则
     */
    @POST("api/v1/front/addPkRuleSet")
    p_2<BaseObjectBean<String>> addPkRuleSet(@Body h0 body);

    /**
     * 修改点球
     */
    @POST("api/v1/front/updatePkRule")
    p_2<BaseObjectBean<String>> updatePkRule(@Body h0 body);

    /**
     * 获取球场球道列表
     */
    @GET("api/v1/front/clientAllFairway")
    p_2<BaseArrayBean<StadiometryFairwayBean>> clientAllFairway(
            @Query("client_id") String clientId
    );

    /**
     * 删除源球场点球
     */
    @POST("api/v1/front/delPkRule")
    p_2<BaseObjectBean<String>> delPkRule(@Body h0 body);

    /**
     * 测量分段
     */
    @GET("api/v1/front/stadiometryFairway")
    p_2<BaseArrayBean<StadiometryFairwayBean>> stadiometryFairway(
            @Query("app_id") String mPartId,
            @Query("client_id") String clientId,
            @Query("group_id") int group_id
    );

    /**
     * 开始测量
     */
    @POST("api/v1/front/addTestDistance")
    p_2<BaseObjectBean<String>> addTestDistance(@Body h0 body);

    /**
     * 修改测量状态
     */
    @POST("api/v1/front/alterTestState")
    p_2<BaseObjectBean<String>> alterTestState(@Body h0 body);

    /**
     * 源球场查看测量数据
     */
    @GET("api/v1/front/getTestDistanceInfo")
    p_2<BaseObjectBean<TestDistanceBean>> getTestDistanceInfo(
            @Query("fairway_id") int fairway_id,
            @Query("user_id") int user_id,
            @Query("client_id") int client_id,
            @Query("group_id") long groupId
    );

    /**
     * 删除源球场测量
     */
    @POST("api/v1/front/delTestDistance")
    p_2<BaseObjectBean<String>> delTestDistance(@Body h0 body);

    /**
     * 开始记分
     */
    @POST("api/v1/front/addVirtualGamePersonnel")
    p_2<BaseObjectBean<Object>> addVirtualGamePersonnel(
            @Body h0 body);

    /**
     * 线上获取是否是vip
     */
    @POST("api/v1/front/isVip")
    p_2<BaseObjectBean<IsVipBean>> isVip(@Body h0 body);


    /**
     * 开始录入源球场测量
     */
    @POST("api/v1/front/addTeeDistance")
    p_2<BaseObjectBean<String>> addTeeDistance(@Body h0 body);

    /**
     * 开始vip计时
     */
    @POST("api/v1/front/setVirtualStart")
    p_2<BaseObjectBean<Object>> setVirtualStart(@Body h0 body);


    /**
     * 切换球场
     */
    @GET("api/v1/front/virtualChangeClient")
    p_2<BaseObjectBean<Object>> virtualChangeClient(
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
    p_2<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(
            @Query("appointment_id") int appointment_id,
            @Query("client_id") int client_id
    );
    /**
     * 获取换球童列表
     */
    @GET("api/v1/front/getChangeCaddie")
    p_2<BaseObjectBean<List<BatBoyBean>>> getChangeCaddie(
            @Query("appointment_id") int appointment_id
    );
    /**
     * 换球童确认
     */
    @POST("api/v1/front/newNotarizeChangeCaddie")
    p_2<BaseObjectBean<Object>> newNotarizeChangeCaddie(
            @Body h0 body);




    /**
     * 计分结束
     */
    @GET("api/v1/front/isEnd")
    p_2<BaseObjectBean<IsEndBean>> isEnd(
            @Query("app_id") int app_id
    );


    /**
     * 判断当前道洞是否完成
     */
    @GET("api/v1/front/checkHowManyFairways")
    p_2<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 获取基础信息
     */
    @GET("api/v1/front/baseInfo")
    p_2<BaseObjectBean<BaseInfoBean>> baseInfo(
            @Query("id") int id,
            @Query("time") String time
    );
    /**
     * 获取线上预订时间
     */
    @GET("api/v1/front/getDate")
    p_2<BaseObjectBean<GetDateBean>> getDate(
            @Query("id") int id
    );

    /**
     * 获取线上预订时间
     */
    @POST("api/v1/front/getDate")
    p_2<BaseObjectBean<GetDateBean>> getDate(@Body h0 body);

    /**
     * 创建预约
     */
    @POST("api/v1/front/createAppointment")
    p_2<BaseObjectBean<CreateAppointmentBean>> createAppointment(@Body h0 body);

    /**
     * 获取预订详情
     */
    @GET("api/v1/front/getBookingDetails")
    p_2<BaseObjectBean<BookingDetailsBean>> getBookingDetails(
            @Query("client_id") String client_id,
            @Query("appointment_id") String appointment_id,
            @Query("group_id") String group_id,
            @Query("type") int type
    );


    /**
     * 获取分组人员信息
     */
    @GET("api/v1/front/getGolferPerson")
    p_2<BaseArrayBean<LocationBallOfficeBean.DataDTO.UserInfoDTO>> getGolferPerson(
            @Query("group_id") int group_id
    );

    /**
     * 高尔夫画布预览
     */
    @GET("api/v1/front/imageDemo")
    p_2<BaseObjectBean<ShearBean>> imageDemo(
            @Query("orderRef") int orderRef,
            @Query("clientId") int clientId,
            @Query("app_id") int app_id,
            @Query("user_id") int user_id
    );

    /**
     * 查询自己好友列表
     */
    @POST("api/v1/front/queryfriendshipList")
    p_2<BaseObjectBean<FriendlistBean>> getfriendshipList(
            @Query("limit") int limit,
            @Query("area") String area
    );

    /**
     * 搜索好友
     */
    @POST("api/v1/front/queryfriendshipList")
    p_2<BaseObjectBean<FriendlistBean>> searchFriend(
            @Query("limit") int limit,
            @Query("search") String search
    );

    /**
     * 查询球友列表
     */
    @GET("api/v1/front/ballFriendList")
    p_2<BaseObjectBean<FriendlistBeans>> getQueryfriendshipList(
            @Query("key") String key
    );

    /**
     * 查询自己好友请求列表
     */
    @POST("api/v1/front/queryFriendshipApplication")
    p_2<BaseObjectBean<QueryFriendBean>> getQueryFriends(
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * 查询添加历史记录
     */
    @GET("api/v1/front/historyAddition")
    p_2<BaseArrayBean<AddHistoryBean>> getAddHistoryList(

    );

    /**
     * 添加或拒绝请求列表
     */
    @POST("api/v1/front/insertFriend")
    p_2<BaseObjectBean<Object>> getAddFriend(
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
    p_2<BaseObjectBean<Object>> getdelFriend(
            @Query("uid") int uid,
            @Query("from_uid") int from_uid
    );

    /**
     * 判断是否是对方好友
     */
    @POST("api/v1/front/isUserFriendship")
    p_2<BaseObjectBean<Integer>> isUserFriendship(
            @Query("uid") int uid,
            @Query("from_uid") int from_uid
    );

    /**
     * uid获取用户信息
     */
    @POST("api/v1/front/getMetadataFromImUser")
    p_2<BaseObjectBean<UserInfoBean>> getUserFriendInfo(
            @Query("im_username") String im_username,
            @Query("type") int type
    );

    /**
     * 选择匹配好友
     */
    @POST("api/v1/front/chooseFriend")
    p_2<BaseObjectBean<ChooseFriendBean>> getChooseFriend(@Body h0 body);

    /**
     * 成员通过移除
     */
    @FormUrlEncoded
    @POST("api/v1/front/examine")
    p_2<BaseObjectBean<Object>> getAgreeApply(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 会员列表搜索
     */
    @GET("api/v1/front/accurateUser")
    p_2<BaseArrayBean<FriendSearchBean>> getAccurateUser(
            @Query("tel") String tel);


    /**
     * im伴伴推测用户是否主动充值
     */
    @POST("api/v1/front/impose")
    p_2<BaseObjectBean<ImPoseBean>> imPose(
            @Query("client_id") int client_id
    );

    /**
     * 获取自己的二维码   团队
     */
    @GET("api/v1/front/user/qrcode")
    p_2<BaseObjectBean<QrcodeBean>> getRrCode(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 获取自己的二维码   微信
     */
    @GET("api/v1/wechat/qrcodeUrl")
    p_2<BaseObjectBean<QrcodeBean>> qrcodeUrl(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 获取微信二维码图片
     */
    @GET("api/v1/wechat/qrcode")
    p_2<BaseObjectBean<QrCodeImageBean>> getWeiXinQrcode(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 预约 新球童进洞
     */
    @POST("api/v1/front/createVirtual")
    p_2<BaseObjectBean<CreateVirtualBean>> createVirtual(@Body h0 body);


    /**
     * 创建预约  输入姓名
     */
    @FormUrlEncoded
    @POST("api/v1/front/saveGamePerson")
    p_2<BaseObjectBean<Object>> addUserToOrder(
            @FieldMap() HashMap<String, Object> parmMap);

    /**
     * 开始预约  移除人员
     */
    @FormUrlEncoded
    @POST("api/v1/front/removePlayer")
    p_2<BaseObjectBean<Object>> removeUserToOrder(
            @FieldMap() HashMap<String, Object> parmMap);



    /**
     * 球童注意预约人员确认
     */
    @POST("api/v1/front/confirmArm")
    p_2<BaseObjectBean<Object>> confirmArm(
            @Query("person_id") int person_id,
            @Query("user_confirm_status") int user_confirm_status
    );

    /**
     *获取球童评价列表
     */
    @GET("api/v1/front/caddie_all_level")
    p_2<BaseObjectBean<EvaluateLevelBean>> caddieAllLevel(
            @Query("client_id") int client_id
    );


    /**
     * 球童评价
     */
    @POST("api/v1/front/caddieEvaluate")
    p_2<BaseObjectBean<PayBean>> caddieEvaluate(@Body h0 body);


    /**
     *查询球道距离计算方式
     */
    @GET("api/v1/front/isSupported")
    p_2<BaseObjectBean<SupportRangingBean>> getSupportRanging(
            @QueryMap HashMap<String, Object> parmMap);


    /**
     * 获取第一场预约信息
     */
    @GET("api/v1/front/getFirstHole")
    p_2<BaseObjectBean<FirstHoleBean>> getFirstHole(
            @QueryMap() HashMap<String, Object> parmMap);

    /**
     *获取预约支付状态
     */
    @POST("api/v1/front/searchPayStatus")
    p_2<BaseObjectBean<Object>> getSearchPayStatus(
            @Query("order_id") int order_id
    );
    /**
     *按关键字查询
     */
    @GET("api/v1/front/screenBook")
    p_2<BaseArrayBean<ScreenBookBean>> screenBook(
            @Query("search") String search
    );

    /**
     * 保存查询结果
     */
    @POST("api/v1/front/saveScreenBook")
    p_2<BaseObjectBean<Object>> saveScreenBook(@Body h0 body);

    /**
     * 解散小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/dissolveFrontTeam")
    p_2<BaseObjectBean<Object>> dissolutionTeam(
            @FieldMap() Map<String, Object> parmMap);


    /**
     * 半场分组没时间参加
     */
    @FormUrlEncoded
    @POST("api/v1/front/noTimeToAttend")
    p_2<BaseObjectBean<Object>> dotJoinOrder(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 半场分组加入
     */
    @FormUrlEncoded
    @POST("api/v1/front/attendGame")
    p_2<BaseObjectBean<Object>> joinOrder(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 添加人员到秋局
     */
    @FormUrlEncoded
    @POST("api/v1/front/chooseBallMate")
    p_2<BaseObjectBean<Object>> addUserToQiuJu(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 半场分组秋局移除
     */
    @DELETE("api/v1/wechat/delvirtualGame")
    p_2<BaseObjectBean<Object>> removeUserToQiuJu(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 半场分组新建球局
     */
    @POST("api/v1/wechat/virtualGame")
    p_2<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(@Body h0 body);

    /**
     * 半场分组加入球局
     */
    @POST("api/v1/wechat/joinvirtualGame")
    p_2<BaseObjectBean<Object>> joinVirtualGame(@Body h0 body);

    /**
     * 修改适配信息
     */
    @PUT("api/v1/wechat/changeAdapter")
    p_2<BaseObjectBean<Object>> changeAdapter(
            @Body Map<String, Object> body);
    /**
     * 切换球场
     */
    @PUT("api/v1/wechat/changeClient")
    p_2<BaseObjectBean<Object>> changeClient(
            @Body Map<String, Object> body);

    /**
     * 查询可以选择的球场列表
     */
    @GET("api/v1/front/virtualList")
    p_2<BaseArrayBean<VirtualListBean>> virtualList(

    );

    /**
     * 半场分组添加人员
     */
    @FormUrlEncoded
    @POST("api/v1/front/virtualBallAddPerson")
    p_2<BaseObjectBean<AddPersonBean>> virtualBallAddPerson(
            @FieldMap() HashMap<String, Object> parmMap);

    /**
     * 半场分组移除人员
     */
    @POST("api/v1/front/virtualBallRemovePerson")
    p_2<BaseObjectBean<Object>> virtualBallRemovePerson(@Body h0 body);

    /**
     * 按id删除组队信息
     */
    @DELETE("api/v1/wechat/delVirtualGameById")
    p_2<BaseObjectBean<Object>> delVirtualGameById(
            @Query("game_id") int game_id);

    /**
     * 关闭球局
     */
    @POST("api/v1/front/closeVirtualGame")
    p_2<BaseObjectBean<Object>> cancelVirtualGame(
            @Query("group_id") int group_id);

    /**
     * 按虚拟人id删除组队信息
     */
    @POST("api/v1/front/virtualBallRemovePersonByUserId")
    p_2<BaseObjectBean<Object>> delVirtualBallRemovePersonByUserId(
            @Body h0 body);

    /**
     * 场外清除组队信息
     */
    @DELETE("api/v1/wechat/delallvirtualGame")
    p_2<BaseObjectBean<Object>> delAllVirtualGame(
            @QueryMap() Map<String, Object> parmMap);

    /**
     * 场外预约组建联队
     */
    @GET("api/v1/wechat/existsAddVirtualGame")
    p_2<BaseObjectBean<ExistsAddVirtualGameBean>> existsAddVirtualGame(

    );

    /**
     * 场外预约查询周围预约信息
     */
    @GET("api/v1/front/getPartInfo")
    p_2<BaseArrayBean<PartInfoBean>> getPartInfo(
            @Query("client_id") String client_id
    );

    /**
     * 获取秋局行程信息
     */
    @GET("api/v1/front/getTrip")
    p_2<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(
            @QueryMap HashMap<String, Object> parmMap);

    /**
     * 更新用户信息
     */
    @PUT("api/v1/front/user/update")
    p_2<BaseObjectBean<String>> updateUserInfo(
            @Body h0 body);

    /**
     *获取银球童列表
     */
    @GET("api/v1/front/getPlayingPersonnel")
    p_2<BaseObjectBean<List<PlayingBean>>> getPlayingPersonnel(@Query("key") String key);

    /**
     *保持银球童列表
     */
    @POST("api/v1/front/savePlayingPersonnel")
    p_2<BaseObjectBean<Object>> getSavePlayingPersonnel(@Query("key") String key);


    /**
     * 查询是否单对单有溢价
     */
    @GET("api/v1/front/getBallArm")
    p_2<BaseObjectBean<BallArmBean>> getBallArm(
            @Query("person_id") int person_id
    );


    /**
     * 查询是否球童码
     */
    @GET("api/v1/front/parsingCode")
    p_2<BaseObjectBean<ParsingBean>> getParsingCode(
            @Query("code_key") String code_key
    );
    /**
     * 查询是否满员
     */
    @GET("api/v1/front/fullStaff")
    p_2<BaseObjectBean<FullStateBean>> haveFullStaff(
            @QueryMap HashMap<String, Object> parmMap);
    /**
     * 获取优惠券
     */
    @GET("api/v1/front/getCouponsList")
    p_2<BaseArrayBean<DiscountBean>> getCouponsList(
            @Query("type") int type
    );

    /**
     * 获取vip球场列表
     */
    @GET("api/v1/front/getCourtClient")
    p_2<BaseObjectBean<List<CourtClientBean>>> getCourtClient(
            @Query("client_id") int client_id
    );

    /**
     * 获取当前秋局信息
     */
    @GET("api/v1/front/getTrip")
    p_2<BaseObjectBean<LocationBallOfficeBean>> getCurrentTrip(
            @Query("group_id") int group_id,
            @Query("app_id") int app_id
    );

    /**
     * 获取自助记分卡信息
     */
    @GET("api/v1/front/getTrip")
    p_2<BaseObjectBean<LocationBallOfficeBean>> getTrip(
            @Query("page") int page,
            @Query("limit") int limit
    );
    /**
     * 获取自助记分卡信息
     */
    @GET("api/v1/front/getTrip")
    p_2<BaseObjectBean<LocationBallOfficeBean>> getTripByAppId(
            @QueryMap Map<String, Object> parmMap);





    /**
     * 获取开球顺序
     */
    @GET("api/v1/front/getPkKick")
    p_2<BaseObjectBean<PkKickBean>> getPkKick(
            @Query("pk_setting_id") int pk_setting_id
    );

    /**
     * 获取某一洞 每个人开球 顺序
     */
    @GET("api/v1/front/getPkKickAll")
    p_2<BaseArrayBean<PkKickBean>> getPkKickAll(
            @Query("group_num") int group_num
    );


    /**
     * 获取预约信息
     */
    @GET("api/v1/front/todayAppointmentList")
    p_2<BaseObjectBean<TodayAppointmentListBean>> todayAppointmentList();

    /**
     * 获取当前是否有正在进行的预约
     */
    @GET("api/v1/front/todayIsAppointment")
    p_2<BaseObjectBean<TodayIsAppointmentBean>> todayIsAppointment(
            @Query("client_id") int client_id,
            @Query("date") String date
    );


    /**
     * 获取历史秋局
     */
    @GET("api/v1/front/getHistoryTrip")
    p_2<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(
            @Query("page") int page,
            @Query("is_get_today_end_ball") int is_get_today_end_ball
    );
    /**
     * 获取PK规则信息
     */
    @GET("api/v1/front/pkRuleAll")
    p_2<BaseObjectBean<PkRuleAllBean>> pkRuleAll(
            @Query("group_id") int group_id,
            @Query("app_id") int app_id,
            @Query("client_id") int client_id
    );
    /**
     * 获取PK规则详情
     */
    @GET("api/v1/front/detailPkRule")
    p_2<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(
            @Query("pk_set_id") int pk_set_id
    );

    /**
     * 确认球童用球
     */
    @POST("api/v1/front/confirmConsumption")
    p_2<BaseObjectBean<Object>> getConfirmConsumption(
            @Query("golfer_id") int golfer_id,
            @Query("slips_id") int slips_id,
            @Query("moudel_id") int moudel_id,
            @Query("client_id") int client_id
    );

    /**
     * 查询球局人员配置
     */
    @GET("api/v1/front/researchersList")
    p_2<BaseObjectBean<ResearchersListBean>> researchersList(
            @Query("app_id") int ap_id,
            @Query("client_id") int client_id,
            @Query("group_id") int group_id
    );

    /**
     * 配置球局人员
     */
    @POST("api/v1/front/saveResearchers")
    p_2<BaseObjectBean<Object>> saveResearchers(
            @Body h0 body);

    /**
     * 获取头像框的list
     */
    @GET("api/v1/front/getFigureInfo")
    p_2<BaseObjectBean<MatchFigureInfoBean>> getMatchFigureInfo(
            @Query("clientId") int clientId,
            @Query("appId") int appId,
            @Query("orderRef") int orderRef
    );

    /**
     * 更新版本信息
     */
    @GET("api/v1/front/app/version")
    p_2<BaseObjectBean<HotUpdateBean>> hotUpdate(
            @Query("app_type") int app_type,
            @Query("target_user") int target_user
    );


    /**
     * 获取球局分享图片
     */
    @GET("api/v1/front/shareGame")
    p_2<BaseObjectBean<SharePhotoBean>> getSharePhoto(
            @QueryMap HashMap<String, Object> parmMap);

    /**
     * 获取本次秋局用户是否有pk未结束
     */
    @GET("api/v1/front/isUpdate")
    p_2<BaseObjectBean<UserIsUpdateBean>> getUpdateInfoState(

    );

    /**
     * 获取奖励记录
     */
    @POST("api/v1/front/rewardRecord")
    p_2<BaseObjectBean<RecordBean>> getRewardRecord(
            @Query("time") String time,
            @Query("page") int page
    );

    /**
     * 获取轮次信息
     */
    @GET("api/v1/front/getRoundsQR")
    p_2<BaseObjectBean<RoundsBean>> getRoundsQ(
            @Query("key") String key
    );

    /**
     * 注销账号
     */
    @POST("api/v1/front/accountCancellation")
    p_2<BaseObjectBean<Object>> getAccountCancellation(@Body h0 body);


    /**
     * 微信绑定手机号
     */
    @POST("api/v1/front/bindMobile")
    p_2<BaseObjectBean<WXLoginBean>> bindPhone(
            @Query("unionid") String unionid,
            @Query("phone") String phone
    );



    /**
     * 获取比赛列表信息
     */
    @GET("api/v1/front/getGolfMatchFontList")
    p_2<BaseObjectBean<GolfMatchListBean>> getGolfMatchFontList(
        @Query("client_id") int client_id,
        @Query("page") int page,
        @Query("page_size") int page_size
    );

    /**
     * 获取比赛成绩信息
     */
    @GET("api/v1/front/listMatchScoreAppFront")
    p_2<BaseArrayBean<MatchScoreBean>> getListMatchScoreAppFront(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 获取当前活动的比赛信息
     */
    @GET("api/v1/front/listEventMatchAppFront")
    p_2<BaseArrayBean<TeamEventMatchBean>> getEventMatchListAppFront(
            @Query("event_id") int event_id
    );

    /**
     * 获取报名比赛后到达或者未到达
     */
    @GET("api/v1/front/listEventGroupPersonAppFront")
    p_2<BaseArrayBean<TeamEventGroupBean>> getListEventGroup(
            @Query("event_match_id") int event_match_id
    );

    /**
     * 获取当前比赛详情
     */
    @GET("api/v1/front/getGolfMatchFontDetail")
    p_2<BaseObjectBean<GolfMatchFontDetailBean>> getGolfMatchFontDetail(
            @Query("match_id") int match_id
    );
    /**
     * 删除当前比赛报名
     */
    @DELETE("api/v1/front/delSignGolfMatchFont")
    p_2<BaseObjectBean<String>> delSignGolfMatchFont(
            @Query("member_id") int member_id
    );

    /**
     * 获取当前比赛报名详情
     */
    @GET("api/v1/front/getSignMatchMemberFont")
    p_2<BaseObjectBean<SignMatchMemberBean>> getSignMatchMemberFont(
            @Query("member_id") int member_id
    );

    /**
     * 获取当前活动报名详情
     */
    @GET("api/v1/front/getSignEventAppFont")
    p_2<BaseObjectBean<EventSignUpBean>> getTeamSignMatchMemberFont(
            @Query("person_id") int person_id
    );

    /**
     * 获取当前比赛排名list
     */
    @GET("api/v1/front/getPaiMingFontList")
    p_2<BaseArrayBean<PaiMingListBean>> getPaiMingFontList(

    );


    /**
     * 获取当前比赛分组
     */
    @GET("api/v1/front/getMatchScoreFontList")
    p_2<BaseArrayBean<MatchScoreBean>> getMatchScoreFontList(
            @Query("match_id") int match_id,
            @Query("paiming") int paiming,
            @Query("member_sex") String member_sex
    );

    /**
     * 获取当前比赛分组成员
     */
    @GET("api/v1/front/getMatchTeamMenberFontList")
    p_2<BaseArrayBean<MatchTeamMemberFontBean>> getMatchTeamMemberFontList(
            @Query("match_id") int match_id
    );

    /**
     * 获取当前所有会员
     */
    @GET("api/v1/front/getMatchTeamMenberList")
    p_2<BaseObjectBean<String>> getMatchTeamMemberList(
            @Query("member_id") int member_id
    );


    /**
     * 当前比赛成绩
     */
    @GET("api/v1/front/getMatchScore")
    p_2<BaseObjectBean<String>> getMatchScore(
            @Query("member_id") int member_id,
            @Query("paiming") int paiming
    );

    /**
     * 当前比赛报名(没登录或，没实名)
     */
    @POST("api/v1/front/signGolfMatchFont")
    p_2<BaseObjectBean<GolfMatchFontDetailBean>> signGolfMatchFont(@Body h0 body);

    /**
     *  当前比赛报名(没登录或，没实名)
     */
    @POST("api/v1/front/signEventMatchAppFont")
    p_2<BaseObjectBean<Object>> eventSignGolfMatchFont(@Body h0 body);

    /**
     * 获取活动详情
     */
    @GET("api/v1/front/viewTeamEventAppFront")
    p_2<BaseObjectBean<EventActivityDetailsModel>> getGolfTeamMatchFontDetail(
            @Query("event_id") int event_id
    );

    /**
     * 删除当前比赛报名(没登录或，没实名)
     */
    @POST("api/v1/front/delSignEventAppFont")
    p_2<BaseObjectBean<Object>> delSignEventAppFont(@Body h0 body);

    /**
     * 查询线上约球一级信息
     */
    @GET("api/v1/front/activityList")
    p_2<BaseArrayBean<OnlineBookActivityListBean>> activityList(
            @Query("client_id") int client_id
    );

    /**
     * 查询线上约球二级信息
     */
    @GET("api/v1/front/queryList")
    p_2<BaseArrayBean<OnlineBooKingqQeryListBean>> OnlineBookingqQeryList(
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
    p_2<BaseObjectBean<AppointmentInfo>> getAppointmentInfo(
            @Query("appointment_id") int appointment_id
    );

    /**
     * 查询活动报名成员
     */
    @GET("api/v1/front/activityMembers")
    p_2<BaseArrayBean<TeamActivityApplyMembersBean>> activityMembers(
            @QueryMap HashMap<String, Object> parmMap
    );

    /**
     * 新增报名人员
     */
    @POST("api/v1/front/addNewRegistrants")
    p_2<BaseObjectBean<Object>> addNewRegistrants(@Body h0 body);

    /**
     * 删除报名人员
     */
    @FormUrlEncoded
    @POST("api/v1/front/deleteRegistrants")
    p_2<BaseObjectBean<Object>> deleteRegistrants(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 查询分组配置列表
     */
    @GET("api/v1/front/configurationList")
    p_2<BaseArrayBean<TeamGroupBean>> getConfigurationList(
            @QueryMap Map<String, Object> parmMap
    );

    /**
     * 查询排行信息
     */
    @GET("api/v1/front/eventRanking")
    p_2<BaseArrayBean<TeamRankingBean>> getTeamActivityRanking(
            @QueryMap Map<String, Object> parmMap
    );
    /**
     * 查询活动分组列表
     */
    @GET("api/v1/front/eventGroupList")
    p_2<BaseObjectBean<TeamGroupDetailBean>> getEventGroupList(
            @QueryMap Map<String, Object> parmMap
    );
    /**
     * 查询相册列表
     */
    @GET("api/v1/front/listMatchPhotoAlbumAppFront")
    p_2<BaseArrayBean<AlbumBean>> getEventAlbumList(
            @Query("event_match_id") int event_match_id

    );
    /**
     * 查询相册图片
     */
    @GET("api/v1/front/listMatchPhotoAppFront")
    p_2<BaseArrayBean<AlbumPhotoBean>> getEventAlbumPhoto(
            @Query("album_id") int album_id,
            @Query("event_match_id") int event_match_id

    );
    /**
     * 修改或者新增相册
     */
    @POST("api/v1/front/addMatchPhotoAlbumAppFront")
    p_2<BaseObjectBean<Object>> addOrEditAlbum(@Body h0 body);

    /**
     * 删除相册
     */
    @POST("api/v1/front/delMatchPhotoAlbumAppFront")
    p_2<BaseObjectBean<Object>> deleteAlbum(@Body h0 body);

    /**
     * 上传相册图片
     */
    @POST("api/v1/front/addMatchPhotoAppFront")
    p_2<BaseObjectBean<Object>> uploadPhoto(@Body h0 body);

    /**
     * 删除相册图片
     */
    @POST("api/v1/front/delMatchPhotoAppFront")
    p_2<BaseObjectBean<Object>> deletePhoto(@Body h0 body);

    /**
     * 获取球队活动风采
     */
    @GET("api/v1/front/activityStyle")
    p_2<BaseObjectBean<TeamAlbumTopBean>> getTeamActivityAlbum(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 上传球队风采图片
     */
    @POST("api/v1/front/styleUpload")
    p_2<BaseObjectBean<Object>> uploadTeamPhoto(@Body h0 body);

    /**
     * 删除球队风采图片
     */
    @POST("api/v1/front/styleDeletion")
    p_2<BaseObjectBean<Object>> deleteTeamAlbumItems(@Body h0 body);

    /**
     * 查询报名状态
     */
    @GET("api/v1/front/appRegistrationStatus")
    p_2<BaseArrayBean<TeamActivityApplyMembersBean>> appRegistrationStatus(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 报名详细信息
     */
    @GET("api/v1/front/listTeamEventAppFront")
    p_2<BaseObjectBean<TeamEventsBean>> getEventsList(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 管理结构
     */
    @GET("api/v1/front/schemaList")
    p_2<BaseArrayBean<TeamArchitectureBean>> getArchitectureData(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 管理结构排序
     */
    @FormUrlEncoded
    @POST("api/v1/front/schemaSorting")
    p_2<BaseObjectBean<Object>> getArchitectureSort(
            @FieldMap() Map<String, Object> parmMap);

    /**
     *管理结构添加
     */
    @FormUrlEncoded
    @POST("api/v1/front/addArchitecture")
    p_2<BaseObjectBean<Object>> getAddArchitecture(
            @FieldMap() Map<String, Object> parmMap);

    /**
     *管理结构修改
     */
    @FormUrlEncoded
    @POST("api/v1/front/addArchitecture")
    p_2<BaseObjectBean<Object>> updateArchitecture(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 创建小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/creatFrontTeam")
    p_2<BaseObjectBean<Object>> createTeam(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 申请加入小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/joinTeam")
    p_2<BaseObjectBean<Object>> applyJoinTeam(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 查询自己的小组
     */
    @GET("api/v1/front/myselfTeam")
    p_2<BaseArrayBean<MyTeamApplyBean>> getMyTeamApply(

    );

    /**
     * 查询自己的小组申请详情
     */
    @GET("api/v1/front/myselfTeam")
    p_2<BaseArrayBean<MyTeamApplyBean>> getMyApplyDetails(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 删除管理结构
     */
    @FormUrlEncoded
    @POST("api/v1/front/deleteSchema")
    p_2<BaseObjectBean<Object>> deleteArchitecture(
            @FieldMap() Map<String, Object> parmMap);

    /**
     * 创建者获取申请加入小组
     */
    @GET("api/v1/front/applicationList")
    p_2<BaseArrayBean<ApplyTeamBean>> getApplyDetails(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 获取申请加入小组
     */
    @GET("api/v1/front/applicationList")
    p_2<BaseArrayBean<ApplyTeamBean>> getJoinTeam(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 主页球队信息显示
     */
    @GET("api/v1/front/teamAppFrontList")
    p_2<BaseArrayBean<TeamBean>> getTeamList();

    /**
     * 主页某个投队信息查询
     */
    @GET("api/v1/front/teamAppFrontList")
    p_2<BaseArrayBean<TeamBean>> getTeamDetails(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 搜索队伍
     */
    @GET("api/v1/front/teamAppFrontSearch")
    p_2<BaseArrayBean<TeamBean>> searchTeam(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 搜索队员信息显示
     */
    @GET("api/v1/front/playerAppFrontList")
    p_2<BaseObjectBean<TeamMemberModel>> searchTeamMember(
            @QueryMap Map<String, Object> parmMap);

    /**
     * 内部成员变更
     */
    @FormUrlEncoded
    @POST("api/v1/front/addPlayers")
    p_2<BaseObjectBean<Object>> addMember(
            @FieldMap()Map<String, Object> parmMap
    );

    /**
     * 退出小组
     */
    @FormUrlEncoded
    @POST("api/v1/front/quitTeam")
    p_2<BaseObjectBean<Object>> quitTeam(
            @FieldMap() Map<String, Object> parmMap
    );

    /**
     * 退出队员
     */
    @FormUrlEncoded
    @POST("api/v1/front/kickOutTheTeam")
    p_2<BaseObjectBean<Object>> kickOutTheTeam(
            @FieldMap() Map<String, Object> parmMap
    );

    /**
     * 修改定制信息
     */
    @POST("api/v1/front/addAssignedRemark")
    p_2<BaseObjectBean<Object>> addAssignedRemark(
            @Body h0 body
    );

    /**
     * 获取虚拟球局列表
     */
    @GET("api/v1/wechat/getVirtualGameList")
    p_2<BaseObjectBean<VirtualGameListBean>> getNewVirtualGameList(
            @Query("virtual_key") String virtual_key
    );

    /**
     * 获取球局人员信息
     */
    @GET("api/v1/wechat/virtualGameList")
    p_2<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(
            @QueryMap Map<String, Object> parmMap
    );

    //------------------------------------------分组器----------------------------------------------

    //获取分组器人员状态信息
    @GET("api/v1/front/getPositionFontList")
    p_2<BaseArrayBean<PositionFontListBean>> getPositionFontList(
            @Query("venues_id") int venues_id
    );

    //获取点击定位器弹窗显示的信息
    @GET("api/v1/front/getPositionReverseFontList")
    p_2<BaseObjectBean<IndoorReserveFontListBean>> getPositionReverseFontList(
            @Query("venues_id") int venues_id,
            @Query("positioning_id") int positioning_id
    );

    //锁定 解除锁定
    @FormUrlEncoded
    @POST("api/v1/front/cancleIndoorOrderFontList")
    p_2<BaseObjectBean<String>> cancelIndoorOrderFontList(
            @Query("order_type") int order_type,
            @Field("id") int id
    );

    //------------------------------------------点餐----------------------------------------------
    //获取点餐洞口信息
    @GET("api/v1/front/getRoomNameFontList")
    p_2<BaseArrayBean<String>> getRoomNameFontList(
            @Query("venues_id") int venues_id
    );
    //获取菜品名称
    @GET("api/v1/front/getRoomPhotoFontList")
    p_2<BaseObjectBean<RoomPhotoFontListBean>> getRoomPhotoFontList(
            @Query("venues_id") int venues_id,
            @Query("name") String name
    );

    //详情
    @GET("api/v1/front/goodsDetail")
    p_2<BaseObjectBean<GoodsDetailBean>> goodsDetail(
            @Query("id") int id
    );

    //提交点餐订单
    @FormUrlEncoded
    @POST("api/v1/front/submitIndoorGoodFont")
    p_2<BaseObjectBean<SubmitGoodFontBean>> submitIndoorGoodFont(
            @Field("id") int id,
            @Field("venues_id") int venues_id,
            @Field("price") String price,
            @Field("no") String no
    );


    //------------------------------------------进入画布----------------------------------------------
    //获取当前组有没有确认用球
    @GET("api/v1/front/consumptionSlipsList")
    p_2<BaseObjectBean<SilpListBean>> getSlipsList(
            @Query("page") int page,
            @Query("status") int status
    );

    //获取球童详情
    @GET("api/v1/front/slipsInfo")
    p_2<BaseObjectBean<SlipInfoBean>> getslipsInfo(
            @Query("client_id") int client_id,
            @Query("slips_id") int slips_id
    );

    //------------------------------------------预定----------------------------------------------
    //获取所有会员卡信息
    @GET("api/v1/front/getIndoorReserveFontList")
    p_2<BaseObjectBean<IndoorReserveFontListBean>> getIndoorReserveFontList(
            @Query("venues_id") int venues_id,
            @Query("iday") String iday
    );

    //获取顶部切换卡片信息
    @GET("api/v1/front/getIndoorReserveTimeFontList")
    p_2<BaseArrayBean<ReserveTimeFontListBean>> getIndoorReserveTimeFontList(
            @Query("venues_id") int venues_id
    );

    //提交预定信息
    @FormUrlEncoded
    @POST("api/v1/front/submitIndoorOrderFont")
    p_2<BaseObjectBean<String>> submitIndoorOrderFont(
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
    p_2<BaseObjectBean<CoachFontLisBean.CoachDetail>> getIndoorCoachFontDetail(
            @Query("id") int id
    );

    //获取商品详情
    @GET("api/v1/front/getIndoorGoodFontDetail")
    p_2<BaseObjectBean<GoodFontLisBean.GoodDetails>> getIndoorGoodFontDetail(
            @Query("id") int id
    );

    //提交选中教练信息
    @FormUrlEncoded
    @POST("api/v1/front/submitIndoorCoachFont")
    p_2<BaseObjectBean<String>> submitIndoorCoachFont(
            @Field("id") int id
    );

    //获取详情
    @GET("api/v1/front/getIndoorVenuesDetail")
    p_2<BaseObjectBean<IndoorBookingDetails>> getIndoorVenuesDetail(
            @Query("venues_id") int venues_id,
            @Query("latitude_longitude") String latitude_longitude
    );

    //查询教练列表信息
    @GET("api/v1/front/getIndoorCoachFontList")
    p_2<BaseObjectBean<CoachFontLisBean>> getIndoorCoachFontList(
            @Query("venues_id") int venues_id
    );

    //查询商品列表信息
    @GET("api/v1/front/getIndoorGoodFontList")
    p_2<BaseObjectBean<GoodFontLisBean>> getIndoorGoodFontList(
            @Query("venues_id") int venues_id
    );

    //查询预定订单信息
    @GET("api/v1/front/getIndoorOrderFontList")
    p_2<BaseObjectBean<ReservationListBean>> getIndoorOrderFontList(
            @Query("order_type") int order_type,
            @Query("status") int status,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    //预订相信信息
    @GET("api/v1/front/getIndoorOrderFontDetail")
    p_2<BaseObjectBean<ReservationListBean.ReservationDetails>> getIndoorOrderFontDetail(
            @Query("order_type") int order_type,
            @Query("id") int id
    );

    //取消订单
    @PUT("api/v1/front/cancelOrder")
    p_2<BaseObjectBean<String>> cancelOrder(@Body h0 body);

    //修改订单
    @POST("api/v1/front/changeFairwayOrder")
    p_2<BaseObjectBean<String>> changeFairwayOrder(@Body h0 body);

    //获取存取包记录详情
    @GET("api/v1/front/bagStorageRecord/{id}")
    p_2<BaseObjectBean<AccessPackageDetailBean>> bagStorageRecord(
            @Path("id") int id
    );

    //获取存取包记录列表
    @GET("api/v1/front/bagStorageRecord")
    p_2<BaseObjectBean<AccessPackageBean>> bagStorageRecord(
            @Query("type") int type,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    /**
     * 获取订单列表
     */
    @GET("api/v1/front/myReservation")
    p_2<BaseObjectBean<MyReservationBean>> myReservation(
            @Query("page") int page,
            @Query("type") int type
    );
}
