// Stand-in for the okpay library's WechatPay (com.yuludev.libs.okpay), which no registry serves.
// A billing stand-in: there is no WeChat app to pay with here, so every payment answers unpaid
// through onError(1).
package com.yuludev.libs.okpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WechatPay {
    public static WechatPay getInstance(Context context, String appId) {
        return new WechatPay();
    }

    public void doPay(PayReq request, WXPayResultCallBack callback) {
        callback.onError(1);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
