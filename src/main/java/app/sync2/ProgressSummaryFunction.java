/*
 * Holds two summaries of course progress, chosen by kind, and each takes two lists. invoke makes a
 * fresh instance for each call: kind 0 stays kind 0 and every other kind becomes kind 1.
 * invokeSuspend then runs at once without suspending. Kind 0 keeps only finished progress whose
 * course id appears in the second list and turns it into per-skill performance entries. Kind 1
 * gives the share of finished entries in the second list, measured against the size of the first
 * list.
 */
package app.sync2;

import app.course.CourseProgress;
import app.course.CourseProgressKt;
import app.course.LessonState;
import app.course.SectionKind;
import app.provider.FlowUtils;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;

public final class ProgressSummaryFunction extends SuspendLambda implements Function3 {
    /**
     * Selects the computation: 0 means skill performance, and any other value means the finished
     * ratio.
     */
    public final int kind;
    public List first;
    public List second;

    public ProgressSummaryFunction(final int arity, final Continuation continuation, final int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // A new instance per call keeps first and second apart between calls that overlap.
        switch (this.kind) {
            default: {
                final ProgressSummaryFunction progressSummaryFunction = new ProgressSummaryFunction(3, (Continuation)o3, 1);
                progressSummaryFunction.first = (List)o;
                progressSummaryFunction.second = (List)o2;
                return progressSummaryFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final ProgressSummaryFunction progressSummaryFunction2 = new ProgressSummaryFunction(3, (Continuation)o3, 0);
                progressSummaryFunction2.first = (List)o;
                progressSummaryFunction2.second = (List)o2;
                return progressSummaryFunction2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            default: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(o);
                final List first = this.first;
                final Iterable iterable = this.second;
                // first must be non-null, because its size is the denominator.
                final int size = first.size();
                float n;
                // An empty first list gives 0.0 whatever the second list holds, which avoids a
                // division by zero.
                if (size == 0) {
                    n = 0.0f;
                }
                else {
                    final ArrayList<CourseProgress> finished = new ArrayList<CourseProgress>();
                    for (final Object next : iterable) {
                        if (((CourseProgress)next).getCurrentState() == LessonState.FINISHED) {
                            finished.add((CourseProgress)next);
                        }
                    }
                    // Example: first has 4 items and second has 3, of which 2 are FINISHED, giving
                    // 2 / 4 = 0.5. The value is not clamped, so it stays within 0..1 only when
                    // second has no more finished entries than first has items.
                    n = finished.size() / (float)size;
                }
                return new Float(n);
            }
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(o);
                final List first2 = this.first;
                final List second = this.second;
                // Keeps only finished lessons, so unfinished attempts never count toward any skill
                // percentage.
                final ArrayList<CourseProgress> list = new ArrayList<CourseProgress>();
                for (final Object next : first2) {
                    if (((CourseProgress)next).getCurrentState() == LessonState.FINISHED) {
                        list.add((CourseProgress)next);
                    }
                }
                final ArrayList<CourseProgress> list2 = new ArrayList<CourseProgress>();
                for (final CourseProgress next2 : list) {
                    // Drops finished progress whose course id is missing from second, limiting the
                    // summary to those courses.
                    if (second.contains(next2.getCourseId())) {
                        list2.add(next2);
                    }
                }
                // Entries are added in the order vocabulary, grammar, listening, speaking. A skill
                // is left out when its percentage is null, so the list holds 0 to 4 items.
                final ArrayList<ConversationSkillPerformance> list3 = new ArrayList<ConversationSkillPerformance>();
                final Number correctPerformancePercent = CourseProgressKt.getCorrectPerformancePercent(list2, SectionKind.WORD);
                if (correctPerformancePercent != null) {
                    // The percentage is truncated to an int before it is stored and before
                    // levelForPercent picks a level from it.
                    final int intValue = correctPerformancePercent.intValue();
                    list3.add(new ConversationSkillPerformance(SkillKind.VOCABULARY, intValue, FlowUtils.levelForPercent(intValue)));
                }
                final Number correctPerformancePercent2 = CourseProgressKt.getCorrectPerformancePercent(list2, SectionKind.GRAMMAR);
                if (correctPerformancePercent2 != null) {
                    final int intValue2 = correctPerformancePercent2.intValue();
                    list3.add(new ConversationSkillPerformance(SkillKind.GRAMMAR, intValue2, FlowUtils.levelForPercent(intValue2)));
                }
                // Listening and speaking both read LISTENING_SPEAKING sections, but each first
                // filters the list down to its own FilterType, so the two can differ.
                final Number correctPerformancePercent3 = CourseProgressKt.getCorrectPerformancePercent(CourseProgressKt.filterBy(list2, FilterType.LISTENING), SectionKind.LISTENING_SPEAKING);
                if (correctPerformancePercent3 != null) {
                    final int intValue3 = correctPerformancePercent3.intValue();
                    list3.add(new ConversationSkillPerformance(SkillKind.LISTENING, intValue3, FlowUtils.levelForPercent(intValue3)));
                }
                final Number correctPerformancePercent4 = CourseProgressKt.getCorrectPerformancePercent(CourseProgressKt.filterBy(list2, FilterType.SPEAKING), SectionKind.LISTENING_SPEAKING);
                if (correctPerformancePercent4 != null) {
                    final int intValue4 = correctPerformancePercent4.intValue();
                    list3.add(new ConversationSkillPerformance(SkillKind.SPEAKING, intValue4, FlowUtils.levelForPercent(intValue4)));
                }
                return list3;
            }
        }
    }
}
