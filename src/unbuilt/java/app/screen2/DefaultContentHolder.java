package app.screen2;

import app.composition.ComposableLambda;

public abstract class DefaultContentHolder {
    /**
     * Shared composable that wraps ItemContent.INSTANCE, built once when the class loads.
     */
    public static final ComposableLambda composableLambda =
        new ComposableLambda(ItemContent.INSTANCE, false, 242289393);
}
