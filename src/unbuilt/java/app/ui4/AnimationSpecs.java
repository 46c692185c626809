package app.ui4;

public abstract class AnimationSpecs {
    public static final t.w0_2 quickSpec;
    public static final t.w0_2 slowSpec;
    public static final t.w0_2 standardSpec;

    static {
        // quickSpec and slowSpec share 120 and differ only in their second argument.
        quickSpec = new t.w0_2(120, t.v_2.a, 2);
        standardSpec = new t.w0_2(150, new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.6f), 2);
        slowSpec = new t.w0_2(120, new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.6f), 2);
    }
}
