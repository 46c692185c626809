/*
 * Six-parameter suspend lambda that picks which word list to show for the current course item.
 * invoke copies the five inputs into a new instance's fields and runs invokeSuspend at once, which
 * never suspends. That method rethrows any failure carried by the passed result, then switches on
 * the ui state's current course item type. Story, dictation and speaking items take their words
 * from the matching content object, and the list-based types return the list argument. Anything
 * else yields the shared empty list.
 */
package app.content.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import app.ui.common.EmptyList;

import app.ui.compose4.ContentUiKt;

import app.model.CourseItemType;

import com.melritia.shiva.model.content.DictationContent;
import com.melritia.shiva.model.content.SpeakingContent;
import com.melritia.shiva.model.content.StoryContent;

import kotlin.jvm.functions.Function6;

import java.util.List;

public final class ContentWordsCoroutine extends SuspendLambda implements Function6 {
    /**
     * Filled by invoke on a new instance for each call, then read back by invokeSuspend; the
     * constructor never sets them.
     */
    public WordDetailUiState uiState;
    public StoryContent storyContent;
    public DictationContent dictationContent;
    public SpeakingContent speakingContent;
    public List wordList;

    public ContentWordsCoroutine(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object uiStateArg, Object storyArg, Object dictationArg, Object speakingArg, Object listArg, Object continuation) {
        WordDetailUiState wordDetailUiState = (WordDetailUiState) uiStateArg;
        StoryContent story = (StoryContent) storyArg;
        DictationContent dictation = (DictationContent) dictationArg;
        SpeakingContent speaking = (SpeakingContent) speakingArg;
        List list = (List) listArg;
        // A new instance for each call means separate invocations never overwrite each other's
        // field values.
        ContentWordsCoroutine contentWordsCoroutine = new ContentWordsCoroutine((Continuation) continuation);
        contentWordsCoroutine.uiState = wordDetailUiState;
        contentWordsCoroutine.storyContent = story;
        contentWordsCoroutine.dictationContent = dictation;
        contentWordsCoroutine.speakingContent = speaking;
        contentWordsCoroutine.wordList = list;
        return contentWordsCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CourseItemType courseItemType;
        List words;
        List words2;
        List words3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure, before any field is read.
        ContentUiKt.throwIfFailure(result);
        WordDetailUiState wordDetailUiState = this.uiState;
        StoryContent storyContent = this.storyContent;
        DictationContent dictationContent = this.dictationContent;
        SpeakingContent speakingContent = this.speakingContent;
        List list = this.wordList;
        courseItemType = wordDetailUiState.getCurrentCourseItemType();
        if (courseItemType != null) {
            switch (courseItemType) {
                // For the content-backed types, the matching content argument must be non-null,
                // because getWords is called on it directly.
                case STORY:
                    words = storyContent.getWords();
                    return words;
                case DICTATION:
                    words2 = dictationContent.getWords();
                    return words2;
                case SPEAKING:
                    words3 = speakingContent.getWords();
                    return words3;
                // The list types all return the passed list unchanged (a course's word: the dictionary's).
                case SECONDARY:
                case PRIMARY:
                case DICTIONARY:
                case COURSE:
                case WORD:
                    return list;
            }
        }
        // Reached when the type is null or matches none of the listed cases.
        return EmptyList.INSTANCE;
    }
}
