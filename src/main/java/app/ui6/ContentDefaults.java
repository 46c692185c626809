/*
 * Exposes one shared composable lambda that wraps ComposableSingletons.LAMBDA_0 and is created
 * once at class load.
 */
package app.ui6;

public abstract class ContentDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(3198616, false, ComposableSingletons.LAMBDA_0);
}
