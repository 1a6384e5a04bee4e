package net.garredor.emergency.pro;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;

import javax.inject.Inject;

import net.garredor.emergency.pro.dagger.component.AppComponent;
import net.garredor.emergency.pro.dagger.component.DaggerAppComponent;
import net.garredor.emergency.pro.dagger.module.AppModule;
import net.garredor.emergency.pro.gen.MyEventBusIndex;
import net.garredor.emergency.pro.map.bean.AddressWrapper;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Builds the Dagger component and injects itself, installs the EventBus index and keeps the app's
 * cache folders and the address the user picked for this run.
 */
public class App extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    private AppComponent appComponent;

    /**
     * The address chosen on the map or from the favourites; null until the user picks one, and
     * kept only for this process.
     */
    private static AddressWrapper selectedAddress;

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.getApp() must be this App: ExtraInject and SysConfUtil cast it.
        Utils.init(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
        appComponent.inject(SysConfUtil.get());
        try {
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // A second App in the same process (as under tests) keeps the bus installed first.
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public File getApiCacheDir() {
        return dir(getCacheDir(), "api");
    }

    public File getVideoDir() {
        return dir(getFilesDir(), "video");
    }

    public File getAudioDir() {
        return dir(getCacheDir(), "audio");
    }

    public File getOtherDir() {
        return dir(getFilesDir(), "other");
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    public static AddressWrapper getSelectedAddress() {
        return selectedAddress;
    }

    public static void setSelectedAddress(AddressWrapper addressWrapper) {
        selectedAddress = addressWrapper;
    }
}
