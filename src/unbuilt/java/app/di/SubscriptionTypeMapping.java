/*
 * Builds, once at class load, an int table sized to the number of SubscriptionType constants, with
 * case numbers 1 to 10 written at fixed indices and every other slot left 0; a switch reads the
 * case number for an index from it.
 */
package app.di;

import billing.SubscriptionType;

// Switch table over SubscriptionType ordinals.
public abstract class SubscriptionTypeMapping {
    public static final int[] $SwitchMap$billing$SubscriptionType;

    static {
        // Sized from values(), so the table has one slot per constant; slots not written below
        // stay 0.
        int[] ordinals = new int[SubscriptionType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError while resolving the constant skips
        // only that slot and class loading goes on.
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[2] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionType type = SubscriptionType.SUBSCRIPTION;
            ordinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$SubscriptionType = ordinals;
    }
}
