/*
 * Downloads a video from a URL into a local cache file and plays it while the download continues.
 * initView asks LoadVideoModel for the response body, and when it arrives, downloadVideo runs on a
 * new thread. That thread appends bytes to the file at AppConfig.getVideoCachePath() and posts
 * messages to mHandler. The handler runs on the main thread: it starts playback once enough bytes
 * are written, reloads the file after a playback error, and logs cache and play progress every
 * second. The download thread writes readSize and mediaLength, and the handler writes isReady. The
 * player callbacks write isError, errorCnt and curPosition. onDestroy deletes the cache file and
 * drops pending messages.
 */
package www.hbj.cloud.platform.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.MediaController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.platform.databinding.LoadVideoLayBinding;
import www.hbj.cloud.platform.ui.LoadVideoModel;
import www.hbj.cloud.platform.utils.FileUtil;

/**
 * 根据URL下载视频
 */
public class LoadingVideoActivity extends BaseBarActivity<LoadVideoLayBinding, LoadVideoModel> {
    /**
     * These codes are the what values of the messages that the download thread and the progress
     * loop send to mHandler.
     */
    private static final int VIDEO_STATE_UPDATE = 0;
    private static final int CACHE_VIDEO_READY = 1;
    private static final int CACHE_VIDEO_UPDATE = 2;
    private static final int CACHE_VIDEO_END = 3;

    /**
     * Set on the main thread when playback first starts. From then on, the download thread uses
     * the smaller update threshold instead of READY_BUFF.
     */
    private boolean isReady = false;
    /**
     * Set by the error listener and cleared once the handler has reloaded the file.
     */
    private boolean isError = false;
    /**
     * Each playback error widens the update threshold to CACHE_BUFF * (errorCnt + 1). For example,
     * after two errors a reload waits for 1,536,000 new bytes.
     */
    private int errorCnt = 0;

    //当前播放Pos
    private int curPosition = 0;

    /**
     * The download address, read from the "url" extra.
     */
    private String remoteUrl;
    /**
     * Stays null until downloadVideo sets it to the cache path. The handler and the player use
     * this same path.
     */
    private String localUrl;

    /**
     * The expected file size: the body's content length plus whatever bytes were already in the
     * cache file.
     */
    private long mediaLength = 0;
    /**
     * The number of bytes now in the cache file. It starts at the file's existing length and grows
     * with each write.
     */
    private long readSize = 0;
    /**
     * CACHE_BUFF is 512,000 bytes.
     */
    private static final int CACHE_BUFF = 512 * 1000; // 更新缓冲区
    /**
     * READY_BUFF is 2,048,000 bytes, and playback starts once more than this is written.
     */
    private static final int READY_BUFF = CACHE_BUFF * 4; // 初始缓存区

    /**
     * The title passed in through the "videoName" extra.
     */
    private String videoName;
    Runnable runnable;

    /**
     * Created while the activity is constructed, so the no-argument Handler binds to the main
     * thread's Looper. That lets it touch the VideoView.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CACHE_VIDEO_READY:
                    isReady = true;
                    // Playback reads the partly written local file, not the remote URL.
                    binding.videoView.setVideoPath(localUrl);
                    binding.videoView.start();
                    break;

                case VIDEO_STATE_UPDATE:
                    // Example: 1,024,000 bytes read out of a mediaLength of 4,096,000 logs
                    // "25.00%".
                    double percent = readSize * 100.0 / (double) mediaLength * 1.0;
                    StringBuilder sb = new StringBuilder(String.format("已缓存: [%.2f%%]", percent));

                    if (binding.videoView.isPlaying()) {
                        curPosition = binding.videoView.getCurrentPosition();

                        int duration = binding.videoView.getDuration();

                        //避免出现NaN
                        if (duration == 0) {
                            duration = 1;
                        }

                        double percentPlay = curPosition * 100.0 / (double) duration * 1.0;

                        // Example: a curPosition of 3,725,000 ms gives per_sec 3725, which is 1 h,
                        // 2 min, 5 s and prints as 01:02:05.
                        int per_sec = curPosition / 1000;
                        int curHour = per_sec / 3600;
                        int curMin = (per_sec / 60) % 60;
                        int curSec = per_sec % 60;

                        sb.append(String.format(" 播放: %02d:%02d:%02d [%.2f%%]",
                                curHour,
                                curMin,
                                curSec,
                                percentPlay));
                    }

                    LogUtils.log(sb.toString());
                    // Progress is logged again every second until percent reaches 100.
                    if (percent < 100)
                        mHandler.sendEmptyMessageDelayed(VIDEO_STATE_UPDATE, 1000);
                    break;
                case CACHE_VIDEO_END:
                case CACHE_VIDEO_UPDATE:
                    // Only a playback that an error paused is reloaded. Setting the path again
                    // prepares the player anew, and onVideoPrepared then seeks back to
                    // curPosition.
                    if (isError) {
                        binding.videoView.setVideoPath(localUrl);
                        binding.videoView.start();
                        isError = false;
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected Class VMClass() {
        return LoadVideoModel.class;
    }

    @Override
    public void initData() {
        // The body arrives through LiveData, so the download starts on the main thread and is then
        // handed to a worker thread.
        viewModel.videoResponseBody.observe(this, body -> {
            onVideoBodyReady(body);
        });
    }

    @Override
    public void initView() {
        remoteUrl = getIntent().getStringExtra("url");
        videoName = getIntent().getStringExtra("videoName");

        binding.videoView.setMediaController(new MediaController(this));

        //准备中
        binding.videoView.setOnPreparedListener(mp -> {
            onVideoPrepared(mp);
        });

        //播放完成
        binding.videoView.setOnCompletionListener(mp -> {
            onVideoCompletion(mp);
        });

        //视频异常
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            return onVideoError(mp, what, extra);
        });
        // The loading dialog stays up until onVideoPrepared or a download failure dismisses it.
        LoadingDialog.getInstance(this).showIfActive();
        viewModel.loadVideoVideo(remoteUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The file must be removed because downloadVideo appends to an existing cache file and
        // counts its length as already cached.
        FileUtil.deleteFile( AppConfig.getVideoCachePath() );
        LoadingDialog.dismissDelayed();
        if (mHandler != null) {
            // A null token removes every pending message, which also stops the one-second progress
            // loop.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected LoadVideoLayBinding bindingView() {
        return LoadVideoLayBinding.inflate(getLayoutInflater());
    }


    private void onVideoBodyReady(ResponseBody body) {
        playVideo(body);
    }


    /**
     * curPosition is 0 on the first start. After a reload it is the last position saved by the
     * progress loop, so playback resumes near where it paused.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        binding.videoView.seekTo(curPosition);
        mp.start();
        LoadingDialog.dismissDelayed();
    }

    /**
     * Reading the body stream blocks, so the download runs on its own thread rather than the main
     * one.
     */
    private void playVideo(ResponseBody body) {
        runnable = () -> {
            downloadVideo(body);
        };
        new Thread(runnable).start();
    }

    private void onVideoCompletion(MediaPlayer mp) {
        // Resetting the position makes a later prepare start from the beginning.
        curPosition = 0;
        binding.videoView.pause();
    }

    /**
     * Returning true tells VideoView the error was handled, so it shows no default error dialog
     * and skips the completion callback.
     */
    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        isError = true;
        ++errorCnt;
        binding.videoView.pause();
        return true;
    }

    /**
     * The two extras set here are the ones initView reads.
     */
    public static void toActivity(Context context, String url, String videoName) {
        Intent intent = new Intent(context, LoadingVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("videoName", videoName);
        context.startActivity(intent);
    }

    /**
     * 下载视频并且缓存回调
     *
     * @param body 视频返回值
     */
    private void downloadVideo(ResponseBody body) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            // The path is only assigned once, and the handler reuses it for every reload.
            if (localUrl == null) {
                localUrl = AppConfig.getVideoCachePath();
            }
            System.out.println("localUrl: " + localUrl);
            File file = new File(localUrl);
            // The parent directories and the file are created on first use, so the append stream
            // below always has a file to open.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            // 获取已缓存大小
            readSize = file.length();

            // Opened in append mode, so new bytes follow any bytes already cached and readSize
            // stays consistent with the file length.
            fos = new FileOutputStream(file, true);
            is = body.byteStream();
            // OkHttp reports -1 when the length is unknown.
            mediaLength = body.contentLength();

            // Without a length, no percentage can be computed, so the method returns before any
            // byte is written.
            if (mediaLength == -1) return;

            // 真实数据大小 = 剩余长度 + 已缓存长度
            mediaLength += readSize;

            byte[] data = new byte[4096];
            int len;

            // 上次通知时的已读大小
            long curRead = 0;

            // 开始定时输出缓存进度
            mHandler.sendEmptyMessage(VIDEO_STATE_UPDATE);
            // Each read fills up to a 4096-byte buffer. A write failure is printed, and readSize
            // only grows when the write succeeds.
            while ((len = is.read(data)) != -1) {
                // A closed screen stops the download, so no message reaches its views.
                if (isDestroyed()) return;
                try {
                    fos.write(data, 0, len);
                    readSize += len; // 当前已读大小
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // curRead remembers readSize at the last notification. Example: on an empty file,
                // playback is signalled once more than 2,048,000 bytes are written. After that,
                // with no errors, an update is signalled after each further 512,000-odd bytes.
                if (!isReady && (readSize - curRead) > READY_BUFF) {
                    // 开始播放
                    mHandler.sendEmptyMessage(CACHE_VIDEO_READY);
                    curRead = readSize;
                } else if (isReady && (readSize - curRead) > CACHE_BUFF * (errorCnt + 1)) {
                    // 当前缓存进度
                    mHandler.sendEmptyMessage(CACHE_VIDEO_UPDATE);
                    curRead = readSize;
                }
            }
            // Sent at the end so a view paused by an error can reload from the complete file; a
            // file shorter than READY_BUFF starts playing here.
            mHandler.sendEmptyMessage(isReady ? CACHE_VIDEO_END : CACHE_VIDEO_READY);

        } catch (Exception e) {
            e.printStackTrace();
            // The dialog is dismissed on the UI thread because this catch runs on the download
            // thread.
            runOnUiThread(LoadingDialog::dismissDelayed);
            ToastUtils.showToast("视频加载失败");
        } finally {
            try {
                // The two streams are closed separately, so an exception from one close does not
                // skip the other.
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }

            try {
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
