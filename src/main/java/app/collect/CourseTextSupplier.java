/*
 * Reads one text field from the Course held in the holder's b field each time it is invoked. Kind
 * 0 gives the title, kind 1 the course title, and any other kind the value of the course type. The
 * Course is read at call time, so a later change to b shows in the next result.
 */
package app.collect;

import app.course.Course;
import c0.m0_2;
import kotlin.jvm.functions.Function0;

public final class CourseTextSupplier implements Function0 {

    public final int kind;
    public final m0_2 courseTitleHolder;

    public CourseTextSupplier(m0_2 courseTitleHolder, int kind) {
        this.kind = kind;
        this.courseTitleHolder = courseTitleHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null or non-Course value in b fails here, with NullPointerException or
                // ClassCastException.
                return ((Course) this.courseTitleHolder.b).getTitle();
            case 1:
                return ((Course) this.courseTitleHolder.b).getCourseTitle();
            default:
                return ((Course) this.courseTitleHolder.b).getCourseType().getValue();
        }
    }
}
