package presets;

import compose.ComposableLambda;

/**
 * Two composable lambdas, created once at class load, each with its own key.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda primaryStyle = new ComposableLambda(ButtonStyleContent.primaryContent, false, -2096029857);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(ButtonStyleContent.secondaryContent, false, -228540791);
}
