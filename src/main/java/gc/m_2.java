// Bridge to kotlin.enums.EnumEntriesKt.enumEntries (w0) for Java enums.
package gc;

public final class m_2 {
    public static <E extends Enum<E>> bb.a_2<E> w0(E[] entries) {
        return new bb.a_2<>(entries);
    }
}
