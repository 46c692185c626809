/*
 * Holds two composable lambdas built once in the static initializer: lightThemeCache runs
 * ContentLambda.IMAGE (the loader animation) and darkThemeCache runs ContentLambda.TYPOGRAPHY (the
 * loading text).
 */
package app.game.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentCache {
    public static final ComposableLambda lightThemeCache;
    public static final ComposableLambda darkThemeCache;

    static {
        ContentLambda image = ContentLambda.IMAGE;
        lightThemeCache = ComposableLambdaKt.composableLambdaInstance(1764906435, false, image);

        ContentLambda typography = ContentLambda.TYPOGRAPHY;
        darkThemeCache = ComposableLambdaKt.composableLambdaInstance(1359887259, false, typography);
    }
}
