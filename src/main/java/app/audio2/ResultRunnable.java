package app.audio2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posted by RecognitionThread for each recognizer result: kind 0 a full result, kind 1 a partial one (the
 * recognizer's JSON). A full result's text goes to the view model as the platform recognizer's results do;
 * partial results are not used, as SpeechListener.onPartialResults does not use them.
 */
public final class ResultRunnable implements Runnable {
    public final RecognitionThread owner;
    public final String result;
    public final int kind;

    public ResultRunnable(RecognitionThread recognitionThread, String result, int kind) {
        this.owner = recognitionThread;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            return;
        }
        try {
            this.owner.listener.callback.updateText(new JSONObject(this.result).optString("text"));
        } catch (JSONException e) {
            this.owner.listener.callback.logError(e);
        }
    }
}
