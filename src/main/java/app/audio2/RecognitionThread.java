/*
 * Runs speech recognition on a worker thread. It starts the microphone recording held in the
 * shared PaintState, feeds each buffer to the Vosk recognizer, and posts full or partial results
 * to the state's Handler as ResultRunnable tasks. The loop ends on interrupt or, when a frame
 * limit is set, once that budget is spent. Recording is then stopped and, unless the thread was
 * cancelled, a RecognizerTask is posted to report completion. A failure to start is reported
 * through a posted ExpiryRunnable that carries an IOException.
 */
package app.audio2;

import paint.PaintState;

import tasks.ExpiryRunnable;

import app.speech2.VoskModelLoader;

import android.media.AudioRecord;
import android.os.Handler;

import java.io.IOException;

public final class RecognitionThread extends Thread {
    /**
     * Volatile because another thread sets it. Once it is true, audio is still read but thrown
     * away, and no completion task is posted.
     */
    public volatile boolean cancelled = false;
    // -1 means no frame limit
    public final int frameLimit;
    public int framesRemaining;
    public final VoskModelLoader listener;
    public final PaintState resources;

    public RecognitionThread(PaintState paintState, VoskModelLoader voskModelLoader) {
        this.resources = paintState;
        this.listener = voskModelLoader;
        this.frameLimit = -1;
        this.framesRemaining = -1;
    }

    @Override
    public final void run() {
        ((AudioRecord) this.resources.audioRecord).startRecording();
        // State 1 is AudioRecord.RECORDSTATE_STOPPED, meaning startRecording did not take effect.
        // The recorder is stopped and the failure is posted instead of entering the loop.
        if (((AudioRecord) this.resources.audioRecord).getRecordingState() == 1) {
            ((AudioRecord) this.resources.audioRecord).stop();
            IOException error =
                    new IOException(
                            "Failed to start recording. Microphone might be already in use.");
            ((Handler) this.resources.handler).post(new ExpiryRunnable(18, this, error));
            return;
        }
        int bufferSize = this.resources.bufferSize;
        short[] buffer = new short[bufferSize];
        while (!Thread.interrupted() && (this.frameLimit == -1 || this.framesRemaining > 0)) {
            int read = ((AudioRecord) this.resources.audioRecord).read(buffer, 0, bufferSize);
            if (this.cancelled) {
                // A cancelled thread keeps draining the microphone until it is interrupted,
                // without passing audio to the recognizer.
                continue;
            } else if (read >= 0) {
                if (((org.vosk.Recognizer) this.resources.recognizer).acceptWaveForm(buffer, read)) {
                    String result = ((org.vosk.Recognizer) this.resources.recognizer).getResult();
                    ((Handler) this.resources.handler).post(new ResultRunnable(this, result, 0));
                } else {
                    String partialResult = ((org.vosk.Recognizer) this.resources.recognizer).getPartialResult();
                    ((Handler) this.resources.handler).post(new ResultRunnable(this, partialResult, 1));
                }
                if (this.frameLimit != -1) {
                    // AudioRecord.read on a short array returns a count of shorts, so the budget
                    // is counted in samples.
                    this.framesRemaining -= read;
                }
            } else {
                throw new RuntimeException("error reading audio buffer");
            }
        }
        ((AudioRecord) this.resources.audioRecord).stop();
        if (!this.cancelled) {
            if (this.frameLimit == -1 || this.framesRemaining > 0) {
                String finalResult = ((org.vosk.Recognizer) this.resources.recognizer).getFinalResult();
                ((Handler) this.resources.handler).post(new RecognizerTask(this, finalResult));
                return;
            }
            ((Handler) this.resources.handler).post(new RecognizerTask(this));
        }
    }
}
