package app.common

import androidx.compose.runtime.MutableState

/** The click callback app.dictation.ChallengeContentLambda remembers (its kind 17): runs the action it is given. */
class ActionCallback(private val kind: Int, private val action: () -> Unit, private val state: MutableState<Long?>) : () -> Unit {
    override fun invoke() = action()
}
