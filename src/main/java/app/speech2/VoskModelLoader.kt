/*
 * Holds the state for on-device Vosk speech recognition: the view model to report to, the
 * coroutine scope, and a model downloader built from the download manager. It also keeps slots for
 * the loaded Model and the running session. Construction only creates the downloader, and model
 * and session start out null.
 */
package app.speech2

import android.content.Context
import app.adm.AdmDownloadManager
import kotlinx.coroutines.CoroutineScope
import app.download.VoskModelDownloader
import app.speech.SpeechViewModel
import kotlinx.coroutines.Job
import org.vosk.Model
import paint.PaintState
import java.lang.ref.WeakReference

class VoskModelLoader(
    context: Context,
    callback: SpeechViewModel,
    scope: CoroutineScope,
    adm: AdmDownloadManager,
    private val noImages: Boolean
) {
    @JvmField val callback: SpeechViewModel
    private val scope: CoroutineScope
    private var loadJob: Job? = null
    @JvmField var model: Model? = null
    /** The running recognition session, null while none runs. */
    var session: PaintState? = null
    /**
     * A weak reference, so this holder does not keep the context from being garbage collected.
     */
    @JvmField val contextRef = WeakReference(context)

    val state: VoskModelDownloader

    /** The view model under the name SpeechViewModel.stopEngine reads it by. */
    val viewModel: SpeechViewModel get() = callback

    init {
        this.callback = callback
        this.scope = scope
        this.state = VoskModelDownloader(adm, context, scope)
    }
}
