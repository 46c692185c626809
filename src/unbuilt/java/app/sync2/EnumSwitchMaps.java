/*
 * Builds two lookup tables from ordinals to branch numbers, one for PurchaseStatus and one for
 * HomeCardType. Slots not set stay 0, and a constant missing at runtime is skipped through the
 * caught NoSuchFieldError.
 */
package app.sync2;

import billing.PurchaseStatus;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$billing$PurchaseStatus;
    public static final int[] $SwitchMap$app$sync2$HomeCardType;

    static {
        // Only PENDING gets a branch number, 1; every other purchase status reads 0.
        int[] statusMap = new int[PurchaseStatus.values().length];
        try {
            statusMap[PurchaseStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$PurchaseStatus = statusMap;
        // Seven card types get branch numbers 1 to 7 in the order SHIMA_INSTALL, STORY,
        // CONVERSATION, REVIEW, SUBSCRIPTION, STREAK, LEITNER; any other card type reads 0.
        int[] cardMap = new int[HomeCardType.values().length];
        try {
            cardMap[HomeCardType.SHIMA_INSTALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardMap[HomeCardType.STORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardMap[HomeCardType.CONVERSATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardMap[HomeCardType.REVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardMap[HomeCardType.SUBSCRIPTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cardMap[HomeCardType.STREAK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cardMap[HomeCardType.LEITNER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sync2$HomeCardType = cardMap;
    }
}
