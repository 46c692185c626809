package course.ui

import androidx.compose.foundation.layout.height
import download.DownloadingFileState

/** The holder callers name for CourseComposables' helpers. */
object CourseComposables {
    /** The content over a spacer [height] dp tall (the restart of app.ui.FloatComposeLambda's last kind). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ContentSpacer(height: Float, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.screen.lowered(composer, changed) {
            androidx.compose.foundation.layout.Column {
                (content as @androidx.compose.runtime.Composable () -> Unit)()
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(androidx.compose.ui.unit.Dp(height)))
            }
        }

    /** Whether the file is being fetched: its status is one of the downloading ones (PENDING, QUEUED, RUNNING). */
    @JvmStatic
    fun isDownloading(state: DownloadingFileState): Boolean = state.downloadStatus.downloading

    /** The recognizer intent (SpeechListener, ServiceFactory's speaking view model). */
    @JvmStatic
    fun createSpeechRecognizerIntent(context: android.content.Context) = app.speech.createSpeechRecognizerIntent(context)

    /** The items one under another, each as its text (lowered form). */
    @JvmStatic
    fun CourseList(items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column { items.forEach { androidx.compose.material.Text(it.toString()) } }
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The draw lambda scene 9 of app.ui.compose2.ComposableLambda builds as CourseComposables(color, height, kind). */
    operator fun invoke(color: Long, height: Float, kind: Int): (Any?) -> Unit = CourseOverlayDraw(color, height, kind)
}
