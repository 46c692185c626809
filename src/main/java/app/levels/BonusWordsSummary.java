/*
 * Builds a FoundWordStats summary of bonus words for one level from three inputs: a list of
 * NorsarioBonusWord entries, a level number and the NorsarioContent course. invoke copies the
 * arguments into the fields of a fresh instance and calls invokeSuspend at once, which never
 * suspends and returns the stats directly. invokeSuspend looks up the level by number and takes
 * its bonus words. It then collects the entries recorded for that level and counts the unused
 * entries. Finally it pairs each bonus word with whether it was found and derives a progress value
 * from the unused count.
 */
package app.levels;

import kotlin.Pair;
import kotlin.Unit;
import Tb.CollectionsKt__CollectionsKt;
import Tb.CollectionsKt__IterablesKt;
import Tb.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;
import app.content.NorsarioContent;
import app.course.NorsarioBonusWord;
import app.norsario.models.FoundWordStats;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import mc.RangesKt___RangesKt;

public final class BonusWordsSummary extends SuspendLambda implements Function4 {
    /**
     * L$0, I$0 and L$1 carry the entry list, the level number and the course from invoke into
     * invokeSuspend; invoke sets them on a new instance for every call.
     */
    public List L$0;

    public int I$0;

    public NorsarioContent L$1;

    public BonusWordsSummary(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        NorsarioContent course = (NorsarioContent) obj3;
        Continuation continuation = (Continuation) obj4;
        // Arity 4 passed to super counts the three arguments plus the continuation.
        BonusWordsSummary bonusWordsSummary = new BonusWordsSummary(4, continuation);
        bonusWordsSummary.L$0 = list;
        bonusWordsSummary.I$0 = intValue;
        bonusWordsSummary.L$1 = course;
        return bonusWordsSummary.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.L$0;
        int i = this.I$0;
        Iterator<NorsarioContent.Level> it = this.L$1.getLevels().iterator();
        Object next;
        // Linear search for the first level whose level_number equals i; next stays null when none
        // matches, for example i = 99 in a course without level 99.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((NorsarioContent.Level) next).getLevel_number() != i);
        NorsarioContent.Level level = (NorsarioContent.Level) next;
        List bonus_words;
        // A missing level and a null bonus_words list both fall back to the empty list, so
        // bonusCount becomes 0 and pairs stays empty.
        if (level == null || (bonus_words = level.getBonus_words()) == null) {
            bonus_words = EmptyList.INSTANCE;
        }
        int bonusCount = bonus_words.size();
        ArrayList levelWords = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object word = it2.next();
            if (((NorsarioBonusWord) word).getLevel() == i) {
                levelWords.add(word);
            }
        }
        // unusedCount counts entries whose getUsed is false across the whole list, not only those
        // of level i; the check below throws if the count wraps past Integer.MAX_VALUE.
        boolean empty = list.isEmpty();
        int index = 0;
        int unusedCount;
        if (empty) {
            unusedCount = 0;
        } else {
            Iterator it3 = list.iterator();
            unusedCount = 0;
            while (it3.hasNext()) {
                if (!((NorsarioBonusWord) it3.next()).getUsed() && ++unusedCount < 0) {
                    CollectionsKt__CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        ArrayList foundWords = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(levelWords, 10));
        int levelWordsSize = levelWords.size();
        while (index < levelWordsSize) {
            Object word = levelWords.get(index);
            index++;
            foundWords.add(((NorsarioBonusWord) word).getWord());
        }
        // levelCount counts entries for level i with duplicates included, so it can exceed the
        // number of distinct found words.
        int levelCount = levelWords.size();
        ArrayList pairs = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(bonus_words, 10));
        // Each pair is (bonus word, found). Bonus words [a, b] with found words [b] give (a,
        // false) and (b, true); contains compares with equals.
        for (String s : (List<String>) bonus_words) {
            pairs.add(new Pair(s, Boolean.valueOf(foundWords.contains(s))));
        }
        // Unused words as a share of seven, clamped to [0, 1]
        float progress = RangesKt___RangesKt.coerceIn((float) unusedCount / 7, 0.0F, 1.0F);
        // For example, 3 unused entries give 3 / 7 ≈ 0.43, and 10 give 1.0 after clamping.
        return new FoundWordStats(bonusCount, levelCount, unusedCount, progress, pairs);
    }
}
