/*
 * Calls UiHelpers.ShowSnackbar with the eight stored values and the caller's Composer. The field
 * named actions, with its lowest bit set, goes through updateChangedFlags as the changed mask, and
 * content is passed after it. The p2 flags given to invoke are not used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.UiHelpers

class SnackbarMessageLambda(
    private val msg: String,
    private val color: Long,
    private val type: SnackbarHostState,
    private val icon: SnackbarDuration,
    private val textColor: String,
    private val duration: Long,
    private val actions: Int,
    private val content: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        UiHelpers.ShowSnackbar(
            this.msg,
            this.color,
            this.type,
            this.icon,
            this.textColor,
            this.duration,
            p1,
            updateChangedFlags(this.actions or 0x1),
            this.content
        )
    }
}
