/*
 * Five-parameter suspend lambda that resolves the words for primary, secondary and dictionary
 * course items from separate input lists. invoke builds a new instance, stores the ui state and
 * the three lists in its fields, and runs invokeSuspend straight away without suspending. The
 * current course item type picks the result: the primary or secondary list as given, or, for
 * dictionaries, a new list holding each dictionary's meta in order. Any other type, and a null
 * type, give the shared empty list.
 */
package app.content.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import app.course.Dictionary;

import kotlin.collections.CollectionsKt;
import app.ui.common.EmptyList;

import app.ui.compose4.ContentUiKt;

import app.model.CourseItemType;

import kotlin.jvm.functions.Function5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentWordsLoader extends SuspendLambda implements Function5 {
    public WordDetailUiState uiState;
    public List primaryList;
    public List secondaryList;
    public List dictionaries;

    /**
     * The arity is passed in by the caller; invoke always uses 5.
     */
    public ContentWordsLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object uiStateArg, Object primaryArg, Object secondaryArg, Object dictionariesArg, Object continuation) {
        ContentWordsLoader contentWordsLoader = new ContentWordsLoader(5, (Continuation) continuation);
        contentWordsLoader.uiState = (WordDetailUiState) uiStateArg;
        contentWordsLoader.primaryList = (List) primaryArg;
        contentWordsLoader.secondaryList = (List) secondaryArg;
        contentWordsLoader.dictionaries = (List) dictionariesArg;
        return contentWordsLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CourseItemType courseItemType;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the result before the inputs are used.
        ContentUiKt.throwIfFailure(result);
        WordDetailUiState wordDetailUiState = this.uiState;
        List list = this.primaryList;
        List list2 = this.secondaryList;
        List list3 = this.dictionaries;
        courseItemType = wordDetailUiState.getCurrentCourseItemType();
        if (courseItemType == null) {
            return EmptyList.INSTANCE;
        }
        switch (courseItemType) {
            case PRIMARY:
                return list;
            case SECONDARY:
                return list2;
            case DICTIONARY:
                Iterable iterable = (Iterable) list3;
                // Presized from the dictionary count, or 10 when the iterable is not a collection.
                // For example, three dictionaries give a three-element list of metas in the same
                // order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Dictionary) it.next()).getMeta());
                }
                return arrayList;
            default:
                return EmptyList.INSTANCE;
        }
    }
}
