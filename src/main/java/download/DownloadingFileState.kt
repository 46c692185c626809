/*
 * Parcelable download progress snapshot; sizes are strings, not numbers, and status starts
 * UNDEFINED.
 */
package download

import android.os.Parcelable
import app.course.DownloadStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadingFileState(
    val downloadedSize: String = "",
    val totalDownloadSize: String = "",
    val downloadPercent: Int = 0,
    val downloadStatus: DownloadStatus = DownloadStatus.UNDEFINED
) : Parcelable
