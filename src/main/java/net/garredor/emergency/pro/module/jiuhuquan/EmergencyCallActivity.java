/*
 * Runs the emergency-call screen: it fixes the user's position, shows how many rescuers are
 * nearby, lets the user choose service types, then sends the call and tracks its outcome in
 * dialogs. The address comes from the app-wide selected address, from Baidu location fixes, from
 * the address picker or from event-bus messages, and it always ends up in addressWrapper. Checkbox
 * callbacks fill mEventType and mEventService. Sending first checks the open area, then validates
 * and posts the call. A countdown dialog follows, which gives way either to a timeout dialog or,
 * when a local ACK broadcast arrives, to a dialog with the rescuer's details.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Address;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.api.bean.Config;
import net.garredor.emergency.pro.api.bean.NearbySaver;
import net.garredor.emergency.pro.api.bean.OpenArea;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.event.AddressEvent;
import net.garredor.emergency.pro.event.AddressPickerEvent;
import net.garredor.emergency.pro.map.BdLocationLiveData;
import net.garredor.emergency.pro.map.bean.AddressWrapper;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;
import net.garredor.emergency.pro.module.wode.BindPhoneActivity;
import net.garredor.emergency.pro.module.wode.FavoriteAddressActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.MimeTypeUtil;
import net.garredor.emergency.pro.util.SysConfUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.widget.AudioRecoderButton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PermissionLogin
public class EmergencyCallActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Request code that onActivityResult matches to accept the address picked in
     * FavoriteAddressActivity.
     */
    private static final int REQ_ADDRESS = 1;
    @BindColor(R.color.red_E64340)
    int colorRed;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_help_label)
    TextView tvHelpLabel;
    @BindView(R.id.flex_personal)
    FlexboxLayout flexPersonal;
    @BindView(R.id.flex_public)
    FlexboxLayout flexPublic;
    @BindView(R.id.tv_nearby_saver_info)
    TextView tvNearbySaver;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_bind_phone)
    TextView btnBindPhone;
    @BindView(R.id.btn_record_audio)
    AudioRecoderButton audioRecoderButton;
    @Inject
    ApiService apiService;

    /**
     * firstLoc and locTimes together limit how many location fixes the observer in initBdLocation
     * acts on; see the trace there.
     */
    private boolean firstLoc = true;
    private int locTimes = 0;
    /**
     * The one position used for the nearby-saver query, the open-area check and the call itself;
     * null means no usable location yet, which blocks sending.
     */
    private AddressWrapper addressWrapper = null;
    /**
     * Group of the checked service boxes: -1 before any box is checked, 0 for the personal (daily)
     * group, 1 for the public (event) group, taken from each checkbox's tag.
     */
    private int mEventType = -1;
    /**
     * Texts of the checked boxes in the group named by mEventType; they are joined with commas
     * when the call is sent.
     */
    private final List<String> mEventService = new ArrayList<>();
    private Config mConfig;
    /**
     * Dialog currently on screen, whether wait, timeout or acknowledgement; each new dialog
     * replaces it so the next one can dismiss it.
     */
    private BaseDialog mMsgDlg;
    /**
     * Countdown timer of the wait dialog; it is disposed on cancel or acknowledgement so that the
     * timeout dialog does not appear.
     */
    private Disposable mMsgDisposable;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.jiuhuquan_activity_emergency_call;
    }

    @Override
    protected String getNavTitle() {
        return "紧急呼救";
    }

    @Override
    protected void beforeOnCreate() {
        super.beforeOnCreate();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();

        // Both registrations are undone in onDestroy; the receiver delivers the rescuer
        // acknowledgement for a sent call.
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(Utils.getApp()).registerReceiver(ackReceiver, new IntentFilter(ACTION_CALLLOG_ACK));


        // Config may be null here; initEventViews then adds no checkboxes, and no service type can
        // be chosen.
        mConfig = SysConfUtil.get().getAsObject("key_config", Config.class);

        etPhone.setMovementMethod(LinkMovementMethod.getInstance());

        // Starting from an already selected address makes initBdLocation skip location fixes and
        // go straight to the nearby-saver query.
        addressWrapper = App.getSelectedAddress();

        /**user*/
        UserLiveData.get().observe(this, user -> {
            // A null user is replaced by an empty one so the phone field, bind button and greeting
            // still refresh; the bind button shows only while the phone is empty.
            if (user == null) user = new User();
            etPhone.setText(user.getPhone());
            btnBindPhone.setVisibility(TextUtils.isEmpty(user.getPhone()) ? View.VISIBLE : View.GONE);
            tvHelpLabel.setText(String.format(Locale.getDefault(), "用户%d 您好！\n救护圈提供以下呼救服务，请选择您的需求：",user.getUserId()));
        });

        initEventViews(mConfig);

        // Posted to the decor view so it runs once the window is set up; the location setup runs
        // now if the check returns true, otherwise it is passed to the check as its callback.
        final View decor = getWindow().getDecorView();
        decor.post(() -> {
            if (ToolsUtil.checkPermissionLocation(this::initBdLocation)) {
                initBdLocation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(Utils.getApp()).unregisterReceiver(ackReceiver);
    }

    /**
     * The wait dialog opened here is closed only by requestNearSaver, on either of its paths.
     */
    private void initBdLocation() {
        DlgUtil.dlgWait("定位中...");
        if (null != addressWrapper) {
            tvLocation.setText(addressWrapper.asString());
            requestNearSaver();
            return;
        }
        BdLocationLiveData.get().observe(this, location -> {
            if (null == location) return;
            // After an address is chosen through AddressPickerEvent, the app-wide address is set
            // and location fixes stop overwriting it.
            if (null != App.getSelectedAddress()) return;
            if (firstLoc) {
                // Trace: fix 1 makes locTimes 1 and keeps firstLoc true; fix 2 does the same, and
                // both update addressWrapper. Fix 3 makes locTimes 3, sets firstLoc false and
                // queries nearby savers with the address from fix 2. The return below then ignores
                // fix 3 and every later fix.
                firstLoc = ++locTimes < 3;
                if (!firstLoc) {
                    requestNearSaver();
                }
            }
            if (!firstLoc) return;
            final int type = location.getLocType();
            // Only GPS or network fixes build an address; the first POI name, if any, becomes the
            // prefix of the wrapper.
            if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) {
                //success
                String prefix = "";
                final List<Poi> poiList = location.getPoiList();
                if (null != poiList && !poiList.isEmpty()) {
                    final Poi poi = poiList.get(0);
                    prefix = poi.getName();
                }
                addressWrapper = new AddressWrapper(location.getAddress(), prefix, new LatLng(location.getLatitude(), location.getLongitude()));
                // The wrapper is kept even when the address string is empty; only the label asks
                // the user to change location by hand.
                tvLocation.setText(TextUtils.isEmpty(location.getAddrStr()) ? "定位失败, 请手动切换位置" : addressWrapper.asString());
            } else {
                tvLocation.setText(location.getLocTypeDescription());
            }
        });
    }

    /**
     * Closes the wait dialog in every case: at once when there is no position, otherwise when the
     * response arrives.
     */
    private void requestNearSaver() {
        if (null == addressWrapper) {
            DlgUtil.dlgWaitClose();
            return;
        }
        apiService.nearPositionSaver(addressWrapper.getPosition().latitude, addressWrapper.getPosition().longitude)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<NearbySaver>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        // The subscription is handed to the base activity's addDisposable, as is
                        // every request in this class.
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(NearbySaver data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (null != error) {
                            ToastUtils.showShort(error.getLocalizedMessage());
                            return;
                        }
                        tvNearbySaver.setText(String.format(Locale.getDefault(), "当前位置有%d位救生员", data.getSaverCnt()));
                    }
                });
    }

    /**
     * Builds one checkbox per configured type. Personal boxes are tagged 0 and public ones 1, and
     * onCheckedChanged reads that tag as the event type.
     */
    private void initEventViews(Config config) {
        if (null == config) return;
        // An 8 dp margin, converted to pixels, is put on all four sides of every box.
        final int margin = ConvertUtils.dp2px(8);
        //personal
        flexPersonal.removeAllViews();
        for (String type : config.getRescTypeDaily()) {
            // Inflated with no parent, so layout params are set explicitly before the box is
            // added.
            CheckBox tvType = (CheckBox) View.inflate(this, R.layout.panel_event_type, null);
            tvType.setOnCheckedChangeListener(this);
            tvType.setText(type);
            tvType.setTag(R.id.tag_data, 0);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            tvType.setLayoutParams(params);
            flexPersonal.addView(tvType);
        }

        flexPublic.removeAllViews();
        for (String type : config.getRescTypeEvent()) {
            CheckBox tvType = (CheckBox) View.inflate(this, R.layout.panel_event_type, null);
            tvType.setOnCheckedChangeListener(this);
            tvType.setText(type);
            tvType.setTag(R.id.tag_data, 1);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            tvType.setLayoutParams(params);
            flexPublic.addView(tvType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent addressEvent) {
        addressWrapper = addressEvent.getAdderss();
        if (null != addressWrapper) {
            tvLocation.setText(addressWrapper.asString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressPickerEvent event) {
        Address address = event.getAdderss();
        if (address != null) {
            // Stores the picked address both here and app-wide. The app-wide value makes the
            // location observer ignore later fixes.
            App.setSelectedAddress(addressWrapper = new AddressWrapper(address));
            tvLocation.setText(String.format(Locale.getDefault(), "%s%s", address.getPca(), address.getAddress()));
        }
    }


    @OnClick(R.id.btn_switch_location)
    public void onBtnSwitchLocation() {
        CommonUtil.startActivityForResult(REQ_ADDRESS, FavoriteAddressActivity.fetchAddressBundle(), FavoriteAddressActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the label is changed when a wrapper already exists; the picked address updates
        // addressWrapper only when none is set.
        if (REQ_ADDRESS == requestCode && Activity.RESULT_OK == resultCode) {
            if (null == data) return;
            Address address = data.getParcelableExtra("data");
            if (null == address) return;
            tvLocation.setText(String.format(Locale.getDefault(), "%s%s", address.getPca(), address.getAddress()));

            //如果没有定位，模拟地址数据
            if (null == addressWrapper) {
                // Builds a wrapper from province, city and district with an empty prefix and
                // position (0, 0). That position is what openArea and callStart then receive.
                ReverseGeoCodeResult.AddressComponent comp = new ReverseGeoCodeResult.AddressComponent();
                comp.province = address.getProvince();
                comp.city = address.getCity();
                comp.district = address.getArea();
                addressWrapper = new AddressWrapper(comp, "", new LatLng(0, 0));
            }
        }
    }

    @OnClick(R.id.btn_switch_map)
    public void onBtnSwitchMap() {
        // Any open map screen is finished first so that only one instance, started in
        // address-fetching mode, remains.
        ActivityUtils.finishActivity(JiuHuQuanMapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(JiuHuQuanMapActivity.KEY_FETCH_ADDRESS, true);
        CommonUtil.startActivity(bundle, JiuHuQuanMapActivity.class);
    }

    @OnClick(R.id.btn_bind_phone)
    public void onBtnBindPhone() {
        CommonUtil.startActivity(BindPhoneActivity.class);
    }

    @OnClick(R.id.btn_send_emergency)
    public void onBtnSendEmergency() {
        if (null == addressWrapper) {
            ToastUtils.showShort("当前位置不明确");
            return;
        }
        //check openArea
        DlgUtil.dlgWait("处理中...");
        apiService.openArea(addressWrapper.getPosition().latitude, addressWrapper.getPosition().longitude).compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<OpenArea>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(OpenArea data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (null != error) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        if (data.isOpenArea()) {
                            sendEmergencyCall();
                            return;
                        }
                        DlgUtil.dlgTipWarn("所在区域不开放");
                    }
                });
    }

    /**
     * Checks run in order: purchase of the call service, position, contact phone, then a chosen
     * group with at least one service. The first failure stops the call, and a missing purchase
     * opens the upgrade screen instead of a toast.
     */
    private void sendEmergencyCall() {
        //check call service purchase
        if (!UserLiveData.get().isCallPurchase()) {
            startActivity(new Intent(this, Upgrade2CallServiceActivity.class));
            return;
        }
        if (null == addressWrapper) {
            ToastUtils.showShort("当前位置不明确");
            return;
        }
        final String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请绑定联系电话");
            return;
        }
        // Both parts are needed because mEventType stays set after every box of its group has been
        // unchecked.
        if (mEventType == -1 || mEventService.isEmpty()) {
            ToastUtils.showShort("请选择救护服务类型");
            return;
        }

        File audio = audioRecoderButton.getAudioFile();
        long duration = audioRecoderButton.getDuration();
        MultipartBody.Part voice = null;
        // The voice part is optional; without a recorded file, null is passed and only the
        // recorded duration, truncated to int, goes along.
        if (null != audio) {
            RequestBody requestFileBody = RequestBody.create(MediaType.parse(MimeTypeUtil.getMimeType(audio)), audio);
            voice = MultipartBody.Part.createFormData("voice", audio.getName(), requestFileBody);
        }

        StringBuilder sbTypes = new StringBuilder();
        for (String type : mEventService) {
            sbTypes.append(type).append(",");
        }
        // Trims the trailing comma; for example, services A and B give "A,B," and then "A,B".
        if (sbTypes.length() > 0) {
            sbTypes.deleteCharAt(sbTypes.length() - 1);
        }
        //call
        DlgUtil.dlgWait("处理中...");
        apiService.callStart(addressWrapper.getPosition().latitude, addressWrapper.getPosition().longitude,
                addressWrapper.getDetail(), mEventType, sbTypes.toString(), phone, voice, (int) duration)
                .compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<CallLog>() {
            @Override
            protected void onStart(Disposable d) {
                super.onStart(d);
                addDisposable(d);
            }

            @Override
            protected void onComplete(CallLog data, ApiException error) {
                DlgUtil.dlgWaitClose();
                if (null != error) {
                    DlgUtil.dlgTipErr(error.getLocalizedMessage());
                    return;
                }
                // The returned CallLog is kept by the dialog so that a cancel can close this same
                // call by its id.
                showWaitLayer(data);
            }
        });
    }

    private void showWaitLayer(CallLog data) {
        View view = View.inflate(Utils.getApp(), R.layout.panel_emergency_call_wait, null);
        TextView tvTick = view.findViewById(R.id.tv_wait_tick);
        // Cancelling stops the countdown and asks the server to close the call.
        mMsgDlg = MessageDialog.show(this, "温馨提示", "您的呼救请求已发出，请稍等...")
                .setCancelable(false)
                .setCustomView(view)
                .setCancelButton("取消")
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    if (null != mMsgDisposable && !mMsgDisposable.isDisposed()) {
                        mMsgDisposable.dispose();
                        mMsgDisposable = null;
                    }
                    callCancel(data);
                    return false;
                });
        // Emits 1, 2, …, N at one-second intervals on the main thread, with N from
        // getCallReadyTime; for example, with N = 30 the last tick, 30, arrives after 30 seconds.
        mMsgDisposable = Flowable.intervalRange(1, mConfig.getCallReadyTime(), 1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    tvTick.setText(String.format(Locale.getDefault(), "用时：%d　秒", l));
                    // On the last tick the wait dialog is dismissed and replaced by the timeout
                    // dialog.
                    if (mConfig.getCallReadyTime() <= l) {
                        if (null != mMsgDlg && mMsgDlg.isShow) {
                            mMsgDlg.doDismiss();
                            mMsgDlg = null;
                        }
                        showTimeoutLayer();
                    }
                });
        addDisposable(mMsgDisposable);
    }

    /**
     * Closes the call on the server using the id of the call inside the CallLog returned by
     * callStart.
     */
    private void callCancel(CallLog data) {
        DlgUtil.dlgWait();
        apiService.callClose(data.getCall().getId()).compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<CallLog>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(CallLog data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (null != error) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        DlgUtil.dlgTipOk("已取消本次呼叫");
                    }
                });
    }

    private void showTimeoutLayer() {
        View view = View.inflate(Utils.getApp(), R.layout.panel_emergency_call_wait, null);
        TextView tvTick = view.findViewById(R.id.tv_wait_tick);
        // Shows the full waiting time, since this dialog appears only after the last tick.
        tvTick.setText(String.format(Locale.getDefault(), "用时：%d　秒", mConfig.getCallReadyTime()));
        mMsgDlg = MessageDialog.show(this, "温馨提示", "您的救援请求没有收到响应")
                .setCancelable(false)
                .setCustomView(view)
                .setOkButton("重试")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // Retry runs the whole flow again from the open-area check and posts a new
                    // call.
                    onBtnSendEmergency();
                    return false;
                }).setCancelButton("取消")
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    // Cancel here only disposes the timer, which has already finished; no
                    // callClose request is sent.
                    if (null != mMsgDisposable && !mMsgDisposable.isDisposed()) {
                        mMsgDisposable.dispose();
                        mMsgDisposable = null;
                    }
                    return false;
                });
    }

    public static final String ACTION_CALLLOG_ACK = "net.garredor.emergency.pro.ACTION_CALLLOG_ACK";
    /**
     * Accepts only the ACK action with a "data" extra, which is read as a Serializable CallLog.
     */
    private final BroadcastReceiver ackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.equals(ACTION_CALLLOG_ACK, intent.getAction())) return;
            if (intent.hasExtra("data")) {
                CallLog callLog = (CallLog) intent.getSerializableExtra("data");
                showAckLayer(callLog);
            }
        }
    };

    private void showAckLayer(CallLog callLog) {
        // Whichever dialog is showing, wait or timeout, is dismissed, and the countdown is stopped
        // so the timeout dialog cannot follow.
        if (null != mMsgDlg && mMsgDlg.isShow) {
            mMsgDlg.doDismiss();
            mMsgDlg = null;
        }
        if (null != mMsgDisposable && !mMsgDisposable.isDisposed()) {
            mMsgDisposable.dispose();
        }
        mMsgDlg = MessageDialog.show(this, "温馨提示", String.format(Locale.getDefault(), "呼救成功，请等待救护人员电话确认\n救护员信息：%s　%s"
                , callLog.getAck().getUname(), callLog.getAck().getUphone()))
                .setCancelable(false)
                .setOkButton("拨打电话")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // The rescuer's phone is dialled only when the call-permission check returns
                    // true.
                    if (ToolsUtil.checkPermissonCall()) {
                        PhoneUtils.call(callLog.getAck().getUphone());
                    }
                    return false;
                }).setCancelButton("取消")
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    if (null != mMsgDisposable && !mMsgDisposable.isDisposed()) {
                        mMsgDisposable.dispose();
                    }
                    return false;
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.setTypeface(Typeface.DEFAULT, isChecked ? Typeface.BOLD : Typeface.NORMAL);
        Object tag = buttonView.getTag(R.id.tag_data);
        if (!(tag instanceof Integer)) {
            return;
        }
        ViewGroup vgParent = (ViewGroup) buttonView.getParent();
        if (!(vgParent instanceof FlexboxLayout)) return;
        ViewGroup vgOther = null;
        FlexboxLayout flex = (FlexboxLayout) vgParent;
        if (flex.getId() == R.id.flex_personal) {
            vgOther = flexPublic;
        } else if (flex.getId() == R.id.flex_public) {
            vgOther = flexPersonal;
        }
        if (null == vgOther) return;
        // Only one event type may be selected at a time
        int eventType = (int) tag;
        if (isChecked) {
            // Trace: personal A is checked, giving type 0 and list [A]. Checking public B calls
            // clearCheck on the personal group; A's uncheck callback still sees type 0 and removes
            // A. The list is then cleared, type becomes 1, and the result is [B].
            if (mEventType != eventType && mEventType != -1) {
                //uncheck other
                clearCheck(vgOther);
                mEventService.clear();
            }
            mEventType = eventType;
            mEventService.add(buttonView.getText().toString());
        } else {
            // An uncheck from the other group's clearCheck is ignored only once mEventType has
            // changed; here the order of clear and assignment keeps the list consistent.
            if (mEventType == eventType) {
                mEventService.remove(buttonView.getText().toString());
            }
        }
    }

    /**
     * Casts every child to CheckBox, which holds because initEventViews adds only checkboxes. Each
     * uncheck fires onCheckedChanged again.
     */
    private void clearCheck(ViewGroup vgOther) {
        int cnt = vgOther.getChildCount();
        for (int i = 0; i < cnt; i++) {
            final View view = vgOther.getChildAt(i);
            ((CheckBox) view).setChecked(false);
        }
    }
}
