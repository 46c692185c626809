/*
 * Stores a screen-density bucket derived from the screen width into the primary setting. Variant 0
 * does the write directly; any other variant passes a fresh variant-0 instance to
 * RangeUtils.relaunch together with a reference to the view model's updateDensityJob property.
 */
package app.home2

import app.notification.NotificationMessage
import app.util.RangeUtils
import kotlinx.coroutines.CoroutineScope

class DensityCoroutine(private val variant: Int, private val viewModel: HomeViewModel, private val screenWidth: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Density bucket chosen from the screen width
                val density = if (screenWidth < 330) "xhdpi" else if (screenWidth < 600) "xxhdpi" else "xxxhdpi"
                viewModel.settings.primarySetting.updateData(NotificationMessage(1, density, null))
            }
            // The update runs as the job held in updateDensityJob
            else -> RangeUtils.relaunch(
                DensityCoroutine(0, viewModel, screenWidth),
                viewModel::updateDensityJob
            )
        }
    }
}
