/*
 * Compose content lambda that renders one item through one of three composables chosen by kind,
 * passing a captured subject, three flags and two content functions. Kind 0 shows closable content
 * around an onCloseClick action, kind 1 shows a Word, and any other kind shows chat content. The
 * fields are typed as Object and Function so one class can hold all three shapes. Invoke casts
 * them back by kind, so the general constructor must receive matching types or the casts fail with
 * ClassCastException.
 */
package app.ui;

import kotlin.Unit;
import kotlin.Function;
import androidx.datastore.preferences.protobuf.W_2;
import app.shiva.chat.AppHelpers;
import app.chat.state.ShowingChatContent;
import app.content.ui.WordComposables;
import app.dictation.DictationActionLambda;
import app.download.UiActionLambda;
import app.quiz.actions.ActionRunner;
import app.ui.actions.CallbackHolder;
import app.ui.components.ComposeComponents;
import com.melritia.shiva.model.content.Word;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WordComposeLambda implements Function2 {
    public final boolean completed;
    public final boolean enabled;
    public final boolean pinned;
    public final Function leftContent;
    public final Function rightContent;
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final Object subject;

    /**
     * Dedicated Word constructor; it fixes kind to 1, so its arguments always match the casts in
     * that branch.
     */
    public WordComposeLambda(Word word, boolean enabled, boolean completed, boolean pinned, UiActionLambda leftContent, UiActionLambda rightContent, int changed) {
        this.kind = 1;
        this.subject = word;
        this.enabled = enabled;
        this.completed = completed;
        this.pinned = pinned;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function0 onCloseClick = (Function0) this.subject;
                CallbackHolder leftCallback = (CallbackHolder) this.leftContent;
                CallbackHolder rightCallback = (CallbackHolder) this.rightContent;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
                // Unlike the other branches, this one derives changed from the Integer argument
                // itself through W_2.j, together with the onCloseClick function and its name.
                int changed = W_2.j((Integer) obj2, onCloseClick, "$onCloseClick", 1);
                // Here pinned is passed after both callbacks, while showWord takes it before its
                // content functions.
                ComposeComponents.closableContent(onCloseClick, this.enabled, this.completed, leftCallback, rightCallback, this.pinned, c, changed);
                break;
            }
            case 1: {
                Word word = (Word) this.subject;
                UiActionLambda leftComposable = (UiActionLambda) this.leftContent;
                UiActionLambda rightComposable = (UiActionLambda) this.rightContent;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The changed values are fixed constants here: c0.b_2.D(9) in this branch and
                // c0.b_2.D(1) in the chat branch.
                int changed = c0.b_2.D(9);
                WordComposables.showWord(word, this.enabled, this.completed, this.pinned, leftComposable, rightComposable, c, changed);
                break;
            }
            default: {
                ShowingChatContent content = (ShowingChatContent) this.subject;
                DictationActionLambda leftAction = (DictationActionLambda) this.leftContent;
                ActionRunner rightAction = (ActionRunner) this.rightContent;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = c0.b_2.D(1);
                AppHelpers.ChatContentItem(content, this.enabled, this.completed, leftAction, rightAction, this.pinned, c, changed);
                break;
            }
        }
        return unit;
    }

    /**
     * General constructor that takes kind as given; any value other than 0 or 1 selects the chat
     * branch.
     */
    public WordComposeLambda(Object subject, boolean enabled, boolean completed, Function leftContent, Function rightContent, boolean pinned, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
        this.completed = completed;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.pinned = pinned;
    }
}
