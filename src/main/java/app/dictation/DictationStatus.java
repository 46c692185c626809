/*
 * Value object pairing a correct count with a total; equality and hashing use both numbers, and
 * toString prints them by name.
 */
package app.dictation;

import androidx.datastore.preferences.protobuf.W_2;

public final class DictationStatus {

    public final int currentCorrect;

    public final int total;

    /**
     * Neither number is checked, so a negative count or one above total is stored as given.
     */
    public DictationStatus(int i, int i2) {
        this.currentCorrect = i;
        this.total = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictationStatus)) {
            return false;
        }
        DictationStatus dictationStatus = (DictationStatus) obj;
        return this.currentCorrect == dictationStatus.currentCorrect && this.total == dictationStatus.total;
    }

    @Override
    public final int hashCode() {
        // Example: (3, 10) hashes to 3*31 + 10 = 103, and (0, 103) also gives 103, so equal hashes
        // do not imply equal values.
        return (this.currentCorrect * 31) + this.total;
    }

    @Override
    public final String toString() {
        return W_2.m(this.currentCorrect, this.total, "DictationStatus(currentCorrect=", ", total=", ")");
    }
}
