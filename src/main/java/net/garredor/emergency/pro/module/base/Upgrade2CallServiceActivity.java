/*
 * Shows a full-width price screen for the call package and, when the pay button is tapped, creates
 * an order and hands the returned payment parameters to WeChat Pay. onCreate builds the price text
 * from the cached Config and the user's purchase state. onBtnPay starts createOrder, whose RxJava
 * chain requests an order id, then WeChat parameters for that id, then calls callWxPay on the main
 * thread. The payment callbacks update the shared UserLiveData and the user stored in SysConfUtil,
 * then close the screen.
 */
package net.garredor.emergency.pro.module.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yuludev.libs.okpay.Alipay;
import com.yuludev.libs.okpay.WechatPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiConsumer;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Config;
import net.garredor.emergency.pro.api.bean.PayParam;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.api.bean.WxPayParam;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.SysConfUtil;

public class Upgrade2CallServiceActivity extends BaseActivity {

    private final static String[] PAY_CHANNEL = {"支付宝支付","微信支付"};

    /**
     * Filled in by Upgrade2CallServiceActivity_MembersInjector before use. It is package-private
     * so that class can assign it directly.
     */
    @Inject
    ApiService apiService;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_upgrade_2_call_service;
    }

    /**
     * Assigned by Upgrade2CallServiceActivity_ViewBinding; onCreate writes to it right after
     * super.onCreate, so binding has to be done by then.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to full width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Expects a Config to be stored under "key_config" already, since its prices are read from
        // it directly.
        Config config = SysConfUtil.get().getAsObject("key_config",Config.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The quote starts from the call price alone, which is all a user who already passes
        // isPurchase(false) pays.
        double price = config.getCallPrice();

        // Purchased users get a styled prefix line; everyone else has the upgrade price added on
        // top. Example: call price 9.9 plus upgrade price 20 gives 29.9 for a non-purchaser.
        if(UserLiveData.get().isPurchase(false)){
            spannableStringBuilder.append("您已是家庭版用户");
            // At this point the spans cover only the prefix. SPAN_EXCLUSIVE_EXCLUSIVE keeps them
            // from spreading over the text appended after it.
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.875f), 0,spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#f0615e")), 0,spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            price +=config.getUpgradePrice();
        }

        // The cast truncates instead of rounding, so 29.9 is displayed as 29.
        int realPrice = (int) price;
        spannableStringBuilder.append("开通套餐仅需");
        // start marks where the digits begin, after any prefix, so the 1.3x size and the color
        // cover the number alone and not the unit appended after it.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(String.valueOf(realPrice));
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.3f), start,spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#f0615e")), start,spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("元");
        tvPrice.setText(spannableStringBuilder);
    }


    @OnClick(R.id.btn_pay)
    public void onBtnPay(){
        createOrder();
    }

    @OnClick(R.id.btn_close)
    public void onBtnClose(){
        onBackPressed();
    }


    private void createOrder(){
        // Two requests run in sequence: the first creates the call-upgrade order, the second
        // fetches WeChat payment parameters for its id.
        apiService.orderMemberCallUpgrade()
                .compose(ApiSchedulers.transformer())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    DlgUtil.dlgWait();
                })
                .map(response -> {
                    if (response.isOK()) {
                        return response.getData().getOrderId();
                    } else {
                        throw new ApiException(response.getMsg()).setError(response.getCode()).setApiError(true);
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(orderId -> apiService.orderPayWxpay(orderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractApiConsumer<PayParam>() {
                    // Receives the payment parameters and passes their nested WxPayParam to
                    // callWxPay.
                    @Override
                    protected void onComplete(PayParam payParam) {
                        DlgUtil.dlgWaitClose();
                        callWxPay(payParam.getParams());
                    }

                    }, throwable -> {
                    DlgUtil.dlgWaitClose();
                    // An ApiException with code 401 asks the user to log in again; any other
                    // failure shows its localized message.
                    if (throwable instanceof ApiException && ((ApiException) throwable).getError() == 401) {
                        DlgUtil.dlgMessage2Login("您已长时间未登录了\n请重新登录");
                    } else {
                        DlgUtil.dlgTipErr(throwable.getLocalizedMessage());
                    }
                }, () -> {
                });
    }

    /**
     * Starts an Alipay payment from an order-info string. On success it sets the user's purchase
     * flag, republishes the user through UserLiveData, saves it under "key_user" and closes the
     * screen.
     */
    private void callAliPay(String paramsurl){
        Alipay.getInstance(this).doPay(paramsurl,new Alipay.AlipayResultCallBack() {

            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                User user = UserLiveData.get().getValue();
                if(null != user){
                    user.setPurchase(true);
                }
                UserLiveData.get().update(user);
                SysConfUtil.get().set("key_user",user);
                onBackPressed();
            }


            @Override
            public void onDealing() {
                ToastUtils.showShort("支付处理中...");
            }


            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 each get their own message (result parse error, payment-code
                // failure, network error); any other code gets a generic error.
                switch (error_code) {
                    case 1:
                        DlgUtil.dlgTipErr("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        DlgUtil.dlgTipErr("支付错误:支付码支付失败");
                        break;
                    case 3:
                        DlgUtil.dlgTipErr("支付失败:网络连接错误");
                        break;
                    default:
                        DlgUtil.dlgTipErr("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                DlgUtil.dlgTipWarn("已取消支付");
            }
        });
    }

    /**
     * Copies each field of the server's WxPayParam one to one into the SDK's PayReq, then starts
     * payment with the app id taken from the same parameters.
     */
    private void callWxPay(WxPayParam payParam){

        PayReq request = new PayReq();
        request.appId = payParam.getAppid();
        request.partnerId = payParam.getPartnerid();
        request.prepayId= payParam.getPrepayid();
        request.packageValue = payParam.getPackageX();
        request.nonceStr= payParam.getNoncestr();
        request.timeStamp= payParam.getTimestamp();
        request.sign= payParam.getSign();

        WechatPay.getInstance(this, payParam.getAppid()).doPay(request, new WechatPay.WXPayResultCallBack() {

        /**
         * 支付成功回调
         */
        @Override
        public void onSuccess() {
            ToastUtils.showShort("支付成功");
            // On success only the call-purchase flag is set on the shared user. That user is then
            // republished and written to SysConfUtil under "key_user".
            User user = UserLiveData.get().getValue();
            if(null != user){
                user.setCallPurchase(true);
            }
            UserLiveData.get().update(user);
            SysConfUtil.get().set("key_user",user);
            onBackPressed();
        }

        /**
         * 支付失败回调
         */
        @Override
        public void onError(int error_code) {
            // Codes 1, 2 and 3 mean a missing or outdated WeChat client, bad parameters and a
            // failed payment; any other code shows nothing.
            switch (error_code) {
                case 1:
                    DlgUtil.dlgTipWarn("未安装微信或微信版本过低");
                    break;
                case 2:
                    DlgUtil.dlgTipWarn("支付参数错误");
                    break;
                case 3:
                    DlgUtil.dlgTipErr("支付失败");
                    break;
            }
        }

        /**
         * 支付取消回调
         */
        @Override
        public void onCancel() {
            DlgUtil.dlgTipOk("已取消支付");
        }
    });
    }
}
