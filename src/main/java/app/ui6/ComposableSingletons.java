/*
 * Provides fourteen shared Composer lambdas, one for each index given at construction, so callers
 * can reuse a fixed instance instead of allocating one. invoke switches on index. Indices 0 to 10,
 * index 12 and any other value do nothing beyond skipping the group when the composer allows it.
 * Index 11 draws a Lottie animation from a raw resource. Every branch returns Sb.A_2.a.
 */
package app.ui6;

import com.melritia.shiva.R;

public final class ComposableSingletons implements kotlin.jvm.functions.Function2 {
    /**
     * The constructor is public, so any int can be used as index, and values outside 0 to 12
     * (other than 11) fall into the default branch.
     */
    public ComposableSingletons(int callback) {
        this.index = callback;
    }

    /**
     * Each constant fixes one index, and among them only LAMBDA_11 emits any content.
     */
    public static final ComposableSingletons LAMBDA_0 = new ComposableSingletons(0);
    public static final ComposableSingletons LAMBDA_1 = new ComposableSingletons(1);
    public static final ComposableSingletons LAMBDA_2 = new ComposableSingletons(2);
    public static final ComposableSingletons LAMBDA_3 = new ComposableSingletons(3);

    public static final ComposableSingletons LAMBDA_4 = new ComposableSingletons(4);
    public static final ComposableSingletons LAMBDA_5 = new ComposableSingletons(5);

    public static final ComposableSingletons LAMBDA_6 = new ComposableSingletons(6);
    public static final ComposableSingletons LAMBDA_7 = new ComposableSingletons(7);

    public static final ComposableSingletons LAMBDA_8 = new ComposableSingletons(8);
    public static final ComposableSingletons LAMBDA_9 = new ComposableSingletons(9);

    public static final ComposableSingletons LAMBDA_10 = new ComposableSingletons(10);
    public static final ComposableSingletons LAMBDA_11 = new ComposableSingletons(11);

    public static final ComposableSingletons LAMBDA_12 = new ComposableSingletons(12);
    public static final ComposableSingletons LAMBDA_13 = new ComposableSingletons(13);

    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The index picks the body, while the composer and the Integer flags are read fresh on
        // each call.
        switch (this.index) {
            case 0:
                // The flags are masked with 11, and the group is skipped only when the result is
                // exactly 2 and getSkipping is true. For flags 2 or 6 the mask gives 2, so
                // skipping can happen. For 3 it gives 3, so nothing is skipped and nothing is
                // drawn either.
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 1:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 2:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 3:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 4:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 5:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 6:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 7:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 8:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 9:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 10:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            case 11: {
                // The test is inverted here, so the animation is drawn whenever the skip condition
                // fails, and skipToGroupEnd runs only in the else branch.
                if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // R.raw.get_gem_12 is drawn with a modifier built from p0.o_2.a by two
                    // androidx.compose.foundation.layout helpers, each given 1.0f. Defaults fill
                    // the middle parameters, and 48 and 252 are passed as the trailing flag
                    // arguments.
                    LottieComposeHelpers.LottieAnimation(R.raw.get_gem_12, androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d_2.c(p0.o_2.a, 1.0f), 1.0f, false), 0, null, null, false, null, null, composer, 48, 252);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;
            }

            case 12:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

            // Reached for index 13 and for any index not listed above. It behaves like the other
            // empty branches.
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;

        }

        // The same Sb.A_2.a comes back from every branch, so a caller cannot tell which branch
        // ran.
        return Sb.A_2.a;
    }
}
