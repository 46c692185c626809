/*
 * Returns the words of one level whose text does not appear among a list of NorsarioMainWord
 * entries. invoke stores the entry list, the level number and the course on a new instance and
 * runs invokeSuspend right away, which finishes without suspending. invokeSuspend finds the first
 * level with the requested number. It keeps each of that level's NorsarioLevelWord objects whose
 * word text is absent from the entries' word texts, and it keeps them in level order.
 */
package app.levels;

import kotlin.Unit;
import Tb.CollectionsKt__IterablesKt;
import Tb.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;
import app.content.NorsarioContent;
import app.course.NorsarioMainWord;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnlearnedWordsFilter extends SuspendLambda implements Function4 {
    public List L$0;

    public int I$0;

    public NorsarioContent L$1;

    public UnlearnedWordsFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        NorsarioContent course = (NorsarioContent) obj3;
        Continuation continuation = (Continuation) obj4;
        UnlearnedWordsFilter unlearnedWordsFilter = new UnlearnedWordsFilter(4, continuation);
        unlearnedWordsFilter.L$0 = list;
        unlearnedWordsFilter.I$0 = intValue;
        unlearnedWordsFilter.L$1 = course;
        return unlearnedWordsFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable entries = this.L$0;
        int i = this.I$0;
        // Linear search for the first level whose level_number equals i; next is null when there
        // is no match.
        Iterator<NorsarioContent.Level> it = this.L$1.getLevels().iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((NorsarioContent.Level) next).getLevel_number() != i);
        NorsarioContent.Level level = (NorsarioContent.Level) next;
        if (level != null) {
            Iterable words = level.getWords();
            if (words != null) {
                // Words of the level that are not among the given entries
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : words) {
                    NorsarioContent.Level.NorsarioLevelWord word = (NorsarioContent.Level.NorsarioLevelWord) obj2;
                    // The entry word texts are gathered again for each level word, and matching
                    // uses List.contains, so texts are compared with equals.
                    ArrayList entryWords = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(entries, 10));
                    for (NorsarioMainWord entry : (Iterable<NorsarioMainWord>) entries) {
                        entryWords.add(entry.getWord());
                    }
                    // Example: level words a, b and c with one entry for b return the objects for
                    // a and c.
                    if (!entryWords.contains(word.getWord())) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            }
        }
        // A missing level or a level with null words both yield the empty list.
        return EmptyList.INSTANCE;
    }
}
