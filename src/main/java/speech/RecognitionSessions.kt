package speech

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import org.vosk.Recognizer
import paint.PaintState

/**
 * An offline recognition session for a recognizer (app.sync2.DispatchLambda kind 3, once the Vosk model is loaded), as
 * Vosk's speech service opens one: a mono 16-bit recorder from the voice-recognition source at the recognizer's sample
 * rate, reading 0.2 s buffers, results posted to the main thread.
 */
object RecognitionSessions {
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun open(recognizer: Recognizer, sampleRate: Float): PaintState {
        val bufferSize = Math.round(sampleRate * 0.2f)
        val record = AudioRecord(
            MediaRecorder.AudioSource.VOICE_RECOGNITION, sampleRate.toInt(), AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2,
        )
        return PaintState(recognizer, record, bufferSize, Handler(Looper.getMainLooper()))
    }
}
