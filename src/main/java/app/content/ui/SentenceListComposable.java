/*
 * Composable lambda that emits one sentence row for each entry in a list, each with its own click
 * action. When not skipped, it walks the sentences and remembers, per sentence, a UiActionLambda
 * built from the click handler and that sentence. The remembered action is then passed as the
 * click callback to WordComposables.showSentence.
 */
package app.content.ui;

import kotlin.Unit;

import app.download.UiActionLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import com.melritia.shiva.model.content.Word;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.ComposerImpl;

public final class SentenceListComposable implements Function2 {

    public final SentenceClickHandler scope;
    public final List sentences;

    public SentenceListComposable(List sentences, SentenceClickHandler sentenceClickHandler) {
        this.sentences = sentences;
        this.scope = sentenceClickHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Nothing to recompose: let the composer skip this group.
        if ((((Number) flags).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            List list = this.sentences;
            // A null list renders nothing and is not treated as an error.
            if (list != null) {
                for (Word.Sentence sentence : (Iterable<Word.Sentence>) list) {
                    ComposerImpl itemComposer = (ComposerImpl) composer;
                    // Each sentence opens its own replaceable group, so its remembered click
                    // action is stored per item.
                    itemComposer.startReplaceableGroup(-2009600979);
                    SentenceClickHandler sentenceClickHandler = this.scope;
                    boolean changed = itemComposer.changed(sentenceClickHandler) | itemComposer.changed(sentence);
                    Object remembered = itemComposer.rememberedValue();
                    // Rebuilds the action when the handler or sentence differs from the last
                    // composition, or on first composition when the slot holds the empty marker.
                    // Otherwise the cached action is reused instead of creating a new lambda on
                    // each recomposition.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new UiActionLambda(11, sentenceClickHandler, sentence);
                        itemComposer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The group closes before the row is shown, so only the remembered action
                    // lives inside it.
                    itemComposer.endReplaceableGroup();
                    WordComposables.showSentence(sentence, onClick, itemComposer, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
