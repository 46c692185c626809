/*
 * Builds one label per navigation destination when the object is first used. Each label is a
 * composable that looks up its string resource while composing, so it shows the current locale's
 * text. Each is exposed as a (Composer, Int) function that callers invoke directly.
 */
package app.ui6

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

/** The navigation labels the app.ui6 lambda holders wrap: each draws its destination's name (the nav_* strings). */
object NavItem {
    @JvmField val COURSES = label(R.string.nav_courses)
    @JvmField val PRACTICE = label(R.string.nav_practice)
    @JvmField val PROFILE = label(R.string.nav_profile)
    @JvmField val SETTINGS = label(R.string.nav_settings)
    @JvmField val CHAT = label(R.string.nav_chat)
    @JvmField val SOUND = label(R.string.nav_sound)
    @JvmField val DASHBOARD = label(R.string.nav_dashboard)
    @JvmField val LEVELS = label(R.string.nav_levels)
    @JvmField val REMINDERS = label(R.string.nav_reminders)
    @JvmField val STATS = label(R.string.nav_stats)
    @JvmField val HOME = label(R.string.nav_home)
    @JvmField val SHOP = label(R.string.nav_shop)
    @JvmField val LIBRARY = label(R.string.nav_library)

    /**
     * Only captures resId here. The string is resolved each time the label is composed, not when
     * the field is created.
     */
    private fun label(resId: Int): (Composer, Int) -> Unit {
        val content: @Composable () -> Unit = { Text(stringResource(resId)) }
        // The cast goes unchecked, so any mismatch would surface only when a caller invokes the
        // label.
        @Suppress("UNCHECKED_CAST")
        return content as (Composer, Int) -> Unit
    }
}
