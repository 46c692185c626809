/*
 * A no-argument function object whose kind chooses what is done with argument: kind 0 writes it
 * into a MutableIntState, 1 passes it to a NavActionHandler, 2 returns the result of a call on a
 * TextLayoutResultProxy, and any other kind shows a toast built from it. captured must have the
 * type its kind expects, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.R
import app.fetch.NavActionHandler
import app.util.showToastMessage
import androidx.compose.ui.text.TextLayoutResult

class ActionLambda(private val argument: Int, private val kind: Int, private val captured: Any?) :
    Function0<Any> {
    /**
     * Builds a kind 0 instance that sets the given int state.
     */
    constructor(argument: Int, lambda: MutableIntState) : this(argument, 0, lambda)

    override operator fun invoke(): Any {
        val arg = this.argument
        return when (this.kind) {
            0 -> {
                (this.captured as MutableIntState).intValue = arg
                Unit
            }
            1 -> {
                (this.captured as NavActionHandler).invoke(arg)
                Unit
            }
            2 -> {
                ((this.captured as androidx.compose.foundation.text.TextLayoutResultProxy).e as TextLayoutResult).b.d(arg)
            }
            else -> {
                val context = this.captured as Context
                showToastMessage(
                    context = context,
                    message = context.getString(R.string.throwable, arg)
                )
                Unit
            }
        }

    }
}
