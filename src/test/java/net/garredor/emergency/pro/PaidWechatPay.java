package net.garredor.emergency.pro;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yuludev.libs.okpay.WechatPay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For tests only: a WeChat payment that goes through. The stand-in in stubs/ always answers
 * unpaid; a test that needs the paid answer names this shadow in its @Config, together with
 * instrumentedPackages = "com.yuludev.libs.okpay".
 */
@Implements(WechatPay.class)
public class PaidWechatPay {
    @Implementation
    protected void doPay(PayReq request, WechatPay.WXPayResultCallBack callback) {
        callback.onSuccess();
    }
}
