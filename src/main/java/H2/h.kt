// Bridges to androidx.compose.material.MaterialTheme (colors, typography).
package H2

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object h {
    @JvmStatic fun O(composer: Composer): Colors {
        // The composable lambda returns Unit, so the theme value comes out through this captured
        // variable, which is set during the call below and before the !! read.
        var colors: Colors? = null
        val content: @Composable () -> Unit = { colors = MaterialTheme.colors }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return colors!!
    }

    @JvmStatic fun T(composer: Composer): Typography {
        // Same pattern as O: the typography is read in the caller's composition, with changed
        // flags 0, then returned.
        var typography: Typography? = null
        val content: @Composable () -> Unit = { typography = MaterialTheme.typography }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return typography!!
    }
}
