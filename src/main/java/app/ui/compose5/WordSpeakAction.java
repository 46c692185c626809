package app.ui.compose5;

import app.content.ArmanVocabsResponse.DictionaryWord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback that reads the word from a dictionary entry and hands it to the stored
 * one-argument callback.
 */
public final class WordSpeakAction implements Function0 {

    public final Function1 callback;
    public final DictionaryWord wordSource;


    public WordSpeakAction(Function1 function1, DictionaryWord dictionaryWord) {
        this.callback = function1;
        this.wordSource = dictionaryWord;
    }

    @Override
    public final Object invoke() {
        // The word is fetched on every invoke instead of being captured at construction.
        String word = this.wordSource.getWord();
        // The callback's own return value is ignored; this action always returns Unit.
        this.callback.invoke(word);
        return Unit.INSTANCE;
    }
}
