package app.stats;

import app.compose.lambda.ComposableLambda;

public abstract class ThemeDefaults {
    /**
     * Built once at class load and shared by every reader.
     */
    public static final ComposableLambda defaultTextStyle =
            new ComposableLambda(ItemContentLambda.INSTANCE, false, 999603285);
}
