package net.garredor.emergency.pro.api.extra;

/**
 * 传输进度监听
 */
public interface ProgressListener {

    /**
     * 监听进度
     */
    void onProgress(long bytesWritten, long contentLength, boolean done);

}
