/*
 * Holds one shared composable instance wrapping DefaultContent, created once as a static,
 * untracked ComposableLambda.
 */
package options;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Defaults {

    public static final ComposableLambda defaultValue = ComposableLambdaKt.composableLambdaInstance(1603292790, false, DefaultContent.INSTANCE);
}
