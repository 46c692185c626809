package app.avatar;

import app.compose.lambda.ComposableLambda;

public abstract class ThemeDefaults {
    /**
     * Created once at class load, so every reader gets this same instance.
     */
    public static final ComposableLambda defaultContentStyle =
            new ComposableLambda(AnimatedVisibilityContent.INSTANCE, false, 1233147072);
}
