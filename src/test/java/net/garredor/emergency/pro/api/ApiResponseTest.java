/*
 * Feeds parsed response envelopes to an AbstractApiObserver and checks what its onComplete
 * receives. A code of 0 yields the data with no error. Any other code yields null data and an
 * ApiException carrying the msg and the code. Only 401 also leaves a showing dialog. Utils is
 * initialised with the application and an activity is set up before the first response.
 */
package net.garredor.emergency.pro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiResponseTest {

    /**
     * Hold the arguments of the most recent onComplete; each receive overwrites both.
     */
    private String data;
    private ApiException error;

    // Parses the envelope as Retrofit's Gson converter does and hands it to an AbstractApiObserver.
    private void receive(String json) {
        // The anonymous TypeToken subclass keeps the generic String argument, so Gson can build
        // ApiResponse<String>.
        ApiResponse<String> response = new Gson().fromJson(json, new TypeToken<ApiResponse<String>>() {
        }.getType());
        // Observable.just with no scheduler delivers on the calling thread, so data and error are
        // set by the time receive returns.
        Observable.just(response).subscribe(new AbstractApiObserver<String>() {
            @Override
            protected void onComplete(String d, ApiException e) {
                data = d;
                error = e;
            }
        });
    }

    @Test
    public void codesBecomeDataOrErrors() {
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(AppCompatActivity.class).setup();

        receive("{\"code\":0,\"msg\":\"ok\",\"data\":\"x\"}");
        assertEquals("x", data);
        assertNull(error);

        receive("{\"code\":500,\"msg\":\"busy\"}");
        // data is reassigned on every response, so null here shows the observer hands null data
        // along with the error.
        assertNull(data);
        assertEquals("busy", error.getLocalizedMessage());
        assertEquals(500, error.getError());
        // A plain error code must not open any dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // 401 also opens the login prompt.
        receive("{\"code\":401,\"msg\":\"expired\"}");
        assertNull(data);
        assertEquals("expired", error.getLocalizedMessage());
        assertEquals(401, error.getError());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
