/*
 * Suspend lambda that reacts to a selected word by updating the word detail view model's state.
 * invoke goes through create to get a new instance holding the word, runs that instance's body,
 * which never suspends, and returns Unit. The body passes a LambdaFunction built from the word and
 * the view model to updateState.
 */
package app.content.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import app.text.LambdaFunction;

import app.ui.compose4.ContentUiKt;

import com.melritia.shiva.model.content.Word;

import kotlin.jvm.functions.Function2;

public final class WordSelectionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Held as Object and cast back to Word in invokeSuspend; it is set only through create.
     */
    public Object word;
    public final WordDetailViewModel summaryBuilder;

    public WordSelectionCoroutine(WordDetailViewModel sessionSummaryBuilder, Continuation continuation) {
        super(2, continuation);
        this.summaryBuilder = sessionSummaryBuilder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        WordSelectionCoroutine wordSelectionCoroutine = new WordSelectionCoroutine(this.summaryBuilder, continuation);
        wordSelectionCoroutine.word = value;
        return wordSelectionCoroutine;
    }

    @Override
    public final Object invoke(Object wordArg, Object continuation) {
        Word word = (Word) wordArg;
        // create returns a new instance, so the word is stored on that copy and never on this one.
        WordSelectionCoroutine wordSelectionCoroutine = (WordSelectionCoroutine) create(word, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        wordSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        final Word word = (Word) this.word;
        WordDetailViewModel builder = this.summaryBuilder;
        builder.updateState(new LambdaFunction(5, word, builder));
        return Unit.INSTANCE;
    }
}
