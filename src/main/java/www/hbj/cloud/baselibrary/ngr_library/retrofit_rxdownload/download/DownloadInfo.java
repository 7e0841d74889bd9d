package www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download;

import www.hbj.cloud.baselibrary.ngr_library.download.callback.ProgressCallback;

/**
 * One download: where from, where to (the save name is the full path of the file written), how
 * far it got, and who to tell.
 */
public class DownloadInfo {
    private String url;
    private String saveName;
    private long start;
    private long countLength;
    private long readLength;
    private DownState state;
    private ProgressCallback<DownloadInfo> listener;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getSavePath() {
        return saveName;
    }

    public long getStart() {
        return start;
    }

    /**
     * Byte offset to resume from; 0 starts over.
     */
    public void setStart(long start) {
        this.start = start;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public ProgressCallback<DownloadInfo> getListener() {
        return listener;
    }

    public void setListener(ProgressCallback<DownloadInfo> listener) {
        this.listener = listener;
    }
}
