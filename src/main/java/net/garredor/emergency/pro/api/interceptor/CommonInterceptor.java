package net.garredor.emergency.pro.api.interceptor;

import java.io.IOException;

import net.garredor.emergency.pro.util.SysConfUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds to every request the same deviceId and token headers that H5Activity sends to web pages.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("deviceId", SysConfUtil.get().getAsString("key_device_id", ""))
                .header("token", SysConfUtil.get().getAsString("key_token", ""))
                .build();
        return chain.proceed(request);
    }
}
