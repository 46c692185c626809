/*
 * Immutable cursor state made of three board positions and a flag for whether the active animation
 * has played. copy builds a new instance from an existing one, taking each field either from the
 * source or from the arguments. equals and hashCode both cover all four fields, so equal states
 * always hash alike.
 */
package app.ladder2;

import format.StringFormatter;

public final class CursorPosition {

    public final int finalPosition;
    public final int currentPosition;
    public final int nextPosition;
    public final boolean activeAnimationPlayed;

    public CursorPosition(int finalPosition, int currentPosition, int nextPosition, boolean activeAnimationPlayed) {
        this.finalPosition = finalPosition;
        this.currentPosition = currentPosition;
        this.nextPosition = nextPosition;
        this.activeAnimationPlayed = activeAnimationPlayed;
    }

    // Copies the position; bits in mask keep the existing value of the matching field.
    public static CursorPosition copy(CursorPosition position, int finalPosition, int currentPosition, int nextPosition,
            boolean activeAnimationPlayed, int mask) {
        // Each field tests its own bit: 1 for final, 2 for current, 4 for next and 8 for played.
        // For example, mask 5 keeps the source's final and next positions and takes the current
        // position and played flag from the arguments, while mask 0 takes every argument.
        int newFinal = (mask & 1) != 0 ? position.finalPosition : finalPosition;
        int newCurrent = (mask & 2) != 0 ? position.currentPosition : currentPosition;
        int newNext = (mask & 4) != 0 ? position.nextPosition : nextPosition;
        boolean newPlayed = (mask & 8) != 0 ? position.activeAnimationPlayed : activeAnimationPlayed;
        return new CursorPosition(newFinal, newCurrent, newNext, newPlayed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CursorPosition)) {
            return false;
        }
        CursorPosition other = (CursorPosition) o;
        if (finalPosition != other.finalPosition) {
            return false;
        }
        if (currentPosition != other.currentPosition) {
            return false;
        }
        if (nextPosition != other.nextPosition) {
            return false;
        }
        return activeAnimationPlayed == other.activeAnimationPlayed;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with the usual 31 multiplier, and the boolean maps to 1231 or
        // 1237. For (1, 2, 3, true) this gives ((1*31+2)*31+3)*31+1231 = 33037.
        return ((finalPosition * 31 + currentPosition) * 31 + nextPosition) * 31 + (activeAnimationPlayed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringFormatter.startBuilder(finalPosition, currentPosition, "CursorPosition(finalPosition=", ", currentPosition=", ", nextPosition=").append(nextPosition)
                .append(", activeAnimationPlayed=").append(activeAnimationPlayed).append(")").toString();
    }

}
