package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static composable lambdas, built in this fixed order when the class loads.
 */
public abstract class ComposableLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda sixthLambda;

    static {
        firstLambda = new ComposableLambda(NavItem.COURSES, false, 387612635);
        secondLambda = new ComposableLambda(NavItem.PRACTICE, false, 1878892747);
        // This lambda is built during initialization but is not stored in any field.
        new ComposableLambda(NavItem.PROFILE, false, 698274559);
        new ComposableLambda(NavItem.SETTINGS, false, -932265318);
        fifthLambda = new ComposableLambda(ContentSlot.ACTION_ROW, false, -1949371330);
        sixthLambda = new ComposableLambda(ContentSlot.ITEM_ROW, false, -688072159);
        new ComposableLambda(NavItem.CHAT, false, 1821821952);
        new ComposableLambda(NavItem.SOUND, false, 1902682955);
    }
}
