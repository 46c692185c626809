package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two shared composable lambdas, built once on class initialization.
 */
public abstract class TextLambdas {

    public static final ComposableLambda firstLambda = new ComposableLambda(NavItem.SHOP, false, 948516314);
    public static final ComposableLambda secondLambda = new ComposableLambda(ContentSlot.SWIPE_BOX, false, -1850430548);
}
