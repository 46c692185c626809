/*
 * Gathers what is known about one level into a NorsarioCurrentLevelInfo: the level's word texts,
 * its bonus words, the progress entry for that level, its season and the highest level number in
 * that season. invoke receives the course, a level number and a list of NorsarioLevel progress
 * entries. It stores them on a new instance and calls invokeSuspend directly, which completes
 * without suspending. A level that is not found yields empty word lists and a null season; no
 * matching progress entry yields a null norsarioLevel.
 */
package app.levels;

import kotlin.Unit;
import Tb.CollectionsKt__IterablesKt;
import Tb.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;
import app.content.NorsarioContent;
import app.course.NorsarioLevel;
import app.norsario.models.NorsarioCurrentLevelInfo;
import season.Season;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LevelDetailsLoader extends SuspendLambda implements Function4 {
    /**
     * L$0, I$0 and L$1 carry the course, the level number and the progress list from invoke into
     * invokeSuspend.
     */
    public NorsarioContent L$0;

    public int I$0;

    public List L$1;

    public LevelDetailsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NorsarioContent course = (NorsarioContent) obj;
        int intValue = ((Number) obj2).intValue();
        List list = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        LevelDetailsLoader levelDetailsLoader = new LevelDetailsLoader(4, continuation);
        levelDetailsLoader.L$0 = course;
        levelDetailsLoader.I$0 = intValue;
        levelDetailsLoader.L$1 = list;
        return levelDetailsLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NorsarioContent course = this.L$0;
        int i = this.I$0;
        Iterable progress = this.L$1;
        Iterator<NorsarioContent.Level> it = course.getLevels().iterator();
        Integer lastLevelNumber;
        Object next;
        do {
            boolean hasNext = it.hasNext();
            // lastLevelNumber is reset to null on each pass and is only set further down when the
            // season has at least one level.
            lastLevelNumber = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = it.next();
        } while (((NorsarioContent.Level) next).getLevel_number() != i);
        // The first level whose level_number equals i, or null if none does.
        NorsarioContent.Level level = (NorsarioContent.Level) next;
        Season season;
        if (level != null) {
            season = level.getSeason();
        } else {
            season = null;
        }
        // One shared empty list serves as the fallback for both the word texts and the bonus
        // words.
        EmptyList emptyList = EmptyList.INSTANCE;
        Iterable words;
        List wordList;
        // Maps each NorsarioLevelWord to its word text in order, so words [w1, w2] become [w1
        // text, w2 text].
        if (level != null && (words = level.getWords()) != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(words, 10));
            wordList = arrayList;
            for (NorsarioContent.Level.NorsarioLevelWord word : (Iterable<NorsarioContent.Level.NorsarioLevelWord>) words) {
                arrayList.add(word.getWord());
            }
        } else {
            wordList = emptyList;
        }
        List bonus_words;
        if (level == null || (bonus_words = level.getBonus_words()) == null) {
            bonus_words = emptyList;
        }
        Iterator it2 = progress.iterator();
        Object next2;
        // Finds the progress entry for level i. norsarioLevel is null when there is none.
        do {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            }
            next2 = it2.next();
        } while (((NorsarioLevel) next2).getLevel() != i);
        NorsarioLevel norsarioLevel = (NorsarioLevel) next2;
        Iterable levels = course.getLevels();
        ArrayList seasonLevels = new ArrayList();
        // Season matching uses ==; when the level was not found, season is null and this keeps the
        // levels whose season is also null.
        for (Object obj2 : levels) {
            if (((NorsarioContent.Level) obj2).getSeason() == season) {
                seasonLevels.add(obj2);
            }
        }
        // Highest level number among the levels of this season
        Iterator it3 = seasonLevels.iterator();
        Object last;
        if (!it3.hasNext()) {
            last = null;
        } else {
            last = it3.next();
            if (it3.hasNext()) {
                int level_number = ((NorsarioContent.Level) last).getLevel_number();
                do {
                    Object candidate = it3.next();
                    int candidateNumber = ((NorsarioContent.Level) candidate).getLevel_number();
                    // Strict less-than keeps the first level seen on a tie, so for numbers 3, 7, 7
                    // the first level numbered 7 is kept.
                    if (level_number < candidateNumber) {
                        last = candidate;
                        level_number = candidateNumber;
                    }
                } while (it3.hasNext());
            }
        }
        NorsarioContent.Level lastLevel = (NorsarioContent.Level) last;
        // With no levels in the season, lastLevelNumber stays null.
        if (lastLevel != null) {
            int level_number = lastLevel.getLevel_number();
            lastLevelNumber = new Integer(level_number);
        }
        return new NorsarioCurrentLevelInfo(wordList, bonus_words, norsarioLevel, season, lastLevelNumber);
    }
}
