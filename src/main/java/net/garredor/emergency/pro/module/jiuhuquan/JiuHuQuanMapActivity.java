/*
 * Shows a map for choosing or viewing an emergency location, and keeps the chosen place in
 * addressWrapper. When the intent carries a call log, the map centres on that call and marks it
 * once the map has rendered; otherwise it follows the device location. Without a call log, a tap
 * on the map starts a reverse geocode whose listener replaces addressWrapper, redraws the marker
 * and asks the server whether the point is in an open area. Location fixes from BdLocationLiveData
 * update addressWrapper and the camera only for the first two fixes after start or after the
 * my-location button resets the counter. finish() can post addressWrapper on EventBus, and the
 * one-key-call button stores it in App.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Call;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.api.bean.OpenArea;
import net.garredor.emergency.pro.event.AddressEvent;
import net.garredor.emergency.pro.map.BdLocationLiveData;
import net.garredor.emergency.pro.map.bean.AddressWrapper;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.ToolsUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图位置定位
 */
public class JiuHuQuanMapActivity extends BaseTitleActivity {

    /**
     * Bound by JiuHuQuanMapActivity_ViewBinding; its lifecycle is forwarded from onResume, onPause
     * and onDestroy below.
     */
    @BindView(R.id.bdmap) MapView mapView;


    /**
     * Boolean intent extra; when true, finish() posts the current addressWrapper as an
     * AddressEvent before closing.
     */
    public static final String KEY_FETCH_ADDRESS = "fetch_address";
    @Inject ApiService apiService;
    private GeoCoder geocoder;
    private BaiduMap baiduMap = null;
    /**
     * firstLoc and locTimes together decide whether a location fix is still handled; see
     * initBdLocation for the counting.
     */
    private boolean firstLoc = true;
    private int locTimes = 0;
    private boolean fetchAddress = false;
    /**
     * Last marker added by displayOverLay, kept so the next call can remove it before adding a new
     * one.
     */
    private Overlay currentSelectOverLay;
    /**
     * Shared result of this screen: replaced by each reverse geocode result and each handled
     * location fix, then read by checkOpenArea, finish and the one-key-call button.
     */
    private AddressWrapper addressWrapper = null;
    /**
     * Non-null when the intent carried a call log; then map taps are ignored and the render
     * callback marks the call's position instead.
     */
    private CallLog mCallLogPassed = null;
    /**
     * Whether the camera should jump to the device location; false while showing a call log until
     * the my-location button sets it.
     */
    private boolean mShowMyLocation = true;

    @Override protected void beforeOnCreate() {
        super.beforeOnCreate();
        // Runs ahead of onCreate, so the SDK is initialised before this activity touches the map.
        BdLocationLiveData.get().initBaiduSdk();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();



        // Starting from App's stored address gives finish and the one-key-call button a value even
        // before any fix or tap arrives.
        addressWrapper = App.getSelectedAddress();

        // 未传递数据说明用户直接进入地图，不是在点击了呼叫列表中的节点而跳转过来的。
        mCallLogPassed = CommonUtil.parseCallLog(getIntent().getExtras());
        // The blue-dot location layer is shown only when no call log was passed.
        mShowMyLocation = mCallLogPassed == null;
        fetchAddress = getIntent().getBooleanExtra(KEY_FETCH_ADDRESS, false);

        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_red);
        // If the icon cannot be loaded, the map keeps its default my-location configuration.
        if (bd != null) {
            MyLocationConfiguration locationConfigure =
                    new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, bd);
            baiduMap.setMyLocationConfiguration(locationConfigure);
        }

        baiduMap.setMyLocationEnabled(mShowMyLocation);

        // Both a plain tap and a POI tap reverse geocode their point, but only without a call log,
        // so a viewed call position is never replaced by a tap.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if(mCallLogPassed == null){
                    geoSearch(latLng);
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                if(mCallLogPassed == null){
                    geoSearch(mapPoi.getPosition());
                }
            }
        });
        UiSettings uiSetting = baiduMap.getUiSettings();
        uiSetting.setCompassEnabled(true);
        uiSetting.setOverlookingGesturesEnabled(false);
        mapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        mapView.setScaleControlPosition(new Point(0, 0));
        mapView.showZoomControls(false);

        geocoder = GeoCoder.newInstance();
        // Only reverse geocoding is used, so the forward-geocode callback is left empty.
        geocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On success the first POI's name, if the list has any, becomes the position name;
                // with no POIs it stays empty and only the address detail describes the place.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {


                    String positionName = "";
                    List<PoiInfo> poiList = result.getPoiList();
                    if(poiList != null && !poiList.isEmpty()){
                        PoiInfo poiInfo = poiList.get(0);
                        positionName =  poiInfo.name;
                    }
                    addressWrapper = new AddressWrapper(result.getAddressDetail(), positionName, result.getLocation());
                    displayOverLay(result.getLocation(), addressWrapper.asString(), false);

                    // The open-area check runs only after a successful lookup, when addressWrapper
                    // has just been set.
                    checkOpenArea();
                }else if(result != null){
                    addressWrapper = new AddressWrapper(result.getAddressDetail(), "", result.getLocation());
                    displayOverLay(result.getLocation(), "没找到结果", false);
                }
            }
        });
        // When the permission check returns true, observing starts at once; otherwise it depends
        // on the initBdLocation reference passed to the check.
        if (ToolsUtil.checkPermissionLocation(this::initBdLocation)) {
            initBdLocation();
        }

        // The call log position is centred and marked from the map's render callback rather than
        // directly in onCreate.
        baiduMap.setOnMapRenderCallbadk(()->{
            if(mCallLogPassed != null){
                markCallLogPosition();
            }
        });
    }
    @Override protected String getNavTitle() {
        return "救护圈地图";
    }

    /**
     * Sends the current addressWrapper position to the server. The subscription is registered
     * through addDisposable so the base activity can dispose it. Errors are ignored, and a dialog
     * appears only when the server reports the area as not open.
     */
    private void checkOpenArea(){
        apiService.openArea(addressWrapper.getPosition().latitude, addressWrapper.getPosition().longitude)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<OpenArea>() {
                    @Override protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                    }

                    @Override protected void onComplete(OpenArea data, ApiException e) {
                        if(e !=  null){
                            return;
                        }
                        if(!data.isOpenArea()){
                            DlgUtil.dlgMessage("该地区暂不支持紧急呼救服务");
                        }
                    }
                });
    }

    /**
     * Returns quietly when there is no call log or it has no Call; otherwise zooms to level 20 on
     * the caller's coordinates and draws a marker with the highlight circle and an address label.
     */
    private void markCallLogPosition(){
        if(mCallLogPassed == null){
            return;
        }
        Call call = mCallLogPassed.getCall();
        if(call == null) {
            return;
        }
        LatLng llA = new LatLng(call.getLat(), call.getLng());

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(llA).zoom(20.0f);

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        displayOverLay(llA, "求救者位置：" + call.getAddress(), true);
    }

    /**
     * Asynchronous: the result arrives in the listener set on geocoder in onCreate, which is where
     * addressWrapper and the marker get updated.
     */
    private void geoSearch(LatLng latLng) {
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        geocoder.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * Removes the previous marker, adds a 1.5x scaled marker at latLng and shows msg in an info
     * window. With highPriority, a filled circle of radius 100 is also added; it is not stored in
     * currentSelectOverLay, so later calls do not remove it.
     */
    private void displayOverLay(LatLng latLng, String msg, boolean highPriority) {
        if (currentSelectOverLay != null) {
            currentSelectOverLay.remove();
        }
        MarkerOptions markOptions = new MarkerOptions().position(latLng)
                .scaleX(1.5f)
                .scaleY(1.5f);
        BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_red);
        if (bd != null) {
            markOptions.icon(bd);
        }
        currentSelectOverLay = baiduMap.addOverlay(markOptions);
        if(highPriority){
            CircleOptions circleOps = new CircleOptions().fillColor(0x55FF0000)
                    .center(latLng)
                    .stroke(new Stroke(5, 0xFFFFFF00))
                    .radius(100);
            baiduMap.addOverlay(circleOps);
        }

        TextView markView = (TextView) View.inflate(this, R.layout.map_info_window, null);
        markView.setText(msg);
        InfoWindow infoWindow = new InfoWindow(markView, latLng, -71);
        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Handles live location fixes. Each fix counts while firstLoc is true: the first gives
     * locTimes 1 and the second gives 2, so both are handled because the count is below 3. The
     * third gives 3, which turns firstLoc and mShowMyLocation off, and every later fix returns
     * early until onBtnMyLocation resets the counter.
     */
    private void initBdLocation() {
        BdLocationLiveData.get().observe(this, bdLocation -> {
            if (bdLocation == null) {
                return;
            }
            if (firstLoc) {
                firstLoc = (++locTimes < 3);
                if(!firstLoc){
                    mShowMyLocation = false;
                }
            }

            if (!firstLoc) {
                return;
            }
            int locType = bdLocation.getLocType();
            // Only GPS and network fixes are used; any other type shows a toast with its locType
            // code and leaves addressWrapper unchanged.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {

                String positionName = "";
                List<Poi> poiList = bdLocation.getPoiList();
                if(poiList != null && !poiList.isEmpty()){
                    Poi poi = poiList.get(0);
                    positionName =  poi.getName();
                }
                // A handled fix replaces addressWrapper even when a call log is shown; only the
                // camera move below is skipped in that case.
                addressWrapper = new AddressWrapper(bdLocation.getAddress(), positionName, new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));

                MyLocationData locationData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .speed(bdLocation.getSpeed())
                        .satellitesNum(bdLocation.getSatelliteNumber())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                baiduMap.setMyLocationData(locationData);

                LatLng currentPosition = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

                // With a call log, mShowMyLocation is false until the my-location button is
                // pressed, so the camera stays on the caller's position.
                if(mCallLogPassed == null || mShowMyLocation) {

                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(currentPosition).zoom(20.0f);

                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                    TextView markView = (TextView) View.inflate(this, R.layout.map_info_window, null);
                    markView.setText(addressWrapper.asString());
                    InfoWindow infoWindow = new InfoWindow(markView, currentPosition, -47);
                    baiduMap.showInfoWindow(infoWindow);
                }
            } else {
                ToastUtils.showShort("定位失败[" + locType + "]");
            }
        });
    }



    @Override protected int contentViewLayoutRes() {
        return R.layout.jiuhuquan_activity_map;
    }

    @Override protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (geocoder != null) {
            geocoder.destroy();
        }
    }

    @Override public void finish() {
        // Posts before super.finish, and only when the caller asked for an address and one exists;
        // a null addressWrapper posts nothing.
        if(fetchAddress  && addressWrapper != null) {
            EventBus.getDefault().post(new AddressEvent(addressWrapper));
        }
        super.finish();
    }

    /**
     * Resetting firstLoc and locTimes lets the next two fixes recentre the map and update
     * addressWrapper again, also in call log mode.
     */
    @OnClick(R.id.btn_my_location) public void onBtnMyLocation(){
        firstLoc = true;
        locTimes = 0;
        mShowMyLocation = true;
        baiduMap.setMyLocationEnabled(true);
    }

    /**
     * Stores the address globally, closes any open EmergencyCallActivity and starts a new one so
     * it reads the new address, then finishes this screen; finish may also post an AddressEvent.
     */
    @OnClick(R.id.btn_onekey_call) public void onBtnOneKeyCall(){
        App.setSelectedAddress(addressWrapper);
        ActivityUtils.finishActivity(EmergencyCallActivity.class);
        CommonUtil.startActivity(EmergencyCallActivity.class);
        finish();
    }

    @OnClick(R.id.btn_call_log) public void onBtnCallLog(){
        CommonUtil.startActivity(EmergencyCallLogActivity.class);
    }

    @OnClick(R.id.btn_help_video) public void onBtnHelpVideo(){
        Bundle bundle = new Bundle();
        // MainActivity receives the switch2Dmjj flag; this screen closes after starting it.
        bundle.putBoolean("switch2Dmjj", true);
        CommonUtil.startActivity(bundle, MainActivity.class);
        finish();
    }

    @OnClick(R.id.btn_help_log) public void onBtnHelpLog(){
        CommonUtil.startActivity(EmergencyCallRecvActivity.class);
    }

}
