package app.game.screen;

import app.compose.runtime.ComposableLambda;

public abstract class ContentCache {
    /**
     * Holds the loader animation body (kind 0). darkThemeCache holds the loading text body (kind
     * 1). Both are built once in the static initializer.
     */
    public static final ComposableLambda lightThemeCache;
    public static final ComposableLambda darkThemeCache;

    static {
        ContentLambda image = ContentLambda.IMAGE;
        lightThemeCache = new ComposableLambda(image, false, 1764906435);

        ContentLambda typography = ContentLambda.TYPOGRAPHY;
        darkThemeCache = new ComposableLambda(typography, false, 1359887259);
    }
}
