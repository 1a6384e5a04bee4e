/*
 * Receives push SDK callbacks and turns them into app actions: the device's client id is uploaded
 * through the API, and transmitted payloads are parsed as JSON and routed by their msgType. Call
 * messages (types 1 and 2) become a CallLog that is either broadcast locally to open screens when
 * the app is in the foreground, or shown as a notification that reopens the app's launcher
 * activity with the data attached. The api and gson fields are set in onCreate and are used by
 * these callbacks. The other SDK callbacks take no action.
 */
package net.garredor.emergency.pro.push;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.ApiResponse;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.api.bean.PushData;
import net.garredor.emergency.pro.dagger.extra.ExtraInject;
import net.garredor.emergency.pro.module.base.BaseActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;
import net.garredor.emergency.pro.util.NotificationUtils;

public class GtIntentService extends GTIntentService {

    ApiService api;

    Gson gson;

    public GtIntentService() {
    }

    @Override
    public void onCreate() {
        // Setting api and gson before super.onCreate readies them before the base class starts, so
        // the callbacks below can rely on them. Services get no injector here, so ExtraInject
        // gives the api.
        api = ExtraInject.apiService();
        gson = new Gson();
        super.onCreate();
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        System.err.println("个推clientId = " + clientId);
        // subscribeOn moves the upload onto an io thread, and with no observeOn both the response
        // and error callbacks also run on that io thread.
        api.uploadClientId(clientId).subscribeOn(Schedulers.io()).subscribe(response -> {
            handleResponse(response);
        }, e -> handleError(e));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            JsonParser parser = new JsonParser();
            try {
                JsonElement element = parser.parse(data);
                if (element.isJsonObject()) {
                    JsonObject asJsonObject = element.getAsJsonObject();
                    // A payload without msgType is ignored; one such as {"msgType":1,"data":{...}}
                    // passes 1 and the data element on.
                    if (asJsonObject.has("msgType")) {
                        JsonElement msgElem = asJsonObject.get("msgType");
                        // A non-numeric or non-primitive msgType throws here, and the catch below
                        // handles it.
                        int msgType = msgElem.getAsInt();
                        dispatchMessage(msgType, asJsonObject.get("data"));
                    }
                }
            } catch (Exception e) {
                // Any failure in parsing or dispatching is reported to Bugly instead of escaping
                // the service callback, including exceptions raised inside dispatchMessage.
                CrashReport.postCatchedException(e, Thread.currentThread());
            }

        }
    }


    /**
     * Only types 1 and 2 act; other values leave the switch with no effect. If the payload had no
     * "data" key, element is null and the resulting exception reaches the caller's catch.
     */
    private void dispatchMessage(int msgType, JsonElement element) {
        switch (msgType) {
            case 1:
            case 2:
                if (element.isJsonObject()) {
                    //发呼叫请求通知
                    CallLog callLog = gson.fromJson(element, CallLog.class);
                    PushData<CallLog> pushData = new PushData<>();
                    pushData.setMsgType(msgType);
                    pushData.setData(callLog);
                    // In the foreground the action alone tells receivers the type: 2 goes to the
                    // acknowledgement action, 1 to the incoming-call action. In the background the
                    // notification carries a PushData that keeps msgType.
                    if (AppUtils.isAppForeground()) {
                        Intent intent;
                        if (msgType == 2) {
                            intent = new Intent(EmergencyCallActivity.ACTION_CALLLOG_ACK);
                        } else {
                            intent = new Intent(BaseActivity.ACTION_CALLLOG_CALL);
                        }
                        intent.putExtra("data", callLog);
                        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
                    } else {
                        // Devices below Lollipop get a different small icon resource from newer
                        // ones.
                        NotificationUtils.showNotification(Utils.getApp(), "救护圈消息", "您有一条呼救信息等待处理", Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? R.mipmap.ic_push : R.mipmap.ic_push_above, createPendingIntent(Utils.getApp(), pushData));
                    }
                }
                break;
        }
    }

    private static void handleError(Throwable e) throws Exception {
    }

    private static void handleResponse(ApiResponse response) throws Exception {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /**
     * 收到个推通知消息的回调
     *
     * @param context             上下文
     * @param gtNotificationMessage 通知消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage msg) {
    }

    /**
     * Attaches the payload under "data" to this package's launcher intent. Because request code 0
     * and FLAG_UPDATE_CURRENT are used, each new notification updates the extras of the earlier
     * PendingIntent, so older notifications open with the newest data.
     */
    private <T extends Serializable> PendingIntent createPendingIntent(Context context, T t) {
        String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (launchIntent != null && t != null) {
            launchIntent.putExtra("data", t);
        }
        return PendingIntent.getActivity(context.getApplicationContext(),
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


}
