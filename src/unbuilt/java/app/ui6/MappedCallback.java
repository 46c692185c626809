package app.ui6;

public final class MappedCallback implements kotlin.jvm.functions.Function1 {

    /**
     * Type of mapping to apply (0 = passes the Boolean on, 1 = divides a long by 1,000,000,
     * otherwise wraps the value in a new m0.e_2 with the next id).
     */
    public final int kind;
    /** Downstream callback that receives the transformed value. */
    public final kotlin.jvm.functions.Function1 delegate;

    public MappedCallback(int kind, kotlin.jvm.functions.Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Object valueOf;

        switch (kind) {
            case 0: {
                Boolean toggleLeft = (Boolean) obj;
                // Unboxing throws on a null Boolean before the delegate is called. Kind 0 returns
                // Sb.A_2.a, not the delegate's result.
                toggleLeft.booleanValue();
                delegate.invoke(toggleLeft);
                valueOf = Sb.A_2.a;
                break;
            }

            case 1: {
                long longValue = ((Number) obj).longValue();
                // Integer division truncates toward zero: 2,500,000 gives 2, and -1,500,000 gives
                // -1.
                valueOf = delegate.invoke(Long.valueOf(longValue / 1000000L));
                break;
            }

            default: {
                m0.j_2 anyId = (m0.j_2) obj;
                long on;
                // The read and the increment happen under one lock, so two calls here never get
                // the same id.
                synchronized (m0.l_2.c) {
                    on = m0.l_2.e;
                    m0.l_2.e = 1L + on;
                }

                kotlin.jvm.functions.Function1 timeout = delegate;
                return new m0.e_2(on, anyId, timeout);
            }
        }

        return valueOf;
    }

}
