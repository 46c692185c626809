package tasks;

import app.audio2.RecognitionThread;

/**
 * A runnable posted to a handler, the work picked by kind. Kind 18: the recognition thread could not start
 * recording; the error goes to the view model, which leaves the listening state (as VoskModelLoader's stop does).
 */
public final class ExpiryRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ExpiryRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                {
                    RecognitionThread thread = (RecognitionThread) this.target;
                    thread.listener.callback.logError((Exception) this.arg);
                    thread.listener.callback.reset();
                    return;
                }
            default:
                throw new IllegalStateException("ExpiryRunnable kind " + this.kind);
        }
    }
}
