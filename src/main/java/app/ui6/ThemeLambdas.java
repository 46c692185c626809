/*
 * Builds three composable lambdas for NavItem and ContentSlot blocks in a static initializer. The
 * LEVELS and VISIBILITY ones are kept in final fields read through the class.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        // The static block runs once, in source order, before either field can be read.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1007764971, false, NavItem.LEVELS);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1024808306, false, ContentSlot.VISIBILITY);
        ComposableLambdaKt.composableLambdaInstance(1239413167, false, ContentSlot.ACTION_ICON);
    }
}
