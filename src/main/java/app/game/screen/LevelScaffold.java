/*
 * Outermost of the level screen lambdas. It builds a LevelContent from the same five values, wraps
 * it as a composable lambda, and renders it inside LayoutComposables.ProvideLtr. Nothing here is
 * read or changed; the values are only passed down, so LevelContent and then ChallengeContent see
 * exactly what this object was given.
 */
package app.game.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.ComposableLambdaKt;
import kotlin.Unit;
import app.fonts.LayoutComposables;
import kotlin.jvm.functions.Function2;
import app.sound.SoundViewModel;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;
import androidx.compose.runtime.ComposerImpl;

public final class LevelScaffold implements Function2 {
    public final MutableState levelState;
    public final app.boardgame.BoardGameViewModel owner;
    public final LadderAndSnakeContent.Level level;
    public final MutableState dialogState;
    public final app.sound.SoundViewModel onDismiss;

    public LevelScaffold(MutableState levelState, app.boardgame.BoardGameViewModel owner, LadderAndSnakeContent.Level level, MutableState dialogState, app.sound.SoundViewModel onDismiss) {
        this.levelState = levelState;
        this.owner = owner;
        this.level = level;
        this.dialogState = dialogState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object outerComposer, Object unused) {
        Composer composer = (Composer) outerComposer;
        ComposerImpl impl;
        // Skips to the end of its group when the change bits masked with 0xB equal 2 and the
        // composer is skipping, which keeps the provided layout as it was.
        if ((((Number) unused).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            MutableState state = levelState;
            app.boardgame.BoardGameViewModel gameViewModel = owner;
            LadderAndSnakeContent.Level levelCopy = level;
            MutableState dialogStateCopy = dialogState;
            SoundViewModel onDismissCopy = onDismiss;
            // A new LevelContent is constructed on every run that is not skipped, always from the
            // current field values.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1592256041, true, new LevelContent(state, gameViewModel, levelCopy, dialogStateCopy, onDismissCopy), composer, 0);
            LayoutComposables.ProvideLtr(content, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
