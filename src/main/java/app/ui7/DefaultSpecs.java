/*
 * Holds one shared composable lambda that wraps AnimatedTextContent.INSTANCE, created once under a
 * fixed key.
 */
package app.ui7;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultSpecs {

  public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec = ComposableLambdaKt.composableLambdaInstance(1831379233, false, AnimatedTextContent.INSTANCE);
}
