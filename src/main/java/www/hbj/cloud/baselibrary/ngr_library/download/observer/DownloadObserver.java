/*
 * Receives byte counts from the download listener, records them on the DownloadInfo, and posts the
 * progress to the task's ProgressCallback on the handler's thread. The callback is held through a
 * SoftReference, so reporting stops once it has been reclaimed. resetTask swaps in another task
 * and its callback while keeping the same handler. accept ignores emitted items.
 */
package www.hbj.cloud.baselibrary.ngr_library.download.observer;

import android.os.Handler;

import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;

import www.hbj.cloud.baselibrary.ngr_library.download.callback.ProgressCallback;
import www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download.DownState;
import www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download.DownloadInfo;
import www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download.listener.DownloadProgressListener;

public class DownloadObserver<T> implements DownloadProgressListener, Consumer<T> {

    private SoftReference<ProgressCallback> callbackRef;

    private Handler handler;

    private DownloadInfo task;

    public DownloadObserver(DownloadInfo task, Handler handler) {
        this.callbackRef = new SoftReference(task.getListener());
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void update(long readLength, final long countLength, boolean done) {
        // 已记录总长大于本次总长时，读取长度加上两者差值
        if (task.getCountLength() > countLength) {
            // Example: the recorded total is 1000 and this response reports 600 with 100 read, so
            // readLength becomes 1000 - 600 + 100 = 500, the position in the whole file.
            readLength = task.getCountLength() - countLength + readLength;
        } else {
            task.setCountLength(countLength);
        }


        task.setReadLength(readLength);

        if (callbackRef.get() == null) {
            return;
        }

        // The state check runs when the Runnable executes, so a pause or stop set after posting
        // still suppresses that update.
        handler.post(new Runnable() {
            @Override
            public void run() {

                //如果下载状态是暂停或者是停止，不回调progress
                if (task.getState() == DownState.PAUSE || task.getState() == DownState.STOP) {
                    return;
                }
                // Any progress that gets through marks the task as downloading.
                task.setState(DownState.DOWN);
                callbackRef.get().updateProgress(task.getReadLength(), task.getCountLength());
            }
        });
    }

    public void resetTask(DownloadInfo task) {
        callbackRef = new SoftReference<>(task.getListener());
        this.task = task;
    }

    @Override
    public void accept(T t) throws Exception {

    }
}
