/*
 * Runs one of two MainActivity composables inside a composable lambda called with the given
 * composer: kind 0 shows the theme configuration and any other kind shows the status bar, each
 * given callback cast to the provider type that screen takes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di

import c0.b_2
import androidx.compose.runtime.Composer
import com.melritia.shiva.MainActivity

class ActivityActionLambda(
    val activity: MainActivity,
    val callback: () -> Unit,
    i: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The activity's composables are in source form: they run through a composable lambda.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            when (kind) {
                0 -> activity.showThemeConfig(callback as () -> com.melritia.shiva.ThemeConfiguration)
                else -> activity.showStatusBar(callback as () -> app.home2.ScreenSettings)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, b_2.D(65))
    }
}
