package app.collect;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.course.Course;

/**
 * Orders Course values by ascending position. Both kinds compare the same way, so kind does
 * not change the result.
 */
public final class PositionComparator implements Comparator {

    public final int kind;

    public PositionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both branches cast to Course, so any other element type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((Course) first).getPosition(), ((Course) second).getPosition());
            default:
                return ComparisonsKt.compareValues(((Course) first).getPosition(), ((Course) second).getPosition());
        }
    }
}
