package app.collect;

import app.config.BuildEnvironment;
import app.content.ContentKind;

/**
 * Maps enum ordinals to 1-based case numbers. Any ordinal left at 0 falls through to the default
 * case.
 */
public abstract class SwitchMapHolders {

    public static final int[] $SwitchMap$app$config$BuildEnvironment;
    public static final int[] $SwitchMap$app$content$ContentKind;

    static {
        int[] environmentMap = new int[BuildEnvironment.values().length];
        try {
            BuildEnvironment environment = BuildEnvironment.PRODUCTION;
            // Only ordinal 1 is mapped, so every other environment gets 0.
            environmentMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$config$BuildEnvironment = environmentMap;
        int[] kindMap = new int[ContentKind.values().length];
        try {
            kindMap[ContentKind.COURSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[ContentKind.TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$ContentKind = kindMap;
    }
}
