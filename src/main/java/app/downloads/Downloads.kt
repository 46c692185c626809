package app.downloads

import androidx.compose.runtime.internal.ComposableLambda
import app.reminders.listFooter

/** The download states the downloads list shows beside its rows. */
interface DownloadStates

/** The item after the last download row. */
object DownloadFooter {
    val content: ComposableLambda = listFooter(1482715347)
}
