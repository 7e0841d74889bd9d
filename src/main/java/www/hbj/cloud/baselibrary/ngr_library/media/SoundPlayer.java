/*
 * Plays one bundled sound, sound/tts_success.wav, through a process-wide singleton. play only
 * queues a task on a single worker thread. That task holds the instance lock while it builds a
 * fresh MediaPlayer from the asset, raises the alarm stream to full volume, prepares
 * asynchronously and starts once prepared. A latch keeps the worker blocked until playback
 * completes or setup fails, so queued plays run one after another and never overlap.
 */
package www.hbj.cloud.baselibrary.ngr_library.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.hbj.cloud.baselibrary.ngr_library.media.assets.AssetUtils;

public class SoundPlayer {


    /**
     * Volatile so that the double-checked null test in getInstance sees a fully built object when
     * another thread created it.
     */
    private volatile static SoundPlayer instance = null;
    private MediaPlayer player;
    private int playCount = 0;
    private ExecutorService executor;

    private SoundPlayer(Context context) {
        this.context = context;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Only enqueues the work; with a single worker thread, a second play waits until the first
     * playSound returns.
     */
    private void playAsync() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                playSound();
            }
        });
    }


    private Context context;

    private void playSound() {
        synchronized (SoundPlayer.this) {
            player = new MediaPlayer();
            playCount = 0;
            final CountDownLatch latch = new CountDownLatch(1);
            try {
                // The path is relative to the assets root; an IOException from openFd falls into
                // the catch below.
                AssetFileDescriptor afd = AssetUtils.openAssetFd(context, "sound/tts_success.wav");
                try {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    afd.close();
                }
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Flag 0 changes the volume without showing any UI; the player is routed to this
                // same alarm stream just below.
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.reset();
                        playCount++;
                        Log.e("mediaPlayer:", playCount + "");
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        latch.countDown();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                player.release();
                latch.countDown();
            }
            try {
                latch.await();
                SoundPlayer.this.notifyAll();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only the first caller's context is stored; later calls return the existing instance and
     * ignore their argument.
     */
    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer(context);
                }
            }
        }
        return instance;
    }

    public void play() {
        playAsync();
    }

}
