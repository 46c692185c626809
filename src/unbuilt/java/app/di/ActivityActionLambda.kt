package app.di

import c0.b_2
import c0.o_2
import com.melritia.shiva.MainActivity

class ActivityActionLambda(
    val activity: MainActivity,
    val callback: () -> Unit,
    i: Int,
    val kind: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Kind 0 shows the theme config; any other kind shows the status bar. The fixed b_2.D(65) is
     * passed instead of changed.
     */
    override fun invoke(composer: o_2, changed: Int) {
        val timeBlock = MainActivity.defaultIndex
        when (kind) {
            0 -> activity.showThemeConfig(callback, composer, b_2.D(65))
            else -> activity.showStatusBar(callback, composer, b_2.D(65))
        }
    }
}
