package net.garredor.emergency.pro.api.bean;

/**
 * An uploaded file; path is its public URL.
 */
public class Upload {
    private String path;

    public String getPath() {
        return path;
    }
}
