/*
 * Click handler on the board game view model. Kind 0 calls ladderAndSnakeManager.onClick()
 * directly; any other kind launches a BackgroundTaskRunner. Either way it returns Unit.
 */
package app.game.screen;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.scope.CoroutineUtils;
import app.sync2.BackgroundTaskRunner;

public final class ClickAction implements Function0 {
    public final int kind;
    public final app.boardgame.BoardGameViewModel owner;

    public ClickAction(app.boardgame.BoardGameViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.ladderAndSnakeManager.onClick();
                break;
            default:
                // The work runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(owner), null, null, new BackgroundTaskRunner(owner, null, 7), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
