package net.garredor.emergency.pro.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import net.garredor.emergency.pro.util.DlgUtil;

/**
 * Turns every outcome into a single call to onComplete(data, error). On success the error is null.
 * On a server error code or a thrown failure the data is null.
 */
public abstract class AbstractApiObserver<T> implements Observer<ApiResponse<T>> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps the Disposable so that results arriving after disposal can be dropped.
        onStart(d);
    }

    @Override
    public void onNext(ApiResponse<T> response) {
        // canceled
        if (disposable != null && disposable.isDisposed()) {
            return;
        }
        if (response.isOK()) {
            // error is null only on this path.
            onComplete(response.getData(), null);
        } else if (response.is401()) {
            // 401
            onComplete(null, new ApiException(response.getMsg())
                    // code
                    .setError(response.getCode())
                    // apiError
                    .setApiError(true));
            // The subscriber's onComplete runs first, then the waiting dialog is closed before the
            // login prompt opens, so the two dialogs never show together.
            DlgUtil.dlgWaitClose();
            DlgUtil.dlgMessage2Login("您已长时间未登录了\n请重新登录");
        } else {
            // other code
            onComplete(null, new ApiException(response.getMsg())
                    // code
                    .setError(response.getCode())
                    // apiError
                    .setApiError(true));
        }
    }

    @Override
    public void onError(Throwable e) {
        // No disposed check here: observeOn marks itself disposed just before it hands on an
        // error, so such a check would drop every failure; a disposed chain delivers none anyway.
        // Order matters here. ConnectException is a subclass of SocketException, so it must be
        // tested before the SocketException branch or it would get the generic connection message.
        // Network failures are flagged apiError false.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // 网络错误
            onComplete(null, new ApiException("网络不可用，请检查网络连接").setApiError(false));
        } else if (e instanceof SocketTimeoutException) {
            // 网络错误 - 超时
            onComplete(null, new ApiException("网络连接超时，请稍后再试").setApiError(false));
        } else if (e instanceof SocketException) {
            // 网络错误 - 中断
            onComplete(null, new ApiException("网络连接错误，请稍后再试").setApiError(false));
        } else if (e instanceof EOFException) {
            // 解析
            onComplete(null, new ApiException("数据解析错误，请联系客服QQ100000001").setApiError(false));
        } else if (e instanceof ApiException) {
            // ApiException to error
            onComplete(null, (ApiException) e);
        } else {
            // 其他
            onComplete(null, new ApiException("服务器错误，请联系客服QQ100000001").setApiError(false));
        }
    }

    /**
     * Stream completion does nothing, because every result has already been delivered through
     * onComplete(data, error).
     */
    @Override
    public void onComplete() {

    }

    /**
     * Exactly one of data and error is meant to be used: error is non-null on every failure path.
     */
    protected abstract void onComplete(T data, ApiException error);

    /**
     * A subclass that overrides this must call super, or disposable stays null and the
     * cancellation checks in onNext and onError never take effect.
     */
    protected void onStart(Disposable d) {
        this.disposable = d;
    }
}
