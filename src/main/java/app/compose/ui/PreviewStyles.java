/*
 * Wraps four Function2 bodies as ComposableLambda singletons in a static initializer, so they are
 * built once, on first use of the class, each with its own integer key and with tracking turned
 * off.
 */
package app.compose.ui;

public abstract class PreviewStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda ExtraLarge;
    public static final androidx.compose.runtime.internal.ComposableLambda Large;
    public static final androidx.compose.runtime.internal.ComposableLambda Medium;
    public static final androidx.compose.runtime.internal.ComposableLambda Small;

    static {
        Small = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1172692968, false, ListItemLambda.HEADER);
        // Medium is the only one backed by PreviewContentLambda.INSTANCE; Small, Large and
        // ExtraLarge use the HEADER, DIVIDER and ITEM constants of ListItemLambda.
        Medium = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1106063419, false, PreviewContentLambda.INSTANCE);
        Large = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1170493583, false, ListItemLambda.DIVIDER);
        ExtraLarge = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-635009712, false, ListItemLambda.ITEM);
    }
}
