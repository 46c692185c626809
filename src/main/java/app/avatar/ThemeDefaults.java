/*
 * Holds one composable lambda, created once at class load under a fixed key with tracking off,
 * whose body is AnimatedVisibilityContent.INSTANCE.
 */
package app.avatar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui5.AnimatedVisibilityContent;

public abstract class ThemeDefaults {
    public static final ComposableLambda defaultContentStyle =
            ComposableLambdaKt.composableLambdaInstance(1233147072, false, AnimatedVisibilityContent.INSTANCE);
}
