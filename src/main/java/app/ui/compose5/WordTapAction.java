package app.ui.compose5;

import app.content.ArmanVocabsResponse.DictionaryWord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Tap callback that passes a dictionary entry's word to the stored callback each time it runs.
 */
public final class WordTapAction implements Function0 {
    public final Function1 callback;
    public final DictionaryWord wordSource;

    public WordTapAction(Function1 function1, DictionaryWord dictionaryWord) {
        this.callback = function1;
        this.wordSource = dictionaryWord;
    }

    @Override
    public final Object invoke() {
        // Read from the entry at call time, so each tap asks the entry again.
        String word = this.wordSource.getWord();
        // Whatever the callback returns is discarded in favour of Unit.
        this.callback.invoke(word);
        return Unit.INSTANCE;
    }
}
