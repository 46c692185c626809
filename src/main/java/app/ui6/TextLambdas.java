/*
 * Holds two untracked composable lambdas for the NavItem.SHOP and ContentSlot.SWIPE_BOX blocks,
 * created once when the class initializes.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextLambdas {

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(948516314, false, NavItem.SHOP);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1850430548, false, ContentSlot.SWIPE_BOX);
}
