package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two shared composable lambdas, built once on class initialization.
 */
public abstract class ButtonLambdas {

    public static final ComposableLambda firstLambda = new ComposableLambda(NavItem.LIBRARY, false, -668500578);
    public static final ComposableLambda secondLambda = new ComposableLambda(ContentSlot.LIST_ITEM, false, -1234872939);
}
