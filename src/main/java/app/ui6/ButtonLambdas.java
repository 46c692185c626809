/*
 * Holds two composable lambdas that are built once when the class initializes. Each wraps a
 * NavItem or ContentSlot block under its own fixed key, with tracking off.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas {

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-668500578, false, NavItem.LIBRARY);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1234872939, false, ContentSlot.LIST_ITEM);
}
