/*
 * Wraps a click type and a course item in a command object whose equality, hashing and string form
 * depend only on those two fields.
 */
package app.course.click

import app.course.CourseItem

class CourseClickAction(
    @JvmField val action: ClickType,
    @JvmField val course: CourseItem
) : CommitTextCommand() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseClickAction) return false

        if (action != other.action) return false
        if (course != other.course) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // Both fields compared in equals feed the hash, so instances that are equal also hash
        // alike.
        result = 31 * result + course.hashCode()
        return result
    }

    override fun toString(): String {
        return "CourseClickAction(action=$action, course=$course)"
    }
}
