/*
 * Shows a dialog over the top activity when a broadcast arrives while the device has no
 * connection. The dialog cannot be cancelled and offers to open wireless settings or dismiss.
 * Broadcasts received while connected are ignored. Closely spaced ones are dropped using the time
 * of the last broadcast, kept on this receiver instance.
 */
package net.garredor.emergency.pro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.kongzue.dialog.v3.MessageDialog;

import net.garredor.emergency.pro.R;

public class NetWorkStateReceiver extends BroadcastReceiver {

    private static final long MIN_INTERVAL = 5000; // 5s

    private long lastTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isConnected()) {
            return;
        }
        // lastTime is refreshed even when a broadcast is dropped, so a steady burst keeps pushing
        // the window forward. Broadcasts at 0 s, 3 s and 6 s show a dialog only for the first,
        // since each later one is under 5 s from the one before. lastTime starts at 0, so the
        // first broadcast is never dropped.
        if (System.currentTimeMillis() - lastTime < MIN_INTERVAL) {
            lastTime = System.currentTimeMillis();
            return;
        }
        lastTime = System.currentTimeMillis();
        MessageDialog
                .show((AppCompatActivity) ActivityUtils.getTopActivity(), R.string.dlg_title, R.string.tip_network_off)
                .setCancelable(false)
                .setOkButton(R.string.goto_settings)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    NetworkUtils.openWirelessSettings();
                    return false;
                })
                .setCancelButton(R.string.known_it)
                .setOnCancelButtonClickListener((baseDialog, v) -> false);
    }
}
