/*
 * Uploads each registration id the vivo push SDK reports to the backend on the io scheduler, the
 * same upload MyPushService.turnOn makes after enabling push.
 */
package net.garredor.emergency.pro.push;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import io.reactivex.schedulers.Schedulers;

import net.garredor.emergency.pro.dagger.extra.ExtraInject;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        ExtraInject.apiService().uploadClientId(regId).subscribeOn(Schedulers.io()).subscribe();
    }
}
