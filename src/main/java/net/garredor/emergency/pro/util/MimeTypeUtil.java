package net.garredor.emergency.pro.util;

import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

public class MimeTypeUtil {
    /**
     * The type for the file's extension, e.g. "image/jpeg" for a.jpg; an unknown extension gives
     * "application/octet-stream".
     */
    public static String getMimeType(File file) {
        String type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT));
        return type == null ? "application/octet-stream" : type;
    }
}
