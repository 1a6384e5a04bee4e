// Stand-in for the okpay library's Alipay (com.yuludev.libs.okpay), which no registry serves.
// A billing stand-in: there is no payment service here, so every payment answers unpaid through
// onError(0). answerPaidForTests is for tests only (nothing in the app sets it); when a test sets
// it, payments answer onSuccess.
package com.yuludev.libs.okpay;

import android.content.Context;

public class Alipay {
    /** For tests only. */
    public static boolean answerPaidForTests;

    public static Alipay getInstance(Context context) {
        return new Alipay();
    }

    public void doPay(String params, AlipayResultCallBack callback) {
        if (answerPaidForTests) {
            callback.onSuccess();
        } else {
            callback.onError(0);
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
