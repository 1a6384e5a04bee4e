package net.garredor.emergency.pro;

import android.content.Intent;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app from its launcher under Robolectric against the stand-in backend, then
 * follows the steps in the file named by -Dsteps (one a line), printing each screen:
 * show | click ID | text TEXT (click what shows it) | type ID TEXT | sms ID PHONE (type the code texted to it) |
 * page PAGER_ID N | back | wait MS |
 * shot FILE.png | pick FILE (answer the gallery the app opened) | push JSON (a push payload arrives) |
 * home (leave the app for the home screen) | tap (the newest notification) | services (run those the app started) |
 * touch ID X Y (a finger on the view at the point) | scroll ID (a finger drags the list to its end) |
 * at LAT LNG (where the device's GPS finds itself) | open CLASS (starts the activity, as another app may). After each step it prints a new toast and
 * what the app handed on to other apps (a dialler, the browser).
 * Without -Dsteps it starts the app and shows the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Before
    public void startBackend() throws Exception {
        System.setProperty("api.base.url", backend.Server.start(0));
        Driver.installBrowser();
    }

    @After
    public void stopBackend() throws Exception {
        backend.Server.stop();
    }

    @Test
    public void start() throws Exception {
        String steps = System.getProperty("steps");
        List<String> lines = steps == null ? Arrays.asList("show") : Files.readAllLines(Paths.get(steps));
        Driver driver = new Driver().launch();
        Toast toastShown = null;
        int outsideShown = 0;
        for (String line : lines) {
            String[] words = line.trim().split(" ", 3);
            System.out.println("> " + line);
            switch (words[0]) {
                case "show":
                    System.out.println(driver.describe());
                    break;
                case "click":
                    driver.click(words[1]);
                    break;
                case "text":
                    driver.clickText(line.trim().substring(5));
                    break;
                case "type":
                    driver.type(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "sms":
                    // the check code the backend texted to the phone, as the user reads it
                    driver.type(words[1], BackendTest.backendState().field("checkCodes").<Map<String, String>>get().get(words[2]));
                    break;
                case "page":
                    ((ViewPager) driver.view(words[1])).setCurrentItem(Integer.parseInt(words[2]), false);
                    driver.settle(300);
                    break;
                case "pick":
                    driver.pick(words[1]);
                    break;
                case "push":
                    driver.push(line.trim().substring(5));
                    break;
                case "home":
                    driver.home();
                    break;
                case "tap":
                    driver.tapNotification();
                    break;
                case "services":
                    driver.runServices();
                    break;
                case "touch":
                    String[] point = words[2].split(" ");
                    driver.touch(words[1], Float.parseFloat(point[0]), Float.parseFloat(point[1]));
                    break;
                case "scroll":
                    driver.scroll(words[1]);
                    break;
                case "at":
                    Driver.at(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                    break;
                case "open":
                    driver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), words[1]));
                    break;
                case "back":
                    driver.back();
                    break;
                case "wait":
                    driver.settle(Long.parseLong(words[1]));
                    break;
                case "shot":
                    driver.shot(words[1]);
                    break;
                default:
                    // blank lines and # comments
                    break;
            }
            if (ShadowToast.getLatestToast() != toastShown) {
                toastShown = ShadowToast.getLatestToast();
                System.out.println("  [toast] " + Driver.lastToast());
            }
            while (outsideShown < driver.outside.size()) {
                System.out.println("  [to another app] " + driver.outside.get(outsideShown++).toUri(0));
            }
        }
    }
}
