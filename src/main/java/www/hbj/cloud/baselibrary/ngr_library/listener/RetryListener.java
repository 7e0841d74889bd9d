package www.hbj.cloud.baselibrary.ngr_library.listener;

/**
 * Listener for retry requests.
 */
public interface RetryListener {
    void onRetry();
}
