/*
 * Discount of a whole-number percentage, compared and hashed only by that number.
 */
package app.shiva.core;

public final class PercentOffDiscount extends Discount {
    public final int percent;

    public PercentOffDiscount(int percent) {
        this.percent = percent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PercentOffDiscount can match, so PercentOff(10) never equals PriceOff(10).
        return (obj instanceof PercentOffDiscount) && this.percent == ((PercentOffDiscount)obj).percent;
    }

    public int hashCode() {
        // The hash is the percent itself, e.g. 15 hashes to 15.
        return this.percent;
    }

    public String toString() {
        return new String("PercentOff(percent=" + this.percent + ")");
    }
}
