// Bridge to androidx.constraintlayout.compose.ChainStyle's companion: e, the style the app's chains pass explicitly
// (not the default Spread, which the callers leave to createVerticalChain's default); Packed is a best guess.
package r1

import androidx.constraintlayout.compose.ChainStyle

object b_2 {
    @JvmField val e: ChainStyle = ChainStyle.Packed
}
