/*
 * Keeps one shared composable lambda, made at class load with a fixed key and tracking off, whose
 * body is ItemContentLambda.INSTANCE.
 */
package app.stats;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeDefaults {
    public static final ComposableLambda defaultTextStyle =
            ComposableLambdaKt.composableLambdaInstance(999603285, false, ItemContentLambda.INSTANCE);
}
