package app.data;

import android.os.Parcelable;

import model.Category;

/**
 * Lookup from Category ordinal to case numbers 1 to 16. Unmapped slots stay 0.
 */
public abstract class CategorySwitchMap {
    public static final int[] $SwitchMap$model$Category;

    static {
        int[] ordinals = new int[Category.values().length];
        try {
            // This entry writes slot 0 directly instead of going through an ordinal, so whichever
            // constant has ordinal 0 maps to case 1. Reading CREATOR inside the try puts that
            // field under the guard.
            Parcelable.Creator<Category> creator = Category.CREATOR;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Each remaining entry is guarded by NoSuchFieldError, so a removed constant leaves its
        // slot at 0 and setup continues.
        try {
            ordinals[Category.CULTURAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.EMOTIONAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.ENTERTAINMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.DAILY_CHALLENGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.EDUCATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.FOOD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.HEALTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.LIFE_SKILLS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.NATURE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.PERSONAL_LIFE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.SHOPPING.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.SOCIAL_SITUATIONS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.TECHNOLOGY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.TRAVEL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Category.WORK.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$Category = ordinals;
    }
}
