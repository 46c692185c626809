/*
 * Finds items in a list that match a target string, with the kind of search set by an integer
 * variant. A configured instance gets the target and list through invoke, which builds a fresh
 * instance holding them and calls run. The outer instance supplies only the variant. Single-match
 * variants return the first element whose key equals the target, or else a default-constructed
 * object or null. The other variants return filtered lists.
 */
package app.sync2

import app.collect.PositionComparator
import app.course.CourseItem
import app.course.CourseType
import app.course.Dictation
import app.course.EnhancementProgress
import app.course.Speaking
import app.course.Story
import download.TermTitleModel

/**
 * Each element is cast to the type its variant expects, so a null element or one of another type
 * throws instead of being skipped.
 */
class LookupLambda(
    private val variant: Int,
    private val targetId: String?,
    private val items: List<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The combine-step form CourseProgressRepository builds, LookupLambda(arity, completion, variant): each pair of
     * values (the id, then the items) runs the lookup; it never suspends.
     */
    constructor(arity: Int, completion: Any?, variant: Int) : this(variant, null, emptyList())

    /**
     * The third argument is ignored and the result is returned directly; a non-String id or
     * non-List items throws on the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(id: Any?, items: Any?, continuation: Any?): Any? =
        LookupLambda(variant, id as String?, items as List<Any?>).run()

    fun run(): Any? {
        when (variant) {
            // Keys are compared with ==, so a null targetId matches only elements whose key is
            // null; with duplicates, the earliest element wins.
            0 -> {
                var match: Any? = null
                for (item in items) {
                    if ((item as Dictation).dictation_id == targetId) {
                        match = item
                        break
                    }
                }
                // An empty list or no match yields a new Dictation() rather than null, unlike
                // variants 1, 2, 5 and 9.
                val dictation = match as Dictation?
                return dictation ?: Dictation()
            }
            // Variants 1, 2 and 5 run the same courseId search and return null when no
            // EnhancementProgress matches.
            1 -> {
                var match: Any? = null
                for (item in items) {
                    if ((item as EnhancementProgress).courseId == targetId) {
                        match = item
                        break
                    }
                }
                return match
            }
            2 -> {
                var match: Any? = null
                for (item in items) {
                    if ((item as EnhancementProgress).courseId == targetId) {
                        match = item
                        break
                    }
                }
                return match
            }
            3 -> {
                var match: Any? = null
                for (item in items) {
                    if ((item as Speaking).speaking_id == targetId) {
                        match = item
                        break
                    }
                }
                val speaking = match as Speaking?
                return speaking ?: Speaking()
            }
            // Collects the courseId of each CourseItem in the target group, in list order; for
            // groupTitles A, B, A with courseIds 3, 5, 7 and target A, the result is [3, 7].
            4 -> {
                val list = ArrayList<Any?>()
                for (item in items) {
                    if ((item as CourseItem).groupTitle == targetId) {
                        list.add(item)
                    }
                }
                val courseIds = ArrayList<Int>(list.size)
                for (item in list) {
                    val courseId = (item as CourseItem).courseId
                    courseIds.add(courseId)
                }
                return courseIds
            }
            5 -> {
                var match: Any? = null
                for (item in items) {
                    if ((item as EnhancementProgress).courseId == targetId) {
                        match = item
                        break
                    }
                }
                return match
            }
            6 -> {
                var match: Any? = null
                for (item in items) {
                    if ((item as Story).story_id == targetId) {
                        match = item
                        break
                    }
                }
                val story = match as Story?
                return story ?: Story()
            }
            // The same first-match search as a do-while: it stops on a termTitle equal to
            // targetId, or sets item to null when the iterator runs out, so an empty list returns
            // a new TermTitleModel().
            7 -> {
                var item: Any?
                val iterator = items.iterator()
                do {
                    if (!iterator.hasNext()) {
                        item = null
                        break
                    }
                    item = iterator.next()
                } while ((item as TermTitleModel).termTitle != targetId)
                val term = item as TermTitleModel?
                return term ?: TermTitleModel()
            }
            // Keeps whole CourseItems that have both the group title and courseType COURSE; other
            // types in the group are dropped.
            8 -> {
                val list = ArrayList<Any?>()
                for (item in items) {
                    val course = item as CourseItem
                    if (course.groupTitle == targetId && course.courseType == CourseType.COURSE) {
                        list.add(item)
                    }
                }
                return list
            }
            // Unlike variant 7, a missing termTitle returns null rather than a default object.
            9 -> {
                var match: Any? = null
                for (item in items) {
                    if ((item as TermTitleModel).termTitle == targetId) {
                        match = item
                        break
                    }
                }
                return match
            }
            else -> {
                // Any variant outside 0 to 9 takes the group's CourseItems and returns a new list
                // ordered by PositionComparator(0).
                val list = ArrayList<Any?>()
                for (item in items) {
                    if ((item as CourseItem).groupTitle == targetId) {
                        list.add(item)
                    }
                }
                return list.sortedWith(PositionComparator(0))
            }
        }
    }
}
