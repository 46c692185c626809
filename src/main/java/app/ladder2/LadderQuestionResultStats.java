/*
 * Immutable pair of correct and incorrect counts, compared field by field with a matching hash, so
 * two stats objects match only when both counts do.
 */
package app.ladder2;

import androidx.datastore.preferences.protobuf.W_2;

public final class LadderQuestionResultStats {
    public final int correct;
    public final int incorrect;

    public LadderQuestionResultStats(int correct, int incorrect) {
        this.correct = correct;
        this.incorrect = incorrect;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LadderQuestionResultStats)) {
            return false;
        }
        LadderQuestionResultStats other = (LadderQuestionResultStats) o;
        if (correct != other.correct) {
            return false;
        }
        return incorrect == other.incorrect;
    }

    @Override
    public final int hashCode() {
        // For 4 correct and 2 incorrect the hash is 4*31+2 = 126, while 2 correct and 4 incorrect
        // give 66.
        return correct * 31 + incorrect;
    }

    @Override
    public final String toString() {
        return W_2.m(correct, incorrect, "LadderQuestionResultStats(correct=", ", incorrect=", ")");
    }
}
