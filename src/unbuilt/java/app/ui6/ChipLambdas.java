package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two lambdas are exposed. The lambda built between them is not stored in a field.
 */
public abstract class ChipLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda thirdLambda;

    static {
        firstLambda = new ComposableLambda(NavItem.REMINDERS, false, -2129181740);
        new ComposableLambda(NavItem.STATS, false, -1982139403);
        thirdLambda = new ComposableLambda(ContentSlot.COURSE_HEADER, false, 1472572113);
    }
}
