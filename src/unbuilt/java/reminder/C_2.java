package reminder;

import androidx.compose.foundation.lazy.layout.IntervalListKt;
import androidx.compose.runtime.collection.MutableVector;

/**
 * Stands for Compose foundation's LazyLayoutIntervalContent as TaggedHolder kind 1 reads it: k() gives its intervals,
 * whose list is the TaggedHolder default kind (the merged MutableIntervalList); e(index, vector) is the library's
 * binary search of an interval vector.
 */
public abstract class C_2 {
    public abstract TaggedHolder k();

    public static int e(int index, MutableVector<?> vector) {
        return IntervalListKt.access$binarySearch(vector, index);
    }
}
