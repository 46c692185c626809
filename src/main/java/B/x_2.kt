@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * A merged composable lambda (kind, two captures), written from ComposeBlock kind 0: kind 8 is the nav host's
 * destination content, the entry's composable destination drawn in the animated content scope; kind 6 (N3.l_2 kind 0,
 * navigation-compose's DialogHost) a dialog destination's content for its entry. No other kind's body is in the tree.
 */
class x_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 6) {
            val destination = a as androidx.navigation.compose.DialogNavigator.Destination
            (destination.content as androidx.compose.runtime.internal.ComposableLambda).invoke(b, composer, 0)
            return
        }
        if (kind != 8) throw UnsupportedOperationException("x_2 kind $kind")
        val entry = a as NavBackStackEntry
        val content = (entry.destination as ComposeNavigator.Destination).content as androidx.compose.runtime.internal.ComposableLambda
        content(b as AnimatedContentScope, entry, composer, 0)
    }
}
