// Bridge to kotlin.jvm.functions.Function5 in its shrunk form, whose invoke is named m.
package gc;

public interface h extends kotlin.jvm.functions.Function5 {
    Object m(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return m(p1, p2, p3, p4, p5);
    }
}
