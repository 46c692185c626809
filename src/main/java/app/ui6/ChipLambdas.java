/*
 * Builds composable lambda instances for NavItem and ContentSlot blocks during static
 * initialization and exposes two of them as final fields. The abstract class serves only as a
 * holder for these constants.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChipLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda thirdLambda;

    static {
        // Java class initialization runs this block once, before any code can read the final
        // fields.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-2129181740, false, NavItem.REMINDERS);
        ComposableLambdaKt.composableLambdaInstance(-1982139403, false, NavItem.STATS);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(1472572113, false, ContentSlot.COURSE_HEADER);
    }
}
