/*
 * Turns a coupon's nullable price and percent fields into a Discount, a displayed number, a sign
 * title and a formatted title; the methods differ in which field they check first.
 */
package com.melritia.shiva.database.model;

import g7.t_2;

import app.shiva.core.PercentOffDiscount;
import app.shiva.core.PriceOffDiscount;
import app.shiva.core.Discount;
import app.core.NumberFormatsKt;

public final class CupponKt {
    public static final Discount getOffType(Cuppon cuppon) {
        t_2.p0("<this>", cuppon);
        // Percent is checked before price, so a coupon with both set yields a PercentOffDiscount.
        if (cuppon.getPercent() != null) {
            return new PercentOffDiscount(cuppon.getPercent().intValue());
        } else if (cuppon.getPrice() != null) {
            return new PriceOffDiscount(cuppon.getPrice().intValue());
        }
        // With neither field set this returns a zero price-off discount instead of null.
        return new PriceOffDiscount(0);
    }

    public static final Integer getCurrentShowingOffNumber(Cuppon cuppon) {
        t_2.p0("<this>", cuppon);
        // Price is checked first here, the reverse of getOffType; neither set returns null.
        if (cuppon.getPrice() != null) {
            return cuppon.getPrice();
        } else if (cuppon.getPercent() != null) {
            return cuppon.getPercent();
        }
        return null;
    }

    public static final String getCurrentShowingOffSignTitle(Cuppon cuppon) {
        t_2.p0("<this>", cuppon);
        if (cuppon.getPrice() != null) {
            // Uses the same price-first order, with an empty string when neither field is set.
            return "\u062a\u0648\u0645\u0627\u0646";
        } else if (cuppon.getPercent() != null) {
            return "\u062f\u0631\u0635\u062f";
        }
        return "";
    }

    public static final String toPersianShowingTitle(Cuppon cuppon) {
        t_2.p0("<this>", cuppon);
        String amount;
        String suffix;
        if (cuppon.getPrice() != null) {
            // The price is grouped by formatNumber before its digits are converted, while the
            // percent branch converts the plain number.
            amount = NumberFormatsKt.toPersianDigits(NumberFormatsKt.formatNumber(cuppon.getPrice()));
            suffix = " \u062a\u062e\u0641\u06cc\u0641";
        } else {
            amount = NumberFormatsKt.toPersianDigits(String.valueOf(cuppon.getPercent()));
            suffix = "% \u062a\u062e\u0641\u06cc\u0641";
        }
        return amount.concat(suffix);
    }

    public static final Cuppon setExtraData(Cuppon cuppon) {
        t_2.p0("<this>", cuppon);
        return cuppon;
    }

}
