/*
 * Puts the push contract on the vivo PushClient SDK. turnOn initializes the client before asking
 * it to enable push. In that callback a state of 0 means success: the registration id is then read
 * and uploaded to the backend on the io scheduler. Any other state only logs an error. turnOff
 * disables push and ignores the result state.
 */
package net.garredor.emergency.pro.push;

import com.blankj.utilcode.util.Utils;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import io.reactivex.schedulers.Schedulers;

import net.garredor.emergency.pro.dagger.extra.ExtraInject;

public class MyPushService implements IMyPushService {

    @Override
    public void turnOn() {
        try {
            PushClient.getInstance(Utils.getApp()).initialize();
            PushClient.getInstance(Utils.getApp()).turnOnPush(state -> {
                if (state != 0) {
                    System.err.println("vivo推送服务开启失败");
                } else {
                    String regId = PushClient.getInstance(Utils.getApp()).getRegId();
                    ExtraInject.apiService().uploadClientId(regId).subscribeOn(Schedulers.io()).subscribe();
                }
            });
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void turnOff() {
        PushClient.getInstance(Utils.getApp()).turnOffPush(state -> {
        });
    }
}
