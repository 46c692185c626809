/*
 * Three tween specs built once at class load, each with no delay.
 */
package app.ui4;

public abstract class AnimationSpecs {
    public static final androidx.compose.animation.core.TweenSpec quickSpec;
    public static final androidx.compose.animation.core.TweenSpec slowSpec;
    public static final androidx.compose.animation.core.TweenSpec standardSpec;

    static {
        quickSpec = new androidx.compose.animation.core.TweenSpec(120, 0, t.v_2.a);
        // standardSpec runs 150 ms. slowSpec uses the same cubic easing but runs 120 ms, the same
        // duration quickSpec has with t.v_2.a as its easing.
        standardSpec = new androidx.compose.animation.core.TweenSpec(150, 0, new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0f, 0.6f, 1f));
        slowSpec = new androidx.compose.animation.core.TweenSpec(120, 0, new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0f, 0.6f, 1f));
    }
}
