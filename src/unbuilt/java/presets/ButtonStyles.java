/*
 * Exposes two shared composable lambdas, primaryStyle and secondaryStyle. Each is built once, when
 * the class loads, from the matching ButtonStyleContent body, with tracking turned off.
 */
package presets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonStyles {
    public static final ComposableLambda primaryStyle = ComposableLambdaKt.composableLambdaInstance(-2096029857, false, ButtonStyleContent.primaryContent);
    public static final ComposableLambda secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-228540791, false, ButtonStyleContent.secondaryContent);
}
