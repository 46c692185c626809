/*
 * Draws the question header on each composition: a localized back label, the current challenge's
 * question_desc, a restart icon, the progress value and a gray color, plus an action that calls
 * popBackStack on the captured NavController. When the masked change flags equal 2 and the
 * composer is skipping, the group is skipped instead.
 */
package app.story;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.fonts.ColorPalette;
import app.ui.common.UiHelpersKt;
import app.ui.util.UiComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.melritia.shiva.model.content.StoryContent;
import course.ui.DelegateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows the question header with a back action.
 */
public final class QuestionTitleLambda implements Function2 {

    public final androidx.navigation.NavController navController;

    /**
     * Must hold a StoryContent.StoryChallenge. It is read on every composition, so the header
     * follows the current challenge.
     */
    public final State challengeTitleState;

    /**
     * Must hold a Number, whose float value is passed through as the header's progress.
     */
    public final State progressState;

    public QuestionTitleLambda(androidx.navigation.NavController navController, State challengeTitleState, State progressState) {
        this.navController = navController;
        this.challengeTitleState = challengeTitleState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String title = UiComposablesKt.stringResource(R.string.ui_action_back, composer);
            String question_desc = ((StoryContent.StoryChallenge) this.challengeTitleState.getValue()).getQuestion_desc();
            UiHelpersKt.QuestionHeader(
                    title,
                    question_desc,
                    R.drawable.ic_restart,
                    ((Number) this.progressState.getValue()).floatValue(),
                    ColorPalette.gray,
                    new DelegateAction(0, this.navController, androidx.navigation.NavController.class, "popBackStack", "popBackStack()Z", 8, 19),
                    composer,
                    24576);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
