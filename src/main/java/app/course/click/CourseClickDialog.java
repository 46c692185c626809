/*
 * Immutable command holding the first unlocked course name; equality and hashing depend only on
 * that name, because the lock state READ_NOT_LOCKED_COURSE that hashCode and toString add is the
 * same for every instance.
 */
package app.course.click;

public final class CourseClickDialog extends CommitTextCommand {
    public final String firstNotLockedCourse;

    public CourseClickDialog(String first_not_locked_course) {
        super();
        this.firstNotLockedCourse = first_not_locked_course;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseClickDialog)) {
            return false;
        }
        CourseClickDialog courseClickDialog = (CourseClickDialog) obj;
        // A null firstNotLockedCourse on this side throws NullPointerException here, while a null
        // on the other side just compares unequal.
        return this.firstNotLockedCourse.equals(courseClickDialog.firstNotLockedCourse);
    }

    @Override
    public final int hashCode() {
        return this.firstNotLockedCourse.hashCode() + (CourseLockState.READ_NOT_LOCKED_COURSE.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CourseClickDialog(dialog=" + CourseLockState.READ_NOT_LOCKED_COURSE + ", firstNotLockedCourse=" + this.firstNotLockedCourse + ")";
    }
}
