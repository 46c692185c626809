/*
 * Builds two lookup tables from enum ordinals to switch case numbers, one for BuildFlavor and one
 * for CourseType. Slots that are never written stay 0. Each store sits in a try that catches
 * NoSuchFieldError, so a missing constant leaves its slot 0 instead of stopping class loading.
 */
package app.collect;

import app.shiva.core.BuildFlavor;
import com.melritia.shiva.enums.content.CourseType;

public abstract class SwitchMapHolders {

    public static final int[] $SwitchMap$app$config$BuildEnvironment;
    public static final int[] $SwitchMap$app$content$ContentKind;

    static {
        int[] environmentMap = new int[BuildFlavor.values().length];
        try {
            BuildFlavor environment = BuildFlavor.PRE_RELEASE;
            // Slot 1 is written by fixed index, not by ordinal. Reading PRE_RELEASE first means a
            // missing constant skips this store.
            environmentMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$config$BuildEnvironment = environmentMap;
        int[] kindMap = new int[CourseType.values().length];
        try {
            kindMap[CourseType.COURSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[CourseType.TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$ContentKind = kindMap;
    }
}
