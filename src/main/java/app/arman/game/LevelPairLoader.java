/*
 * Finds the level with a given number in the map state's content, then the level numbered one
 * higher in the same season, and returns both as a Pair, or null when either is missing. invoke
 * copies its arguments into a fresh instance and runs invokeSuspend on it at once, so each call is
 * separate and the lookup itself never suspends.
 */
package app.arman.game;

import arman.ui.ArmanMapUiState;
import app.content.ArmanContent;
import app.ui.compose4.ContentUiKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;

public final class LevelPairLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Level number to look up; when null, invokeSuspend returns null without reading the state.
     */
    public Integer level;
    public ArmanMapUiState progress;


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer level = (Integer) obj;
        ArmanMapUiState progressState = (ArmanMapUiState) obj2;
        Continuation c = (Continuation) obj3;
        // A new instance per call keeps each call's arguments on their own object; the arity of 3
        // matches invoke's three parameters.
        LevelPairLoader levelPairLoader = new LevelPairLoader(3, c);
        levelPairLoader.level = level;
        levelPairLoader.progress = progressState;
        return levelPairLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any lookup starts.
        ContentUiKt.throwIfFailure(result);
        Integer level = this.level;
        ArmanMapUiState progress = this.progress;
        if (level != null) {
            // Both scans below iterate this same collection, so it must be iterable more than
            // once.
            Iterable levels = progress.getContent().getLevels();
            Iterator it = levels.iterator();
            Object obj;
            Object obj2 = null;
            while (true) {
                // The first level with a matching number wins; if none matches, current ends up
                // null.
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((ArmanContent.Level2) obj).getLevel() == level.intValue()) {
                    break;
                }
            }
            ArmanContent.Level2 current = (ArmanContent.Level2) obj;
            // The following level has to belong to the same season as the current one
            Iterator it2 = levels.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                ArmanContent.Level2 candidate = (ArmanContent.Level2) next;
                // Example: level 4 in season 2 pairs with a level 5 only if that level 5 is also
                // in season 2; a level 5 in season 3 is skipped. When current is null, no
                // candidate matches.
                if (candidate.getLevel() == level.intValue() + 1 && current != null && candidate.getSeason_id() == current.getSeason_id()) {
                    obj2 = next;
                    break;
                }
            }
            ArmanContent.Level2 match = (ArmanContent.Level2) obj2;
            // This also returns null for the last level of a season, because no next level in that
            // season exists.
            if (current != null && match != null) {
                return new Pair(current, match);
            }
        }
        return null;
    }

    public LevelPairLoader(int i, Continuation continuation) {
        super(i, continuation);
    }
}
