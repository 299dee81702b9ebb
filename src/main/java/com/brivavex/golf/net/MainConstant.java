/*
 * Gathers app-wide constants in one class: string keys, web and server addresses, app identifiers,
 * a version number and a size limit. Nearly all are static final and fixed at compile time. The
 * three server URL fields and the ints currentgroupNum, currentClientId and currentAppId are plain
 * statics, so any code can reassign them and every reader sees the change. RetrofitClient reads
 * CURRENT_URL when it first builds its Retrofit instance.
 */
package com.brivavex.golf.net;

/**
 * 全局常量定义类
 */

public class MainConstant {

    /**
     * As a compile-time constant, Java inlines this text into every class that reads it, so
     * changing it means recompiling those classes as well.
     */
    public final static String AES_KEY = "YOUR_AES_KEY";

    public final static String PROTOCOL_URL = "https://h5.app.example/userAgreement_20231030.html";
    public final static String PRIVACY_URL = "https://h5.app.example/gqsd_privacy.html";

    // 目前同意更新隐私时的版本号
    public static final int CURRENT_PRIVACY_VERSION = 20231030;

    /**
     * 是否同意了隐私政策
     */
    public static final String IS_AGREE_PRIVACY = "is_agree_privacy";

    public static final String PRIVACY_CODE = "privacyCode";


    // --------球队常量------------
    public static final String TEAM_ID = "team_id"; // 球队id
    public static final String TEAM_NAME = "team_name"; // 球队名称
    public static final String TEAM_IS_FOUNDER = "is_founder"; // 是否球队的创建者
    public static final String TEAM_BEAN = "team_bean"; // 球队的bean

    public static final String TEAM_MEMBER_BEAN = "team_member_bean"; // 球队成员的bean

    /**
     * Ends with a slash, so a path appended to it should not start with one, or the result gets a
     * double slash.
     */
    public static final String TEAM_MANAGER_URL = "https://team.app.example/";


    /**
     * 球队相册最大数
     */
    public static final int TEAM_BLBUM_MAX_SIZE = 50;

    /**
     * Key text only; the album limit of 50 above is a separate int and nothing in this class
     * enforces it.
     */
    public static final String TEAM_ALBUM_PHOTOS = "team_album_photos"; // 球队相册


    // -------------------------------

    public static final String IS_MY = "is_my"; // 是否是自己

    public static final String CONFIG_ID = "config_id";

    public static final String EVENT_ID = "event_id"; // eventid

    public static final String EVENT_PERSON_ID = "event_person_id"; // eventpersonid

    public static final String VIP_PHONE = "vip_phone";
    public static final String VIP_NAME = "vip_name";
    /**
     * Field names and key texts differ here: VIP_ID holds vip_name_id and VIP_SEX holds
     * vip_name_SEX, so match on the text, not the field name.
     */
    public static final String VIP_ID = "vip_name_id";
    public static final String VIP_SEX = "vip_name_SEX";

    public static final String VIP_CARD_NUM = "vip_card_num";

    public static final String VIP_PLAY_BALL_NUM = "play_ball_num";

    public static final String SCORING_IMG = "ScoringImg"; // 记分图

    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";

    /**
     * Case differs: HOLENAME's text is all lower case while PART_NAME's keeps camel case, and
     * string keys are compared case-sensitively.
     */
    public static final String HOLENAME = "holename";
    public static final String PART_NAME = "partName";

    public final static String MAP_TIME = "map_time";

    public final static String PLACE = "place";

    public final static String PUTTING_GREEN = "putting_green";

    public final static String SERVICE_TIME = "time";

    public static final String BALLOFFICE_FRAGMENT_TYPE = "balloffice_fragment_type";

    public static final String SEL_RULE_ID = "SEL_RULE_ID";

    public final static String RESERVE_MESSAHE_TYPE = "reserve_message_type";
    public final static String SHARE_FILE_TO_FRIEND_FILE_TYPE = "share_file_to_friend_file_type";

    /**
     * 预约之类
     */
    public final static String APPOINTMENT_REMINDER = "APPOINTMENT_REMINDER";
    public final static String APPOINTMENT_REMINDER_APPID = "APPOINTMENT_REMINDER_APPID";
    public final static String APPOINTMENT_ID = "appointment_id";

    /**
     * 是否打开数字记分
     */
    public final static String ISDIGITALSCORINGFRAMENT = "isDigitalScoringFragment";

    /**
     * 服务器URL
     */
    public static String CURRENT_URL = System.getProperty("golf.api.url", "https://api.app.example/");
    /**
     * CURRENT_URL above takes the golf.api.url system property when it is set, else the same
     * address as RELEASE_URL. It is evaluated once, when this class loads, and RetrofitClient
     * reads it only on its first build, so later changes to any of these fields do not reach an
     * existing client.
     */
    public static String DEBUG_URL = "https://dev-api-2.app.example/";  //测试服务器
    public static String RELEASE_URL = "https://api.app.example/"; //正式服务器

    public static final String IS_FIRST_RUN = "isFirstRun";//判断App是否为第一次启动的key

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";


    public static final String MINI_ID = "YOUR_MINI_PROGRAM_ID";  //微信小程序id

    public static final String UPDATEPKSCORE = "updatepkscore";
    public static final String ADD_TO_THE_GAME = "ADD_TO_THE_GAME";
    public static final int MAP_BACKGROUND_NOTIFY_ID = 20001;

    public static final String SCREEN_BRIGHTNESS = "cb_screen_brightness";

    public final static String BALLNMAE = "ballname";
    public final static String BALLLON = "ball_longitude";
    public final static String BALLLAT = "ball_latitude";
    public final static String AVATAR_URL = "avatar_url";
    public final static String MAP = "map";
    /**
     * ONE and TWO are String keys whose texts are one and two, not the numbers 1 and 2.
     */
    public final static String ONE = "one";
    public final static String TWO = "two";
    public final static String LINE = "line";
    public final static String CLIENT_ID = "client_id";
    public final static String BALL_AGE = "ball_age";
    public final static String ID = "id";
    public final static String IS_END = "is_end";
    public final static String KEY = "key";
    public final static String NICK_NAME = "nickname";
    public final static String EXPIRES_IN = "expires_in";
    public final static String TOKEN = "token";
    public final static String EXPIRES_TIME = "expires_time";
    public final static String CHAT_URL = "chat_url";
    public final static String CHAT_ID = "chat_id";
    public final static String IS_VIP = "is_vip";
    public final static String INDEX = "index";
    public final static String IS_UPLOAD = "is_upload";
    public final static String USER_PHONE = "user_phone";
    public final static String IS_MANIFEST = "is_manifest";
    public final static String IS_HISTORY = "isHistory";
    /**
     * USER_ID's text is userid with no underscore, unlike USER_PHONE's user_phone.
     */
    public static final String USER_ID = "userid";
    public static final String RECENLY = "recently";
    public static final String USER_NAME = "username";

    /**
     * Plain mutable statics shared by the whole process. Each starts at 0 until some code assigns
     * it, and nothing here resets them.
     */
    public static int currentgroupNum;
    public static int currentClientId;
    public static int currentAppId;
    public final static String ISMAPBITMAP = "ismapbitmap";


}
