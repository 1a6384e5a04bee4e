/*
 * Checks that the request builder from GlideApp comes configured: its drawable requests decode as
 * RGB_565.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application, not the one the manifest names, so only Glide's own setup is
 * exercised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideAppTest {
    @Test
    public void withGivesGlideRequestsConfiguredByGlobalGlideConfig() {
        // The cast in GlideApp holds and the requests carry GlobalGlideConfig's default options.
        GlideRequests requests = GlideApp.with(RuntimeEnvironment.getApplication());
        assertEquals(DecodeFormat.PREFER_RGB_565, requests.asDrawable().getOptions().get(Downsampler.DECODE_FORMAT));
    }
}
