/*
 * Streams HTTP downloads into files and can resume from a byte offset. start registers the Call in
 * calls under the instance lock and then enqueues it. The OkHttp callback writes the body into the
 * file at the offset, passes progress to a DownloadObserver, and hands the result to finish.
 * finish and stop both take the URL's entry out of calls under the lock, and finish reports only
 * while the entry still holds its own call.
 */
package www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import www.hbj.cloud.baselibrary.ngr_library.download.callback.ProgressCallback;
import www.hbj.cloud.baselibrary.ngr_library.download.observer.DownloadObserver;

/**
 * Downloads files with OkHttp, writing each chunk straight to the save path and reporting
 * progress through DownloadObserver. Every callback runs on the main thread. One download per URL
 * at a time.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps each URL to its running Call and is guarded by this instance's lock; having an entry is
     * what marks a URL as busy.
     */
    private final Map<String, Call> calls = new HashMap<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public synchronized void start(final DownloadInfo info) {
        // A repeat start for a busy URL does nothing and calls no listener.
        if (calls.containsKey(info.getUrl())) {
            return;
        }
        final ProgressCallback<DownloadInfo> callback = info.getListener();
        final DownloadObserver<DownloadInfo> observer = new DownloadObserver<>(info, handler);
        info.setState(DownState.START);
        // Progress counts the bytes already on disk, so a resume from 1000 reports from 1000.
        info.setReadLength(info.getStart());
        if (callback != null) {
            // Runs on the thread that called start, before the request is sent.
            callback.onStart();
        }
        Request.Builder builder = new Request.Builder().url(info.getUrl());
        if (info.getStart() > 0) {
            builder.header("Range", "bytes=" + info.getStart() + "-");
        }
        Call call = client.newCall(builder.build());
        // Stored while start still holds the lock, so finish, which needs the same lock, cannot
        // run before the entry exists.
        calls.put(info.getUrl(), call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(info, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Without a partial answer the file starts over from byte 0.
                    long offset = response.code() == 206 ? info.getStart() : 0;
                    // With a 206, a start of 1000 and 500 body bytes, total is 1500; an unknown
                    // length stays -1.
                    long total = body.contentLength() < 0 ? -1 : offset + body.contentLength();
                    File file = new File(info.getSavePath());
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                        // Cuts the file to the offset: a full 200 reply rewrites it from empty,
                        // and a 206 keeps the first offset bytes.
                        out.setLength(offset);
                        out.seek(offset);
                        byte[] buffer = new byte[8192];
                        long read = offset;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            observer.update(read, total, false);
                        }
                        // The last update passes read as the total, so the size is known even when
                        // total was -1.
                        observer.update(read, read, true);
                    }
                    finish(info, call, null);
                } catch (IOException e) {
                    finish(info, call, e);
                }
            }
        });
    }

    /**
     * Cancels the download of this URL, if one is running, and tells the listener it stopped.
     */
    public void stop(DownloadInfo info) {
        Call call;
        synchronized (this) {
            call = calls.remove(info.getUrl());
        }
        if (call != null) {
            call.cancel();
        }
        // A finished download stays FINISH and gets no onStop; otherwise onStop runs on the
        // caller's thread even when nothing was running.
        if (info.getState() != DownState.FINISH) {
            info.setState(DownState.STOP);
            if (info.getListener() != null) {
                info.getListener().onStop();
            }
        }
    }

    private void finish(final DownloadInfo info, Call call, final IOException error) {
        synchronized (this) {
            // Only the call still registered may report: after a stop and a new start for the same
            // URL, the old call's late result is ignored.
            if (calls.get(info.getUrl()) != call) {
                return;
            }
            calls.remove(info.getUrl());
        }
        handler.post(() -> {
            ProgressCallback<DownloadInfo> callback = info.getListener();
            // A stop or pause set before this runs suppresses the outcome.
            if (info.getState() == DownState.STOP || info.getState() == DownState.PAUSE) {
                return;
            }
            if (error != null) {
                info.setState(DownState.ERROR);
                if (callback != null) {
                    callback.onError(error);
                }
            } else {
                info.setState(DownState.FINISH);
                if (callback != null) {
                    callback.onNext(info);
                    callback.onComplete();
                }
            }
        });
    }
}
