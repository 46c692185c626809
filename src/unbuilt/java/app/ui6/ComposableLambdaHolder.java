package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds shared composable lambdas that are built once, when the class initializes.
 */
public abstract class ComposableLambdaHolder {

    public static final ComposableLambda firstLambda = new ComposableLambda(ContentSlot.TOP_BAR, false, -1947250687);
    public static final ComposableLambda secondLambda = new ComposableLambda(NavItem.HOME, false, 1188901501);
}
