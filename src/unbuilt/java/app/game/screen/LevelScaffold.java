package app.game.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.compose.MutableState2;
import app.compose.runtime.ComposableLambda;
import app.compose.runtime.ComposableLambdaKt;
import kotlin.Unit;
import app.fonts.LayoutComposables;
import kotlin.jvm.functions.Function2;
import app.sound.SoundViewModel;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;

/**
 * Outermost wrapper. It forwards every captured value unchanged into LevelContent, where
 * levelState becomes challengeState.
 */
public final class LevelScaffold implements Function2 {
    public final MutableState2 levelState;
    public final GameViewModel owner;
    public final LadderAndSnakeContent.Level level;
    public final MutableState2 dialogState;
    public final app.viewmodel.SoundViewModel onDismiss;

    public LevelScaffold(MutableState2 levelState, GameViewModel owner, LadderAndSnakeContent.Level level, MutableState2 dialogState, app.viewmodel.SoundViewModel onDismiss) {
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
        // The body is skipped only when the flags show no changes and the composer is skipping.
        if ((((Number) unused).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).skipping()) {
            impl.skipToGroupEnd();
        } else {
            MutableState2 state = levelState;
            GameViewModel gameViewModel = owner;
            LadderAndSnakeContent.Level levelCopy = level;
            MutableState2 dialogStateCopy = dialogState;
            SoundViewModel onDismissCopy = onDismiss;
            // The stable key keeps the inner lambda's identity, so LevelContent's remembered
            // callbacks survive recomposition.
            ComposableLambda content = ComposableLambdaKt.composableLambda(-1592256041, new LevelContent(state, gameViewModel, levelCopy, dialogStateCopy, onDismissCopy), composer);
            LayoutComposables.ProvideLtr(content, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
