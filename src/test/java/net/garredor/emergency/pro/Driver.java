package net.garredor.emergency.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.igexin.sdk.GTIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.garredor.emergency.pro.push.GtIntentService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app the way a person would under Robolectric: starts activities as the app starts
 * them, clicks views by id or by the text they show, types, goes back and prints what the screen
 * shows. The start harness and the job tests share it.
 */
public class Driver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents the app sent to other apps (the dialer, a browser), which no screen here opens. */
    public final List<Intent> outside = new ArrayList<>();
    /** Whether the user left for the home screen, so the current screen has stopped. */
    private boolean away;

    /** Starts the launcher activity, as the home screen does. */
    public Driver launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    public Driver start(Intent intent) {
        grantPermissions();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> running = runningSingleTask(type);
            if (!stack.isEmpty() && !away) stack.peek().pause().stop();
            away = false;
            if (running != null) {
                // a singleTask activity comes to the front: the screens above it end and it gets the intent
                while (stack.peek() != running) stack.pop().destroy();
                running.newIntent(intent).restart().resume();
            } else {
                stack.push(Robolectric.buildActivity(type, intent).setup());
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle(300);
    }

    /** The running instance of the activity when its manifest entry makes it singleTask. */
    private ActivityController<? extends Activity> runningSingleTask(Class<? extends Activity> type) throws PackageManager.NameNotFoundException {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), type);
        if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return null;
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().getClass() == type && !controller.get().isFinishing()) return controller;
        }
        return null;
    }

    /** The user allows what the app asks for, so no permission screen stands in the way. */
    private static void grantPermissions() {
        try {
            String[] asked = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.peek().get();
    }

    /**
     * Runs the main looper for about the given time, its clock going along, so answers from the
     * backend and timed work arrive, then
     * follows any activity the app started and drops finished ones.
     */
    public Driver settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // the app's clock runs as real time does, so delayed posts and timers come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) outside.add(next);
            if (next != null && next.getComponent() != null) {
                start(next);
                return this;
            }
            while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                stack.peek().restart();
                deliverResult(done, stack.peek().get());
                stack.peek().resume();
            }
            sleep(20);
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** Hands the result of a screen started for a result to the screen below, as Android does. */
    private static void deliverResult(Activity done, Activity below) {
        if (shadowOf(done).getResultIntent() == null) return;
        try {
            shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (NullPointerException notForResult) {
            // started without a request code: Android drops the result too
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits up to the given time for a view showing the text, on the screen or in a dialog. */
    public boolean waitForText(String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle(50);
            if (findText(root(), text) != null) return true;
        }
        return false;
    }

    private View root() {
        PopupWindow popup = popup();
        if (popup != null) return popup.getContentView().getRootView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** The popup window showing now, if any. */
    public static PopupWindow popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window : null;
    }

    public View view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        View v = shown(root(), id);
        if (v == null) v = root().findViewById(id);
        if (v == null) v = current().findViewById(id);
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + describe());
        return v;
    }

    /** The first view with the id that shows, where list rows repeat it. */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view with this id; where pager pages repeat an id, the one that listens. */
    public Driver click(String idName) {
        View v = view(idName);
        int id = v.getId();
        for (View other : current().getWindow().getDecorView().getTouchables()) {
            if (other.getId() == id && other.hasOnClickListeners()) v = other;
        }
        v.performClick();
        return settle(300);
    }

    /** Clicks what shows this text: a view showing just it, else one whose text holds it. */
    public Driver clickText(String text) {
        View v = findText(root(), text, true);
        if (v == null) v = findText(root(), text);
        if (v == null) v = findText(current().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalStateException("no text " + text + " on " + describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return settle(300);
    }

    public Driver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return this;
    }

    /** Touches the view at the point, as a finger does. */
    public Driver touch(String idName, float x, float y) {
        View v = view(idName);
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        return settle(300);
    }

    /**
     * Drags the list up to its end, as a finger does on the screen: stroke after stroke until it
     * moves no more, then one stroke past the end (a refresh layout's footer loads the next page).
     */
    public Driver scroll(String idName) {
        View list = view(idName);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float from = at[1] + list.getHeight() * 0.9f;
        float to = at[1] + list.getHeight() * 0.1f;
        for (int stroke = 0; stroke < 50 && list.canScrollVertically(1); stroke++) {
            drag(list.getRootView(), x, from, to);
        }
        drag(list.getRootView(), x, from, to);
        return settle(1000);
    }

    private void drag(View window, float x, float from, float to) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            float y = from + (to - from) * step / 10;
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        settle(300);
    }

    /** The device's GPS finds itself at the place. */
    public static void at(double latitude, double longitude) {
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(latitude);
        at.setLongitude(longitude);
        at.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
    }

    /** The device has a browser, which opens web links the app hands on. */
    public static void installBrowser() {
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, filter);
    }

    /** The text of the latest toast; ToastUtils shows it in a view of its own. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The user goes to the home screen: the current screen stops and the app is in the background. */
    public Driver home() {
        stack.peek().pause().stop();
        away = true;
        return settle(300);
    }

    /** The user comes back to the app from the home screen: the screen that stopped starts again. */
    public Driver comeBack() {
        stack.peek().restart().resume();
        away = false;
        return settle(300);
    }

    /** Runs the services the app started, as Android would. */
    @SuppressWarnings("unchecked")
    public Driver runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return settle(300);
    }

    /** Hands a payload to the Getui service, as the push SDK does when a message arrives. */
    public Driver push(String payload) {
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), GtIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8)));
        return runServices();
    }

    /** Taps the newest notification, which opens what its intent names. */
    public Driver tapNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        return start(shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent());
    }

    /** Answers the picker the app opened last with the file, as the system gallery does. */
    public Driver pick(String file) {
        Intent asked = outside.get(outside.size() - 1);
        shadowOf(current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file))));
        return settle(1000);
    }

    public Driver back() {
        Activity activity = current();
        activity.onBackPressed();
        // Robolectric's back press marks the screen finished without its own finish(), which a device calls
        if (activity.isFinishing()) {
            shadowOf(activity).resetIsFinishing();
            activity.finish();
        }
        return settle(300);
    }

    /** The view showing the text, in a dialog or else on the screen. */
    public TextView textView(String text) {
        View v = findText(root(), text);
        if (v == null) v = findText(current().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalStateException("no text " + text + " on " + describe());
        return (TextView) v;
    }

    /** The first view of the type, in a dialog or else on the screen. */
    public <T extends View> T first(Class<T> type) {
        T v = first(root(), type);
        return v != null ? v : first(current().getWindow().getDecorView(), type);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View findText(View v, String text) {
        return findText(v, text, false);
    }

    private static View findText(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity's name and every text shown, in screen order, with each view's id name. */
    public String describe() {
        StringBuilder out = new StringBuilder("[" + current().getClass().getSimpleName() + "]");
        texts(current().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("\n  [dialog]");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (popup() != null) {
            out.append("\n  [popup]");
            texts(popup().getContentView(), out);
        }
        return out.toString();
    }

    private void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        CharSequence shown = null;
        if (v instanceof TextView) {
            TextView text = (TextView) v;
            shown = text.length() > 0 ? text.getText() : text.getHint() == null ? null : "[hint] " + text.getHint();
        }
        if (shown != null) {
            String id = "-";
            try {
                if (v.getId() != View.NO_ID) id = current().getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                // an id made at run time
            }
            out.append("\n  ").append(id).append(": ").append(shown);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Draws the current screen into a PNG file. */
    public Driver shot(String file) throws IOException {
        View v = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }
}
