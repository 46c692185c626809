package app.ui.compose5;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConfigDefaults {
    /**
     * Built once when the class loads; every caller shares this same instance.
     */
    public static final c_2 defaultConfig = new c_2(TitleItem.INSTANCE, false, -1527570805);
}
