package www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download;

/**
 * Lifecycle of a DownloadInfo.
 */
public enum DownState {
    START,
    DOWN,
    PAUSE,
    STOP,
    ERROR,
    FINISH
}
