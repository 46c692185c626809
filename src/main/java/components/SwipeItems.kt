package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered
import app.sync2.NavRequest
import download.DownloadBannerState

/** Written from app.ui.compose2.ComposableLambda scene 6 (another build's navigation rows), lowered form. */
object SwipeItems {
    /** The request's text and count; a click runs onClick. The banner state is not read by this plain row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun itemContent(request: NavRequest, bannerState: DownloadBannerState, onClick: () -> Any, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Row(Modifier.clickable { onClick() }) {
                Text(request.text)
                Text(request.count.toString())
            }
        }
}
