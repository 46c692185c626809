package app.game.screen;

import app.actions.ScreenContentSlot;
import androidx.compose.runtime.Composer;
import app.compose.ComposerCompanion;
import androidx.compose.runtime.Composer;
import app.compose.MutableState2;
import app.compose.runtime.ComposableLambda;
import app.compose.runtime.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.actions.ActionLambda;
import app.ui.compose2.ComposeBlockLambda;
import app.sound.SoundViewModel;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;

/**
 * Three-section level screen: a close action, then header, body and content slots, all sharing
 * challengeState and owner.
 */
public final class LevelContent implements Function2 {
    public final MutableState2 challengeState;
    public final GameViewModel owner;
    public final LadderAndSnakeContent.Level level;
    public final MutableState2 dialogState;
    public final SoundViewModel onDismiss;

    public LevelContent(MutableState2 challengeState, GameViewModel owner, LadderAndSnakeContent.Level level, MutableState2 dialogState, SoundViewModel onDismiss) {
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
        if ((((Number) unused).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).skipping()) {
            impl.skipToGroupEnd();
        } else {
            ComposerImpl nested = (ComposerImpl) composer;
            nested.startReplaceableGroup(-1278418798);
            MutableState2 state = challengeState;
            boolean changed = nested.changed(state);
            Object remembered = nested.rememberedValue();
            // onClose is rebuilt only when challengeState changes or on first composition.
            if (changed || remembered == ComposerCompanion.Empty) {
                remembered = new ActionLambda(state, 25);
                nested.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            nested.endReplaceableGroup(false);
            MutableState2 dialogStateCopy = dialogState;
            SoundViewModel onDismissCopy = onDismiss;
            GameViewModel gameViewModelCopy = owner;
            LadderAndSnakeContent.Level levelCopy = level;
            // dialogState becomes ChallengeContent's stateHolder, so the dice action there acts on
            // the dialog state. Each lambda key must be distinct and stable.
            ComposableLambda header = ComposableLambdaKt.composableLambda(1069594799, new ChallengeContent(state, gameViewModelCopy, levelCopy, dialogStateCopy, onDismissCopy), composer);
            SoundViewModel onDismissCopy2 = onDismiss;
            ComposableLambda body = ComposableLambdaKt.composableLambda(-48585714, new ComposeBlockLambda(state, gameViewModelCopy, onDismissCopy2, 13), composer);
            MutableState2 dialogStateCopy2 = dialogState;
            ComposableLambda content = ComposableLambdaKt.composableLambda(611648438, new ScreenContentSlot(gameViewModelCopy, state, dialogStateCopy2, onDismissCopy2, 4), composer);
            // 3504 is the changed-flags mask for the four passed arguments.
            GameComposables.threeSectionLayout(onClose, header, body, content, composer, 3504);
        }
        return Unit.INSTANCE;
    }
}
