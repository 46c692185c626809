/*
 * Immutable pair of dice counts, total and extra, compared field by field with a matching hash, so
 * two wallets are equal exactly when both counts match.
 */
package app.ladder2;

import androidx.datastore.preferences.protobuf.W_2;

public final class DiceWallet {
    public final int totalDice;
    public final int extraDice;

    public DiceWallet(int totalDice, int extraDice) {
        this.totalDice = totalDice;
        this.extraDice = extraDice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiceWallet)) {
            return false;
        }
        DiceWallet other = (DiceWallet) o;
        if (totalDice != other.totalDice) {
            return false;
        }
        return extraDice == other.extraDice;
    }

    @Override
    public final int hashCode() {
        // For totalDice 3 and extraDice 1 the hash is 3*31+1 = 94, and swapping the counts gives
        // 34, so order matters.
        return totalDice * 31 + extraDice;
    }

    @Override
    public final String toString() {
        return W_2.m(totalDice, extraDice, "DiceWallet(totalDice=", ", extraDice=", ")");
    }

}
