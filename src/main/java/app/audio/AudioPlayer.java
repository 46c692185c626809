/*
 * Wraps one MediaPlayer that plays audio files and reports each playback change to a StateListener
 * through setPlaying. As a lifecycle observer it pauses when its owner pauses, and pauses and then
 * releases the player on destroy. onResume does nothing, so playback does not restart by itself.
 * When an error listener is given, a lazily built Runnable is posted on the main looper 100 ms
 * after playback starts and is removed when it stops.
 */
package app.audio;

import kotlin.Lazy;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.media.ActionDispatcher;
import app.ui.common.UnsafeLazyKt;
import java.io.File;
import listener.IntEventListener;
import listener.StateListener;

public final class AudioPlayer implements MediaPlayer.OnCompletionListener, DefaultLifecycleObserver {

        public boolean isPlaying;
        public boolean isPrepared;
        /**
         * True exactly when the constructor got a non-null error listener; only then does
         * setPlaying touch progressTask, so the Runnable is never built otherwise.
         */
        public final boolean hasFallback;
        public final Lazy progressTask;
        public final   Handler mainHandler;
        public final   StateListener playbackCallback;
        public final   IntEventListener errorListener;

        @Override
        public void onResume(LifecycleOwner lifecycleOwner) {

        }

        @Override
        public void onDestroy(LifecycleOwner lifecycleOwner) {

            // Pausing first tells the listener that playback stopped; after release the player
            // must not be used again.
            pause();
            try {
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onPause(LifecycleOwner lifecycleOwner) {
            this.pause();
        }



        public final void setSpeed(float f)  {
            try {
                // Ignored until isPrepared is true; errors from the player or an invalid speed are
                // printed and swallowed.
                if(!isPrepared)return;
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(f));
            } catch (Exception e) {
              e.printStackTrace();
            }

        }

        /** The speed setter under the name the view models call (setSpeed). */
        public final void setSpeed2(float f) { setSpeed(f); }

        /**
         * Prepares audio file to play.
         */
        public final void prepareFile(String str, boolean z) {

            if (str != null) {
                File file = new File(str);
                if (file.exists()) {
                    try {
                        // Cleared before reset so setSpeed ignores calls for the new source until
                        // something sets it again.
                        this.isPrepared = false;
                        this.player.reset();
                        this.player.setDataSource(str);
                        this.player.prepare();
                        // With z false the file is only prepared (prepare is synchronous); with z
                        // true playback starts below.
                        if(!z) {
                            return;
                        }
                    } catch (Exception ex) {
                        Log.e(AudioPlayer.class.getName(), "pauseMediaPlayer prepareFileToPlay: exception => " + ex.getMessage());
                        Log.e("audio_debug", "failed ro prepare audio file");
                        return ;
                    }

                    try {
                        this.player.start();
                        this.setPlaying(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // A null path does nothing at all, while a path to a missing file only logs.
                Log.e("audio_debug", "failed ro prepare audio file");
            }

        }

        @Override
        public void onCompletion(MediaPlayer it) {
           // The listener hears onDone before the playing flag is cleared.
           this.playbackCallback.onDone();
            this.setPlaying(false);
        }

        public final void setPlaying(boolean playing) {
            // The listener is told before isPlaying changes, so reading isPlaying inside onFlag
            // gives the old value.
            playbackCallback.onFlag(playing);
            isPlaying = playing;
            if (!hasFallback) return;
            Lazy task=progressTask;
            Handler handler = mainHandler;
            if (playing) {
               // Lazy hands back the same Runnable each time, so removeCallbacks on stop cancels
               // the post made on start.
               handler .postDelayed((Runnable) task.getValue(),100L);
                return;
            }
            handler.removeCallbacks((Runnable) task.getValue());
        }


        public final MediaPlayer player;

      public final void pause() {
            try {

                // MediaPlayer.pause is called only while playing; setPlaying(false) runs in either
                // case unless isPlaying itself throws.
                if (this.player.isPlaying()) {
                    this.player.pause();
                }
                this.setPlaying(false);
          } catch (Exception e1) {e1.printStackTrace();}

        }

        /**
         * Starts audio playback.
         */
        public final void play() {

            try {
                // If start throws, the error is printed and the playing state is left unchanged.
                this.player.start();
                this.setPlaying(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onCreate(LifecycleOwner lifecycleOwner) {
            DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        }

        @Override
        public void onStart(LifecycleOwner lifecycleOwner) {
            DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        }

        @Override
        public void onStop(LifecycleOwner lifecycleOwner) {
            DefaultLifecycleObserver.super.onStop(lifecycleOwner);
        }



        public AudioPlayer(StateListener callback) {
            // Mask 2 marks the error listener as omitted, so hasFallback is false and no progress
            // task is ever posted.
            this(callback, null, 2);
        }

        public AudioPlayer(  StateListener callback, IntEventListener errCallback, int mask) {
            // Kotlin default-argument mask: bit 2 leaves the error listener unset.
            if ((mask & 2) != 0) {
                errCallback = null;
            }

            this.playbackCallback=callback;
            this.errorListener=errCallback;
            this.hasFallback = errCallback != null;

            player = new MediaPlayer();
            player.setOnCompletionListener(this);
            mainHandler = new Handler(Looper.getMainLooper());
            progressTask = UnsafeLazyKt.unsafeLazy(new ActionDispatcher(this, 22));
            player.setOnPreparedListener(new MediaPlayerPreparedListener(this));


        }
    }
