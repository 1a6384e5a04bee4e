package net.garredor.emergency.pro.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.arch.core.util.Function;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Picks a picture from the gallery or the camera for the top activity. Its onActivityResult gets
 * the request code and the picked file's path under "result": a list, except a single String for
 * cameraAsAvatar.
 */
public class GalleryUtil {

    public static void select(int requestCode) {
        launch(requestCode, new ActivityResultContracts.GetContent(), "image/*",
                uri -> uri == null ? null : new Intent().putStringArrayListExtra("result",
                        new ArrayList<>(Collections.singletonList(UriUtils.uri2File(uri).getAbsolutePath()))));
    }

    public static void selectAsAvatar(int requestCode) {
        select(requestCode);
    }

    public static void camera(int requestCode) {
        File file = newPhotoFile();
        launch(requestCode, new ActivityResultContracts.TakePicture(), UriUtils.file2Uri(file),
                saved -> !saved ? null : new Intent().putStringArrayListExtra("result",
                        new ArrayList<>(Collections.singletonList(file.getAbsolutePath()))));
    }

    public static void cameraAsAvatar(int requestCode) {
        File file = newPhotoFile();
        launch(requestCode, new ActivityResultContracts.TakePicture(), UriUtils.file2Uri(file),
                saved -> !saved ? null : new Intent().putExtra("result", file.getAbsolutePath()));
    }

    private static File newPhotoFile() {
        File file = new File(Utils.getApp().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // file2Uri gives a Uri only for a file that exists.
        FileUtils.createOrExistsFile(file);
        return file;
    }

    /**
     * Launches the picker; its answer, turned into the result Intent (null when nothing was
     * picked), goes to the activity's onActivityResult.
     */
    @SuppressWarnings("unchecked")
    private static <I, O> void launch(int requestCode, ActivityResultContract<I, O> contract, I input, Function<O, Intent> toData) {
        ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("GalleryUtil:" + requestCode, contract, output -> {
            launcher[0].unregister();
            Intent data = toData.apply(output);
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        launcher[0].launch(input);
    }
}
