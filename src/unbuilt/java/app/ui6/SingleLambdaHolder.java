package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one composable lambda, built once when the class initializes.
 */
public abstract class SingleLambdaHolder {

    public static final ComposableLambda lambda = new ComposableLambda(NavItem.DASHBOARD, false, 337332195);
}
