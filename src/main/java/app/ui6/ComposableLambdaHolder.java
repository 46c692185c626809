/*
 * Shares two composable lambda instances, one for a ContentSlot block and one for a NavItem block,
 * created once at class load with tracking turned off.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1947250687, false, ContentSlot.TOP_BAR);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1188901501, false, NavItem.HOME);
}
