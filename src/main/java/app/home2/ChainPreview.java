/*
 * Immutable value pairing today's chain percentage with the current chain length; equality and
 * hashing use both ints.
 */
package app.home2;

import androidx.datastore.preferences.protobuf.W_2;

public final class ChainPreview {
    public final int currentChainLength;
    public final int todayChainPercent;

    /**
     * The percent comes first in the argument list, although currentChainLength is declared first,
     * so check the order at call sites.
     */
    public ChainPreview(int todayChainPercent, int currentChainLength) {
        this.todayChainPercent = todayChainPercent;
        this.currentChainLength = currentChainLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChainPreview)) {
            return false;
        }
        ChainPreview chainPreview = (ChainPreview) other;
        return this.todayChainPercent == chainPreview.todayChainPercent && this.currentChainLength == chainPreview.currentChainLength;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * percent + length; for percent 50 and length 3 that is 50 *
        // 31 + 3 = 1553.
        return (Integer.hashCode(this.todayChainPercent) * 31) + Integer.hashCode(this.currentChainLength);
    }

    @Override
    public final String toString() {
        return W_2.m(this.todayChainPercent, this.currentChainLength, "ChainPreview(todayChainPercent=", ", currentChainLength=", ")");
    }
}
