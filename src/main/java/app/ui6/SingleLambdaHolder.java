/*
 * Holds one untracked composable lambda for the NavItem.DASHBOARD block, created when the class
 * first initializes.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SingleLambdaHolder {

    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(337332195, false, NavItem.DASHBOARD);
}
