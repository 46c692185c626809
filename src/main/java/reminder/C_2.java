package reminder;

import androidx.compose.foundation.lazy.layout.IntervalListKt;
import androidx.compose.runtime.collection.MutableVector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands for Compose foundation's LazyLayoutIntervalContent as TaggedHolder kind 1 reads it: k() gives its intervals,
 * whose list is the TaggedHolder default kind (the merged MutableIntervalList); e(index, vector) is the library's
 * binary search of an interval vector (private in the library; its synthetic accessor is reached reflectively).
 */
public abstract class C_2 {
    public abstract TaggedHolder k();

    private static Method binarySearch;

    public static int e(int index, MutableVector<?> vector) {
        try {
            if (binarySearch == null) {
                binarySearch = IntervalListKt.class.getDeclaredMethod("access$binarySearch", MutableVector.class, int.class);
            }
            return (Integer) binarySearch.invoke(null, vector, index);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
