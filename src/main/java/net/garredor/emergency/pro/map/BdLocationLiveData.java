/*
 * Publishes Baidu location fixes as one shared LiveData: get() hands out a single instance whose
 * constructor initializes the Baidu SDK and configures a LocationClient. Fixes reach
 * locationListener and are pushed to observers with setValue. Updates flow only while observers
 * are active: onActive registers the listener and starts the client, onInactive unregisters and
 * stops it.
 */
package net.garredor.emergency.pro.map;

import androidx.lifecycle.LiveData;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;

public class BdLocationLiveData extends LiveData<BDLocation> {

    private static BdLocationLiveData locationLiveData;

    private LocationClient locationClient;
    /**
     * Static, so SDK setup runs at most once per process even if another instance were built.
     */
    private static volatile boolean bInited = false;

    public static BdLocationLiveData get() {
        if (locationLiveData == null) {
            locationLiveData = new BdLocationLiveData();
        }
        return locationLiveData;
    }

    private BdLocationLiveData() {
        // Runs before the LocationClient is built, so the privacy flags and SDK setup are already
        // in place when the client is created.
        initBaiduSdk();
        try {
            locationClient = new LocationClient(Utils.getApp());
        } catch (Exception e) {
            e.printStackTrace();
            // On failure locationClient stays null and the options are skipped; onActive and
            // onInactive then do nothing, so observers never receive a value.
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // With 1000 ms, a started client reports roughly one fix per second, each becoming a new
        // LiveData value.
        option.setScanSpan(1000);//设置发起定位请求的间隔（毫秒）
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);//设置是否当gps有效时输出GPS结果
        option.setIgnoreKillProcess(true);//设置在stop的时候不杀死定位进程
        option.SetIgnoreCacheException(true);//设置是否忽略缓存异常
        // 5 * 60 * 1000 = 300000 ms, that is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);//设置WIFI扫描结果的有效期
        option.setEnableSimulateGps(false);//设置是否允许GPS仿真结果
        option.setNeedDeviceDirect(true);//可选，设置返回结果是否包含手机机头的方向
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要设备附近的POI
        option.setIsNeedAltitude(true);//可选，设置是否需要返回海拔高度信息
        option.setIsNeedLocationPoiList(true);
        locationClient.setLocOption(option);
    }

    public void initBaiduSdk() {
        if(!bInited){
            SDKInitializer.setAgreePrivacy(Utils.getApp(), true);
            SDKInitializer.setHttpsEnable(true);
            SDKInitializer.initialize(Utils.getApp());
            SDKInitializer.setCoordType(CoordType.BD09LL);

            LocationClient.setAgreePrivacy(true);

            bInited = true;
        }

    }

    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // LiveData's setValue only accepts calls from the main thread.
            setValue(bdLocation);
        }
    };

    @Override
    protected void onActive() {
        if (locationClient != null) {
            locationClient.registerLocationListener(locationListener);
            // When the client is already running, it asks for an immediate fix instead of starting
            // it again.
            if (locationClient.isStarted()) {
                locationClient.requestLocation();
            } else {
                locationClient.start();
            }
        }
    }

    @Override
    protected void onInactive() {
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

}
