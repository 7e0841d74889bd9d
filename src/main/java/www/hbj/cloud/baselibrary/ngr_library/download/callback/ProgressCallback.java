/*
 * Callback that a download reports to: onStart, updateProgress, onComplete and onNext must be
 * implemented, while onError, onPuase and onStop do nothing unless overridden.
 */
package www.hbj.cloud.baselibrary.ngr_library.download.callback;

public abstract class ProgressCallback<T> {

    public abstract void onStart();

    /**
     * 正在下载中
     */
    public abstract void updateProgress(long readLength, long countLength);

    /**
     * 下载完成
     */
    public abstract void onComplete();

    public abstract void onNext(T t);
    public void onError(Throwable e) {

    }


    public void onPuase() {
    }


    public void onStop() {
    }

}
