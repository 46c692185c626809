/*
 * Value holding the correct Word and a list of options, with equals and hashCode covering both.
 * ArrayList equality compares elements in order, so the same options in another order make a
 * different challenge.
 */
package app.ladder2;

import com.melritia.shiva.model.content.Word;

import java.util.ArrayList;

public final class LadderAndSnakeChallenge {
    public final Word correctWord;
    public final ArrayList options;

    public LadderAndSnakeChallenge(Word correctWord, ArrayList options) {
        this.correctWord = correctWord;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LadderAndSnakeChallenge) {
                LadderAndSnakeChallenge other = (LadderAndSnakeChallenge) o;
                if (correctWord.equals(other.correctWord) && options.equals(other.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the word's hash plus the list's hash.
        int result = correctWord.hashCode() * 31;
        return options.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LadderAndSnakeChallenge(correctWord=" + correctWord + ", options=" + options + ")";
    }

}
