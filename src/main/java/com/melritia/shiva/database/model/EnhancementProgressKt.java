/*
 * Picks course ids for a dashboard from enhancement progress entries: the newest passed entry, the
 * newest unpassed entry with speaking answers, and the newest unpassed entry with no recorded
 * progress for a given course type. Each picker sorts its own copy of the list by updatedAt,
 * newest first, walks it to the first match and returns that entry's course id, or null when
 * nothing matches. getDashboardEnhancementOrders runs all three pickers and packs their results
 * into one DashboardEnhancementOrders; sortedWith returns a new list, so the caller's list keeps
 * its order.
 */
package com.melritia.shiva.database.model;

import app.model.CourseItemType;

import kotlin.collections.CollectionsKt;

import progress.DictationProgress;
import progress.SpeakingProgress;

import kotlin.comparisons.ComparisonsKt;

import g7.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class EnhancementProgressKt {
    public static final DashboardEnhancementOrders getDashboardEnhancementOrders(List<EnhancementProgress> list, CourseItemType courseType) {
        t_2.p0("<this>", list);
        t_2.p0("courseType", courseType);
        String lastPassedCourseId = lastPassedCourseId(list);
        // An empty list passes three null ids to the constructor.
        return new DashboardEnhancementOrders(lastPassedCourseId, lastNotPassedButHasProgressCourseId(list), lastJustOpenedWithoutProgressCourseId(list, courseType));
    }

    public static final boolean notOpenedYet(EnhancementProgress enhancementProgress) {
        // A null entry counts as not opened, as does one whose updatedAt is 0.
        return enhancementProgress == null || enhancementProgress.getUpdatedAt() == 0;
    }

    public static final String lastPassedCourseId(List<EnhancementProgress> list) {
        t_2.p0("<this>", list);
        Object found = null;
        // newest first
        Iterator it = CollectionsKt.sortedWith(list, new Comparator<EnhancementProgress>() {
            @Override
            public final int compare(EnhancementProgress first, EnhancementProgress second) {
                // Arguments are swapped to sort descending, e.g. updatedAt 5 and 9 put the 9 entry
                // first; sortedWith is stable, so entries with equal updatedAt keep their input
                // order and the earlier one wins.
                return ComparisonsKt.compareValues(Long.valueOf(second.getUpdatedAt()), Long.valueOf(first.getUpdatedAt()));
            }
        }).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EnhancementProgress next = (EnhancementProgress) it.next();
            if (next.getPassed()) {
                found = next;
                break;
            }
        }
        // found stays null when no entry is passed, which becomes a null id.
        EnhancementProgress enhancementProgress = (EnhancementProgress) found;
        if (enhancementProgress != null) {
            return enhancementProgress.getCourseId();
        }
        return null;
    }

    public static final String lastNotPassedButHasProgressCourseId(List<EnhancementProgress> list) {
        t_2.p0("<this>", list);
        Object found = null;
        List sorted = CollectionsKt.sortedWith(list, new Comparator<EnhancementProgress>() {
            @Override
            public final int compare(EnhancementProgress first, EnhancementProgress second) {
                return ComparisonsKt.compareValues(Long.valueOf(second.getUpdatedAt()), Long.valueOf(first.getUpdatedAt()));
            }
        });
        Collection arrayList = new ArrayList();
        for (Object obj : sorted) {
            // Passed entries are dropped before the search, so a passed entry is never returned
            // even if it has speaking answers.
            if (!((EnhancementProgress) obj).getPassed()) {
                arrayList.add(obj);
            }
        }
        Iterator it = ((Iterable) arrayList).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Only speaking answers count as progress here; a missing speaking record, or a null
            // or empty answers list, skips the entry.
            SpeakingProgress speakingInfo = ((EnhancementProgress) next).getProgressInfo().getSpeaking();
            if (speakingInfo != null) {
                List items = speakingInfo.getAnswers();
                if (items != null) {
                    if (!items.isEmpty()) {
                        found = next;
                        break;
                    }
                }
            }
        }
        EnhancementProgress enhancementProgress = (EnhancementProgress) found;
        if (enhancementProgress != null) {
            return enhancementProgress.getCourseId();
        }
        return null;
    }

    public static final String lastJustOpenedWithoutProgressCourseId(List<EnhancementProgress> list, CourseItemType courseType) {
        t_2.p0("<this>", list);
        t_2.p0("courseType", courseType);
        Object found = null;
        List sorted = CollectionsKt.sortedWith(list, new Comparator<EnhancementProgress>() {
            @Override
            public final int compare(EnhancementProgress first, EnhancementProgress second) {
                return ComparisonsKt.compareValues(Long.valueOf(second.getUpdatedAt()), Long.valueOf(first.getUpdatedAt()));
            }
        });
        Collection arrayList = new ArrayList();
        for (Object obj : sorted) {
            if (!((EnhancementProgress) obj).getPassed()) {
                arrayList.add(obj);
            }
        }
        Iterator it = ((Iterable) arrayList).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            EnhancementProgress enhancementProgress = (EnhancementProgress) next;
            boolean matches = false;
            // DICTATION matches an entry whose dictation record exists with a non-null but empty
            // detectedWords list, and SPEAKING likewise with an empty answers list; a missing
            // record or null list is no match, and neither case checks the entry's own course
            // type.
            switch (courseType) {
                case DICTATION:
                    DictationProgress dictationInfo = enhancementProgress.getProgressInfo().getDictation();
                    if (dictationInfo != null) {
                        List dictationItems = dictationInfo.getDetectedWords();
                        if (dictationItems != null) {
                            if (dictationItems.isEmpty()) {
                                matches = true;
                            }
                        }
                    }
                    break;
                case SPEAKING:
                    SpeakingProgress speakingInfo = enhancementProgress.getProgressInfo().getSpeaking();
                    if (speakingInfo != null) {
                        List speakingItems = speakingInfo.getAnswers();
                        if (speakingItems != null) {
                            if (speakingItems.isEmpty()) {
                                matches = true;
                            }
                        }
                    }
                    break;
                default:
                    // Any other course type matches on equal constant names alone, so the newest
                    // unpassed entry of that type is chosen whatever its progress.
                    matches = enhancementProgress.getCourseType().name().equals(courseType.name());
                    break;
            }
            if (matches) {
                found = next;
                break;
            }
        }
        EnhancementProgress enhancementProgress2 = (EnhancementProgress) found;
        if (enhancementProgress2 != null) {
            return enhancementProgress2.getCourseId();
        }
        return null;
    }
}
