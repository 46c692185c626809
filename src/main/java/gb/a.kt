@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package gb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its callers: the restart step of the course screens (kind 13 SettingsScreen,
 * 21 HomeScreen in course/ui/CourseComposables.kt), which draws the screen again (the view model is looked up anew).
 */
class a(
    private val navController: M3.i_2,
    private val viewModel: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            13 -> course.ui.SettingsScreen(navController, composer, updateChangedFlags(changed or 1))
            21 -> course.ui.HomeScreen(navController, composer, updateChangedFlags(changed or 1))
        }
    }
}
