/*
 * Shows one of two chat buttons inside an AnimatedVisibilityScope: kind 0 gives ChatCloseButton,
 * and any other kind gives ChatRetryButton. Each branch remembers a ChatItemButtonAction built
 * from state, message and the matching mode (0 or 1), and passes it as onClick. The button
 * therefore receives the same lambda instance until state or message changes. No flag-based
 * skipping is done here.
 */
package app.stepper
import c0.*

import app.chat.state.ShowingChatContent
import app.chat.ui.ChatCloseButton
import app.chat.ui.ChatRetryButton
import app.screens.SectionContent
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityContent(
    @JvmField val state: SectionContent,
    @JvmField val message: ShowingChatContent,
    @JvmField val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1910681266)
                // Using `or` instead of `||` evaluates both changed calls on every pass, keeping
                // the slot order fixed. A new action is also built when rememberedValue is
                // identical to c0.n_2.a.
                val changed = composerImpl.changed(state) or composerImpl.changed(message)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === c0.n_2.a) {
                    remembered = ChatItemButtonAction(state, message, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                ChatCloseButton(onClick, composerImpl, 0)
            }
            else -> {
                val composerImpl = composer as Composer
                // This branch uses its own group key, so its remembered action is kept apart from
                // the close button's.
                composerImpl.startReplaceGroup(-1910675447)
                val changed = composerImpl.changed(state) or composerImpl.changed(message)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === c0.n_2.a) {
                    remembered = ChatItemButtonAction(state, message, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                ChatRetryButton(onClick, composerImpl, 0)
            }
        }
    }
}
