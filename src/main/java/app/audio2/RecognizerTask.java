/*
 * Runs on the Handler's thread after recognition ends. The two-argument constructor sets mode 1,
 * which calls the listener's onFinished callback. The one-argument constructor sets mode 0, which
 * only touches the listener.
 */
package app.audio2;

public final class RecognizerTask implements Runnable {
    public final int mode;
    public final RecognitionThread owner;

    public RecognizerTask(RecognitionThread recognitionThread) {
        this.mode = 0;
        this.owner = recognitionThread;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.listener.getClass();
                return;
            default:
                this.owner.listener.callback.onFinished();
                return;
        }
    }

    // The result text itself is not passed on.
    public RecognizerTask(RecognitionThread recognitionThread, String result) {
        this.mode = 1;
        this.owner = recognitionThread;
    }
}
