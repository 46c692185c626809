package options;

import compose.ComposableLambda;

/**
 * Holds one shared composable lambda, created once when the class loads.
 */
public abstract class Defaults {

    public static final ComposableLambda defaultValue = new ComposableLambda(DefaultContent.INSTANCE, false, 1603292790);
}
