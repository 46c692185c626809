/*
 * Holds a saved PlaybackController, result and step label; when o gets a result it stores it and
 * calls PlaybackController.play again with itself.
 */
package app.shiva.core;

public final class RecordContinuation extends Yb.c_2 {
    public PlaybackController savedStore;
    public Object result;
    public int label;
    public final PlaybackController controller;

    public RecordContinuation(PlaybackController playbackController, Yb.c_2 continuation) {
        super(continuation);
        this.controller = playbackController;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.play(null, this);
    }
}
