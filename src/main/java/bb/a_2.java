// Bridge to kotlin.enums.EnumEntries (the same entries list as R8.a_2, under this package's name).
package bb;

public class a_2<E extends Enum<E>> extends R8.a_2<E> {
    public a_2(E[] entries) {
        super(entries);
    }
}
