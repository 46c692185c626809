/*
 * Composes the game board for one level. It reads the current LadderUiState from challengeState,
 * builds the callbacks the board needs, and passes them, with the level and the cursor position,
 * to GameComposables.gameContent. LevelContent creates it and wraps it as a composable lambda, so
 * invoke runs each time that slot composes. Callbacks over challengeState are remembered per state
 * object. The one over stateHolder is remembered once, and the owner and onDismiss callbacks are
 * rebuilt on every run.
 */
package app.game.screen;

import app.shiva.navigation.LambdaDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.game.state.LadderUiState;
import app.ladder2.CursorPosition;
import app.ui.actions.ActionLambda;
import app.ui.actions.ContentCallback;
import app.ui.LevelFunction;
import app.sound.SoundViewModel;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;
import androidx.compose.runtime.ComposerImpl;

public final class ChallengeContent implements Function2 {
    /**
     * Read during composition, so a new value written here recomposes this content; it is also the
     * key for the two remembered callbacks below.
     */
    public final MutableState challengeState;
    public final app.boardgame.BoardGameViewModel owner;
    public final LadderAndSnakeContent.Level level;
    public final MutableState stateHolder;
    public final SoundViewModel onDismiss;

    public ChallengeContent(MutableState challengeState, app.boardgame.BoardGameViewModel owner, LadderAndSnakeContent.Level level, MutableState stateHolder, SoundViewModel onDismiss) {
        this.challengeState = challengeState;
        this.owner = owner;
        this.level = level;
        this.stateHolder = stateHolder;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object outerComposer, Object unused) {
        Composer composer = (Composer) outerComposer;
        ComposerImpl impl;
        // When the change bits masked with 0xB equal 2 and the composer reports it may skip, the
        // previous output stays and nothing below runs.
        if ((((Number) unused).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            MutableState state = this.challengeState;
            // Reading the value inside composition subscribes this scope to challengeState; the
            // cast throws if the state holds anything other than a LadderUiState.
            app.game.state.LadderUiState value = (app.game.state.LadderUiState) state.getValue();
            LevelFunction levelFunction = new LevelFunction(level, 17);
            CursorPosition cursorPosition = value.getCursorPosition();
            ComposerImpl impl2 = (ComposerImpl) composer;
            impl2.startReplaceableGroup(1262514878);
            boolean changed1 = impl2.changed(state);
            Object remembered = impl2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt when challengeState is a different object than on the last run, or when the
            // slot still holds the Empty sentinel; otherwise the stored lambda is reused and keeps
            // its identity.
            if (changed1 || remembered == empty) {
                remembered = new ActionLambda(state, 26);
                impl2.updateRememberedValue(remembered);
            }
            Function0 onHideTvLoader = (Function0) remembered;
            impl2.endReplaceableGroup();
            // Each remembered value sits in its own replaceable group, and every start is matched
            // by an end before the next group opens.
            impl2.startReplaceableGroup(1262517761);
            boolean changed2 = impl2.changed(state);
            Object remembered2 = impl2.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ActionLambda(state, 27);
                impl2.updateRememberedValue(remembered2);
            }
            Function0 onHideAnimator = (Function0) remembered2;
            impl2.endReplaceableGroup();
            app.boardgame.BoardGameViewModel gameViewModel = owner;
            // Bound reference to onActiveAnimationPlayed on owner; it is created anew on each run
            // instead of being remembered.
            ContentCallback onRequestShowLabel = new ContentCallback(0, gameViewModel, app.boardgame.BoardGameViewModel.class, "onActiveAnimationPlayed", "onActiveAnimationPlayed()V", 0, 11);
            impl2.startReplaceableGroup(1262523125);
            Object remembered3 = impl2.rememberedValue();
            // Only the Empty check applies here, so the lambda over stateHolder is made on the
            // first run and kept even if a different stateHolder arrives later.
            if (remembered3 == empty) {
                remembered3 = new ActionLambda(stateHolder, 28);
                impl2.updateRememberedValue(remembered3);
            }
            Function0 onDice = (Function0) remembered3;
            impl2.endReplaceableGroup();
            LambdaDispatcher onBack = new LambdaDispatcher(4, onDismiss, gameViewModel);
            // The callbacks must stay in this order to match gameContent's parameters; 196608 is
            // passed through unchanged.
            GameComposables.gameContent(levelFunction, cursorPosition, onHideTvLoader, onHideAnimator, onRequestShowLabel, onDice, onBack, impl2, 196608);
        }
        return Unit.INSTANCE;
    }
}
