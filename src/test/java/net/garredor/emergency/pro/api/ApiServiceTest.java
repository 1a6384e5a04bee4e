/*
 * Calls the app's ApiService against the backend and checks the results and errors that reach an
 * AbstractApiObserver. call() clears both fields, composes the request with
 * ApiSchedulers.transformer and settles the driver until onComplete has run. The token test moves
 * from an unauthenticated 401 through a wrong and a right password to paging and logout. The
 * second test stops the server to get the network-failure message.
 */
package net.garredor.emergency.pro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import io.reactivex.Observable;

import java.util.List;

import net.garredor.emergency.pro.BackendTest;
import net.garredor.emergency.pro.api.bean.Login;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.dagger.extra.ExtraInject;
import net.garredor.emergency.pro.module.base.LoginActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's API layer (AppModule's ApiService at the configured base URL, CommonInterceptor,
 * ApiSchedulers, AbstractApiObserver) against the stand-in backend.
 */
public class ApiServiceTest extends BackendTest {
    private Object data;
    private ApiException error;

    /**
     * Clears both fields first, so a result left from the previous call cannot satisfy the next
     * assertions.
     */
    private <T> void call(Observable<ApiResponse<T>> request) {
        data = error = null;
        // A one-element array, because the anonymous observer cannot assign a local variable.
        boolean[] done = {false};
        request.compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<T>() {
            @Override
            protected void onComplete(T result, ApiException e) {
                data = result;
                error = e;
                done[0] = true;
            }
        });
        // Settles in 20 ms steps for at most 250 rounds, about 5000 ms, and stops early once the
        // callback has run.
        for (int i = 0; i < 250 && !done[0]; i++) driver.settle(20);
        assertTrue(done[0]);
    }

    @Test
    public void tokenLoginAndPaging() {
        // LoginActivity is started first, and the 401 prompt text is awaited on screen.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ApiService api = ExtraInject.apiService();

        // No token has been stored yet, so refreshing the user gives 401.
        call(api.refreshUser());
        assertEquals(401, error.getError());
        assertTrue(driver.waitForText("请重新登录", 1000));

        call(api.login("10000001", "wrong"));
        assertTrue(error.getLocalizedMessage().contains("密码"));

        call(api.login("10000001", "123456"));
        // Storing the login token under key_token is what lets the following refreshUser succeed.
        SysConfUtil.get().set("key_token", ((Login) data).getToken());
        call(api.refreshUser());
        assertNull(error);
        assertEquals("10000001", ((Login) data).getUser().getCardNo());

        // Page 1 is full at 15 items; page 2 has fewer, which marks the end of the list.
        call(api.videoList(1, 15));
        assertEquals(15, ((List<?>) data).size());
        call(api.videoList(2, 15));
        assertTrue(((List<Video>) data).size() < 15);

        call(api.logout());
        assertNull(error);
    }

    @Test
    public void aServerThatIsDownGivesTheNetworkMessage() throws Exception {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ApiService api = ExtraInject.apiService();
        // The server is stopped after the service is obtained, so the request itself fails to
        // connect.
        backend.Server.stop();

        call(api.videoList(1, 15));
        assertEquals("网络不可用，请检查网络连接", error.getLocalizedMessage());
    }
}
