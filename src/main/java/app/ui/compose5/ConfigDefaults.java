/*
 * Builds one shared, untracked composable lambda around TitleItem.INSTANCE when the class loads.
 */
package app.ui.compose5;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConfigDefaults {
    public static final ComposableLambda defaultConfig = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1527570805, false, TitleItem.INSTANCE);
}
