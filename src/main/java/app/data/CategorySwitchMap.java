/*
 * Lookup table from ItemType ordinals to case numbers 1 to 16, the form a Java switch over an enum
 * uses: the switch reads $SwitchMap$model$Category[value.ordinal()] and branches on that number.
 * Each store sits in its own try, so an enum constant missing at run time, which raises
 * NoSuchFieldError, leaves only its own slot unset instead of failing class initialisation.
 */
package app.data;

import android.os.Parcelable;

import app.item.ItemType;

public abstract class CategorySwitchMap {
    public static final int[] $SwitchMap$model$Category;

    static {
        // Sized from values(), so every ordinal has a slot; a slot never set stays 0, which no
        // case uses, and a switch then takes its default branch.
        int[] ordinals = new int[ItemType.values().length];
        try {
            ItemType itemType = ItemType.NONE;
            // Reading NONE keeps the NoSuchFieldError guard for this entry, while its number 1
            // goes straight into slot 0.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.CULTURAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.EMOTIONAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.ENTERTAINMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.DAILY_CHALLENGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.EDUCATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.FOOD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.HEALTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.LIFE_SKILLS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.NATURE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.PERSONAL_LIFE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.SHOPPING.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.SOCIAL_SITUATIONS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.TECHNOLOGY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.TRAVEL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ItemType.WORK.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        // Assigned once, after every slot is filled.
        $SwitchMap$model$Category = ordinals;
    }
}
