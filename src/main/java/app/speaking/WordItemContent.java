/*
 * Captures the arguments of one CourseUiKt.backgroundCard call so the same card can be drawn again
 * once a Composer is supplied, as a Function2 of the composer and a second value that is ignored.
 */
package app.speaking;

import app.quiz.actions.ActionRunner;
import course.ui.DelegateAction;

public final class WordItemContent implements kotlin.jvm.functions.Function2 {
    public final boolean isEnabled;
    public final boolean isSelected;
    public final ActionRunner playAction;
    public final DelegateAction resetAction;
    public final SelectedSpeakingWord selectedWord;
    public final ClearWordAction clearAction;
    public final int changed;

    public WordItemContent(SelectedSpeakingWord selectedSpeakingWord, boolean isEnabled, ClearWordAction clearWordAction, DelegateAction delegateAction, ActionRunner actionRunner, boolean isSelected, int changed) {
        this.selectedWord = selectedSpeakingWord;
        this.isEnabled = isEnabled;
        this.clearAction = clearWordAction;
        this.resetAction = delegateAction;
        this.playAction = actionRunner;
        this.isSelected = isSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The captured changed flags get their lowest bit set before passing through c0.b_2.D, and
        // that value is what backgroundCard receives as its last argument.
        int i = c0.b_2.D(this.changed | 1);
        CourseUiKt.backgroundCard(this.selectedWord, this.isEnabled, this.clearAction, this.resetAction, this.playAction, this.isSelected, composer, i);
        return Sb.A_2.a;
    }
}
