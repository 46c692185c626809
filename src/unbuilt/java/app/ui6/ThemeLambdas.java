package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two lambdas are exposed. A third is built in the static block without being stored.
 */
public abstract class ThemeLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        firstLambda = new ComposableLambda(NavItem.LEVELS, false, -1007764971);
        secondLambda = new ComposableLambda(ContentSlot.VISIBILITY, false, 1024808306);
        new ComposableLambda(ContentSlot.ACTION_ICON, false, 1239413167);
    }
}
