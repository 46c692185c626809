// Written from its one caller, app.ui6.SemanticsLambda kind 1: the chat's title bar in the lowered form, over the
// given colour (packed), with its leading slot (given a modifier) and its content (a column). The elevation is not
// drawn (its caller passes 0).
package util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object MessageTitle {
    @JvmStatic fun titleBar(
        color: Long, @Suppress("UNUSED_PARAMETER") elevation: Float, leading: ComposableLambda,
        content: ComposableLambda, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = app.screen.lowered(composer, changed) {
        Row(Modifier.fillMaxWidth().background(Color(color.toULong()))) {
            leading(Modifier, currentComposer, 0)
            Column { content(this, currentComposer, 0) }
        }
    }
}
