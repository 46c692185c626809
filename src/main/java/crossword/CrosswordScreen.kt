// Missing from the tree, written from its restart lambda app.ui.actions.ComposableLambda kind 3, lowered: the state.
package crossword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.actions.DispatchingCallback
import app.coroutine2.NorsarioOpenHandler
import app.coroutine2.SoundEventHandler
import app.screen.restartable
import app.ui.actions.CollectSettingsLambda
import app.ui.actions.ComposableLambda
import uistate.UiState

/**
 * Opens a restartable group keyed -254061520 and hands it a kind 3 ComposableLambda holding all
 * five inputs and changed, so the runtime can replay this call; only bit 0 of changed is passed.
 */
fun CrosswordScreen(state: UiState, settings: CollectSettingsLambda, dispatch: DispatchingCallback, sound: SoundEventHandler, open: NorsarioOpenHandler, composer: Composer, changed: Int) =
    restartable(composer, -254061520, changed and 1, ComposableLambda(first = state, second = settings, fourth = dispatch, fifth = sound, third = open, flags = changed, kind = 3)) {
        // The body reads only the state; the other handlers are kept solely for the restart
        // lambda.
        Text(state.toString())
    }
