// Bridge to kotlin.enums.EnumEntriesKt.enumEntries (q0) for Java enums.
package v2;

public final class J_2 {
    public static <E extends Enum<E>> R8.a_2<E> q0(E[] entries) {
        return new R8.a_2<>(entries);
    }
}
