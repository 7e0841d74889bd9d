package www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download.listener;

/**
 * Told after each chunk of a download is written.
 */
public interface DownloadProgressListener {
    /**
     * @param readLength  bytes written so far
     * @param countLength total bytes, or -1 when the server does not say
     * @param done        whether the whole body has been written
     */
    void update(long readLength, long countLength, boolean done);
}
