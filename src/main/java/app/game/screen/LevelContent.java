/*
 * Lays out the level screen. It remembers a close action over challengeState, wraps three section
 * builders as composable lambdas, and passes all four to GameComposables.threeSectionLayout.
 * LevelScaffold creates it. The first section is ChallengeContent, the only one that receives the
 * level. owner, challengeState and onDismiss reach all three sections.
 */
package app.game.screen;

import app.actions.ScreenContentSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.actions.ActionLambda;
import app.ui.compose2.ComposeBlockLambda;
import app.sound.SoundViewModel;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;
import androidx.compose.runtime.ComposerImpl;

public final class LevelContent implements Function2 {
    public final MutableState challengeState;
    public final app.boardgame.BoardGameViewModel owner;
    public final LadderAndSnakeContent.Level level;
    public final MutableState dialogState;
    public final SoundViewModel onDismiss;

    public LevelContent(MutableState challengeState, app.boardgame.BoardGameViewModel owner, LadderAndSnakeContent.Level level, MutableState dialogState, SoundViewModel onDismiss) {
        this.challengeState = challengeState;
        this.owner = owner;
        this.level = level;
        this.dialogState = dialogState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object outerComposer, Object unused) {
        Composer composer = (Composer) outerComposer;
        ComposerImpl impl;
        // Skips the whole body when the masked change bits equal 2 and the composer is skipping,
        // leaving the previous layout in place.
        if ((((Number) unused).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ComposerImpl nested = (ComposerImpl) composer;
            // The close action is remembered inside its own replaceable group, and the group is
            // closed before the section lambdas are built.
            nested.startReplaceableGroup(-1278418798);
            MutableState state = challengeState;
            boolean changed = nested.changed(state);
            Object remembered = nested.rememberedValue();
            // Rebuilt only when challengeState changed or nothing has been stored yet; a reused
            // lambda keeps the same identity across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(state, 25);
                nested.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            nested.endReplaceableGroup();
            MutableState dialogStateCopy = dialogState;
            SoundViewModel onDismissCopy = onDismiss;
            app.boardgame.BoardGameViewModel gameViewModelCopy = owner;
            LadderAndSnakeContent.Level levelCopy = level;
            // The sections follow onClose in the order threeSectionLayout takes them;
            // ChallengeContent captures all five values held here.
            ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(1069594799, true, new ChallengeContent(state, gameViewModelCopy, levelCopy, dialogStateCopy, onDismissCopy), composer, 0);
            SoundViewModel onDismissCopy2 = onDismiss;
            // ComposeBlockLambda gets challengeState, owner and onDismiss, but neither the level
            // nor dialogState.
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-48585714, true, new ComposeBlockLambda(state, gameViewModelCopy, onDismissCopy2, 13), composer, 0);
            MutableState dialogStateCopy2 = dialogState;
            // ScreenContentSlot gets dialogState in addition to owner, challengeState and
            // onDismiss.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(611648438, true, new ScreenContentSlot(gameViewModelCopy, state, dialogStateCopy2, onDismissCopy2, 4), composer, 0);
            GameComposables.threeSectionLayout(onClose, header, body, content, composer, 3504);
        }
        return Unit.INSTANCE;
    }
}
