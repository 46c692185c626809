/*
 * Coroutine step that keeps the NorsarioContent.Level items of the given season and passes them
 * with LevelNumberComparator to m_2.g1. It then pairs each resulting item with the NorsarioLevel
 * of the same level number as a SeasonLevel. invoke stores its three arguments on a fresh instance
 * and runs invokeSuspend, which returns its list without suspending.
 */
package app.talvilia;

import Tb.C_2;
import Tb.m_2;
import Tb.o_2;

import app.content.NorsarioContent;
import app.course.NorsarioLevel;
import app.norsario.models.SeasonWithProgress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class LevelMatchingSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public SeasonWithProgress season;
    public List levels;
    public List items;

    @Override
    public final Object invoke(Object seasonArg, Object levelsArg, Object itemsArg, Object continuationArg) {
        SeasonWithProgress season = (SeasonWithProgress)seasonArg;
        List levels = (List)levelsArg;
        List items = (List)itemsArg;
        // A fresh instance per call keeps one call's inputs out of another call's fields.
        LevelMatchingSuspend lambda = new LevelMatchingSuspend(4, ((Continuation)continuationArg));
        lambda.season = season;
        lambda.levels = levels;
        lambda.items = items;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SeasonWithProgress season = this.season;
        Iterable levels = this.levels;
        Iterable items = this.items;
        ArrayList seasonItems = new ArrayList();
        for(Object item : items) {
            // Seasons are compared with ==, by identity. When season is null, only items whose own
            // season is null are kept.
            if(((NorsarioContent.Level)item).getSeason() == (season == null ? null : season.getSeason())) {
                seasonItems.add(item);
            }
        }
        Iterable sortedItems = m_2.g1(seasonItems, new LevelNumberComparator());
        int capacity = kotlin.collections.MapsKt.mapCapacity(o_2.z0(levels, 10));
        LinkedHashMap levelsByNumber = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for(Object level : levels) {
            int number = ((NorsarioLevel)level).getLevel();
            // Boxed keys are matched by equals, so the lookup below finds them despite new Integer
            // instances. If two levels share a number, the later one replaces the earlier.
            levelsByNumber.put(new Integer(number), level);
        }
        ArrayList seasonLevels = new ArrayList(o_2.z0(sortedItems, 10));
        for(NorsarioContent.Level entry : (Iterable<NorsarioContent.Level>)sortedItems) {
            // An item with no matching level gets a SeasonLevel with a null level; items numbered
            // 1 and 3 against levels 1 and 2 pair 1 and leave 3 null.
            NorsarioLevel level = (NorsarioLevel)levelsByNumber.get(new Integer(entry.getLevel_number()));
            seasonLevels.add(new SeasonLevel(entry, level));
        }
        return seasonLevels;
    }

    public LevelMatchingSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
