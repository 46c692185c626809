/*
 * Picks course ids for a dashboard from a list of progress entries. Each lookup sorts entries
 * newest first by updatedAt and returns the courseId of the first match, or null if the list is
 * empty or nothing matches. getDashboardEnhancementOrders runs the three lookups together.
 */
package app.course

internal fun List<EnhancementProgress>.getDashboardEnhancementOrders(courseType: CourseItemType): DashboardEnhancementOrders {
    return DashboardEnhancementOrders(
        lastPassedCourseId = this.lastPassedCourseId(),
        lastNotPassedButHasProgressCourseId = this.lastNotPassedButHasProgressCourseId(),
        lastJustOpenedWithoutProgressCourseId = this.lastJustOpenedWithoutProgressCourseId(
            courseType
        )
    )
}

internal fun List<EnhancementProgress>.lastJustOpenedWithoutProgressCourseId(
    courseType: CourseItemType
): String? {
    return this.filterNot {
        it.passed
    }
        .sortedWith { o1, o2 ->
            compareValues(o2.updatedAt, o1.updatedAt)
        }
        .firstOrNull {
            when (courseType) {
                // Only this lookup uses courseType. For STORY, SPEAKING and DICTATION, an unpassed
                // entry matches when that section exists but its list is empty, whatever the
                // entry's own courseType; a null section never matches. Any other type matches on
                // courseType alone.
                CourseItemType.STORY -> it.progressInfo.story?.answers?.isEmpty() == true
                CourseItemType.SPEAKING -> it.progressInfo.speaking?.answers?.isEmpty() == true
                CourseItemType.DICTATION -> it.progressInfo.dictation?.detectedWords?.isEmpty() == true
                else -> it.courseType == courseType
            }
        }
        ?.courseId
}

internal fun List<EnhancementProgress>.lastNotPassedButHasProgressCourseId(): String? {
    return this.filterNot {
        it.passed
    }
        .sortedWith { o1, o2 ->
            compareValues(o2.updatedAt, o1.updatedAt)
        }
        .firstOrNull {
            // Looks only at speaking answers, whatever the entry's course type.
            it.progressInfo.speaking?.answers?.isNotEmpty() == true
        }
        ?.courseId
}

internal fun List<EnhancementProgress>.lastPassedCourseId(): String? {
    return this.sortedWith { o1, o2 ->
        compareValues(o2.updatedAt, o1.updatedAt)
    }.firstOrNull {
        it.passed
    }?.courseId
}

/**
 * Keeps every unpassed entry, plus passed ones with progress in 0.001..0.999999. A passed entry at
 * 0.5 is kept, while one at 0f or 1.0f is dropped.
 */
internal fun List<EnhancementProgress>.notCompletedCourseIds(): List<String> {
    return filter { progress ->
        !progress.passed || progress.progress in 0.001f..0.999999f
    }
        .map {
            it.courseId
        }
}
