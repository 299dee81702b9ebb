/*
 * Runs a foreground location service. onCreate starts the AMap client with a repeating, GPS-first,
 * high-accuracy fix every 10 seconds and shows an ongoing notification. Each successful fix is
 * stored in static fields, posted on the event bus, and uploaded by OkHttp as JSON to the
 * real-time endpoint, along with ids read from SPUtils. When the server's reply carries an
 * is_upload other than 1, the upload callback tears the client down and stops the service.
 * onStartCommand schedules a persisted periodic job for JobSchedulerService and returns
 * START_STICKY.
 */
package com.brivavex.golf.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.RealBean;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.MapUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UserDataManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Describe: 前端定位接口
 */
public class DaemonService extends Service {
    private static final String TAG = "DaemonService";
    //定位sdk
    public static AMapLocationClient mLocationClient;
    //设置定位参数
    public AMapLocationClientOption mLocationOption;
    /**
     * The latest successful fix, written by the listener before each upload; it stays 0 until the
     * first fix arrives.
     */
    public static double latitude = 0;
    public static double longitude = 0;
    public static String address;

    /**
     * The same id names the channel created in createNotificationChannel and the channel of the
     * foreground notification; they must match for the notification to be posted on that channel
     * on Android 8 and later.
     */
    private static final String CHANNEL_ID = "LvYinDaemonServiceChannel";
    private NotificationManager notificationManager;
    private static final String NOTIFICATION_CHANNEL_NAME = "Location";

    boolean isCreateChannel = false;


    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location or a non-zero error code is only logged: the stored coordinates keep
            // their previous values and nothing is uploaded.
            if (null == location) {
                LogUtils.dTag(TAG, "amapLocation is null!");
                return;
            }
            if (location.getErrorCode() != 0) {
                LogUtils.dTag(TAG, "amapLocation has exception errorCode:" + location.getErrorCode());
                return;
            }
            //定位类型，可能为GPS WIFI等
            String typeName;
            // The SDK's numeric location type is turned into a label that is used only in the
            // debug log below; unlisted values get the fallback label.
            switch (location.getLocationType()) {
                case 1:
                    typeName = "GPS定位结果";
                    break;
                case 2:
                    typeName = "前次定位结果";
                    break;
                case 4:
                    typeName = "缓存定位结果";
                    break;
                case 5:
                    typeName = "Wifi定位结果";
                    break;
                case 6:
                    typeName = "基站定位结果";
                    break;
                case 8:
                    typeName = "离线定位结果";
                    break;
                case 9:
                    typeName = "最后位置缓存";
                    break;
                case 11:
                    typeName = "模糊定位结果";
                    break;
                default:
                    typeName = "未知类型";
                    break;
            }
            StringBuilder sb = new StringBuilder();
            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            sb.append("定位成功" + "\n");
            sb.append("类   型    : " + typeName + "\n");
            sb.append("经   度    : " + location.getLongitude() + "\n");
            sb.append("纬   度    : " + location.getLatitude() + "\n");
            sb.append("地   址    : " + location.getAddress() + "\n");
            LogUtils.dTag(TAG, sb.toString());
            // The static fields are updated before the event and the upload, so any reader of them
            // sees the same fix that is being sent.
            longitude = location.getLongitude();
            latitude = location.getLatitude();

            // Each coordinate is rounded with scale 6 for the upload only; the event bus message
            // below carries the unrounded AMapLocation.
            String tempLng = MapUtils.roundByScale(longitude, 6);
            String tempLat = MapUtils.roundByScale(latitude, 6);
            // Subscribers to code 10056 receive the raw AMapLocation object on every successful
            // fix.
            EventBusUtils.post(new EventMessage<>(10056, location));
            // Latitude is passed first and longitude second; setUpGps reverses them into "lng,lat"
            // for the request.
            setUpGps("" + tempLat, "" + tempLng);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * is_upload 1 代表还有上传
     * is_upload 不为 1 时停止所有的定位
     */
    private void setUpGps(String lat, String lng) {
        int fairwaysId = SPUtils.getInstance().getInt("fairways_id");

        // A stored fairway id of 0 is sent as -1; any other value is sent unchanged.
        if (fairwaysId == 0) {
            fairwaysId = -1;
        }

        //获取系统时间
        String systemTime = DateUtils.getSystemTime();
        OkHttpClient okHttpClient = RetrofitClient.getInstance().getOkHttpClient();

        Map<String, Object> map = new HashMap<>();
        // The point is longitude then latitude, e.g. lng "121.5" and lat "31.2" give "121.5,31.2".
        map.put("point", lng + "," + lat);
        map.put("client_id", SPUtils.getInstance().getInt("client_id"));
        map.put("appointment_id", SPUtils.getInstance().getInt("appointment_id"));
        map.put("is_person", "1");
        map.put("fairway_id", fairwaysId);
        map.put("person_id", UserDataManager.getInstance().getUserId());
        map.put("request_time", DateUtils.data(systemTime));

        String string = GsonUtil.gsonString(map);
        // The map is serialized with GsonUtil and posted as a UTF-8 JSON body, using the
        // OkHttpClient instance held by RetrofitClient.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(MainConstant.CURRENT_URL + "api/v1/front/golfRealTime");
        requestBuilder.post(requestBody);
        // enqueue returns at once; the callbacks run later on an OkHttp worker thread, not on the
        // main thread.
        okHttpClient.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload is only logged; the next fix, about 10 seconds later, triggers a
                // new attempt.
                LogUtils.dTag(TAG, "onFailure error = " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //响应体转字符串
                String getString = response.body().string();

                try {
                    Gson gson = new Gson();
                    RealBean dataBean = gson.fromJson(getString, RealBean.class);

                    if (dataBean != null && dataBean.getData() != null) {
                        // Tracking stops only when the reply explicitly carries an is_upload other
                        // than 1. A null bean or missing data keeps it running.
                        if (dataBean.getData().getIs_upload() != 1) { //结束所有的定位
                            if (mLocationClient != null) {
                                // The client is disabled, stopped, detached from the listener, and
                                // destroyed before the static field is nulled, so that onDestroy
                                // finds null and skips its own cleanup.
                                mLocationClient.disableBackgroundLocation(true);
                                mLocationClient.stopLocation();//停止定位
                                mLocationClient.setLocationListener(null);
                                mLocationClient.onDestroy();
                                mLocationClient = null;

                                // An explicit intent for this class stops the running service,
                                // which then goes through onDestroy.
                                Intent intent = new Intent(DaemonService.this, DaemonService.class);
                                stopService(intent);

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * 获取定位
     */
    public void getPosition() throws Exception {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        //设置定位是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否GPS优先
        mLocationOption.setGpsFirst(true);
        //设置单次定位是否取最新结果
        mLocationOption.setOnceLocationLatest(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);

        //设置开启定位
        mLocationClient.startLocation();

    }

    public String getTime() {
        // A new formatter is built on each call and formats the current wall-clock time in the
        // default time zone as "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // getPosition runs inside the same try as the notification code, so if it throws, the
        // channel, notification, and startForeground are all skipped.
        try {

            getPosition();


            // The channel has to exist before the notification is built and posted on Android 8
            // and later.
            createNotificationChannel();
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getString(R.string.ongoing_location_label))
                    .setSmallIcon(R.mipmap.logo)
                    .build();

            // On Android 10 and later, the three-argument startForeground declares the service as
            // a location service. Earlier versions use the two-argument form; both use
            // notification id 1.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(1, notification);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops the client and clears the static reference so a later onCreate builds a new
        // one.
        if (mLocationClient != null) {
            mLocationClient.disableBackgroundLocation(true);
            mLocationClient.stopLocation();//停止定位
            mLocationClient = null;
        }
    }


    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions the channel id passed to
        // the builder is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }


    /**
     * 添加job调度,定时启动服务，防杀
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Job id 1 targets JobSchedulerService in this package; the same id is cancelled below
        // before scheduling.
        JobInfo.Builder jobBuilder = new JobInfo.Builder(1, new ComponentName(getPackageName(),
                JobSchedulerService.class.getName()));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // 15 * 60 * 1000 = 900000 ms, so the job runs at most every 15 minutes on Android 7
            // and later; older versions use 5000 ms.
            jobBuilder.setPeriodic(15 * 60 * 1000);//每隔15分钟启动服务
        } else {
            jobBuilder.setPeriodic(5000);
        }
        // The job runs only while the device is charging and idle and has any network connection,
        // and it is kept across reboots.
        jobBuilder.setRequiresCharging(true);//在充电的时候启动
        jobBuilder.setPersisted(true);//重启机器之后job是否存在
        jobBuilder.setRequiresDeviceIdle(true);//设备空闲的时候开始
        jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);//网络触发的条件
        JobScheduler tm = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancelling job 1 first means every start command leaves exactly one scheduled job with
        // these settings.
        tm.cancel(1);
        tm.schedule(jobBuilder.build());

        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }
}
