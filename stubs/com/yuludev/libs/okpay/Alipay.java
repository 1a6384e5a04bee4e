// Stand-in for the okpay library's Alipay (com.yuludev.libs.okpay), which no registry serves.
// A billing stand-in: there is no payment service here, so every payment answers unpaid through
// onError(0).
package com.yuludev.libs.okpay;

import android.content.Context;

public class Alipay {
    public static Alipay getInstance(Context context) {
        return new Alipay();
    }

    public void doPay(String params, AlipayResultCallBack callback) {
        callback.onError(0);
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
