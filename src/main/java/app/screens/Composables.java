/*
 * Holds one Compose lambda instance, created once when the class loads, whose content is
 * NavBoxContent.INSTANCE.
 */
package app.screens;

public abstract class Composables {
    public static final androidx.compose.runtime.internal.ComposableLambda cachedBlock = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(759876990, false, NavBoxContent.INSTANCE);
}
