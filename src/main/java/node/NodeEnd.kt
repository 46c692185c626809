// Bridges to the R8 outline that closes two groups (a node when the flag is set, else a replace group) and then the restart
// group, returning its scope (as O0.A_2.q does).
package node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

object NodeEnd {
    @JvmStatic fun endNode(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        return composer.endRestartGroup()
    }
}
