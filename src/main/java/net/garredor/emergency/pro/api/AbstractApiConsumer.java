/*
 * Unwraps each ApiResponse in an RxJava chain: a response that is not OK is thrown as an
 * ApiException with its code and message, flagged apiError; otherwise its data goes to onComplete.
 */
package net.garredor.emergency.pro.api;

import io.reactivex.functions.Consumer;

public abstract class AbstractApiConsumer<T> implements Consumer<ApiResponse<T>> {

    @Override
    public void accept(ApiResponse<T> response) throws Exception {
        if (!response.isOK()) {
            // 错误回调
            throw new ApiException(response.getMsg())
                    // code
                    .setError(response.getCode())
                    // apiError
                    .setApiError(true);
        }
        // 成功回调
        onComplete(response.getData());
    }

    protected abstract void onComplete(T data);
}
