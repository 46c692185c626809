/*
 * Discount of a whole-number price amount, compared and hashed only by that amount.
 */
package app.shiva.core;

public final class PriceOffDiscount extends Discount {
    public final int price;

    public PriceOffDiscount(int price) {
        this.price = price;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PriceOffDiscount can match, so an equal percent discount never equals.
        return (obj instanceof PriceOffDiscount) && this.price == ((PriceOffDiscount)obj).price;
    }

    public int hashCode() {
        // The hash is the price itself, e.g. 500 hashes to 500.
        return this.price;
    }

    public String toString() {
        return new String("PriceOff(price=" + this.price + ")");
    }
}
