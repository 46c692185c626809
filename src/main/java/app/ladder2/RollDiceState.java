/*
 * Immutable snapshot of a dice roll: the last face shown, three status flags and the roll time in
 * epoch milliseconds. The mask constructor stamps the current time. copy changes only the flags
 * and carries the face and time over, so a copied state keeps its original roll time.
 */
package app.ladder2;

import app.util.Utils;
import text.ToStringHelper;

public final class RollDiceState {

    public final Side lastDice;
    public final boolean isUsed;

    public final boolean isRolling;

    public final boolean disappeared;

    public final long rollTime;

    public RollDiceState(Side lastDice, boolean isUsed, boolean isRolling, boolean disapeared, long rollTime) {
        this.lastDice = lastDice;
        this.isUsed = isUsed;
        this.isRolling = isRolling;
        this.disappeared = disapeared;
        this.rollTime = rollTime;
    }

    // Copies the state; bits in mask keep the existing isUsed, isRolling and disappeared values.
    public static RollDiceState copy(RollDiceState state, boolean rolling, int mask) {
        Side lastDice = state.lastDice;
        // With a clear bit, isUsed and disappeared become true rather than coming from an
        // argument, and only isRolling uses the rolling argument. For example, mask 8 gives isUsed
        // true, isRolling equal to rolling, and the source's disappeared value.
        boolean isUsed = (mask & 2) != 0 ? state.isUsed : true;
        boolean isRolling = (mask & 4) != 0 ? state.isRolling : rolling;
        boolean disappeared = (mask & 8) != 0 ? state.disappeared : true;
        long rollTime = state.rollTime;
        return new RollDiceState(lastDice, isUsed, isRolling, disappeared, rollTime);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RollDiceState)) {
            return false;
        }
        RollDiceState other = (RollDiceState) o;
        // lastDice is a Side, compared by reference (one instance per face).
        if (lastDice != other.lastDice) {
            return false;
        }
        if (isUsed != other.isUsed) {
            return false;
        }
        if (isRolling != other.isRolling) {
            return false;
        }
        if (disappeared != other.disappeared) {
            return false;
        }
        return rollTime == other.rollTime;
    }

    @Override
    public final int hashCode() {
        Side lastDice = this.lastDice;
        int result = ((((lastDice == null ? 0 : lastDice.hashCode()) * 31 + (isUsed ? 1231 : 1237)) * 31 + (isRolling ? 1231 : 1237)) * 31
                + (disappeared ? 1231 : 1237)) * 31;
        long rollTime = this.rollTime;
        // Folds the 64-bit time into an int by xoring its high and low halves, as Long.hashCode
        // does; a null lastDice adds 0 above.
        return result + (int) (rollTime ^ rollTime >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RollDiceState(lastDice=");
        builder.append(lastDice);
        builder.append(", isUsed=");
        builder.append(isUsed);
        builder.append(", isRolling=");
        ToStringHelper.appendPair(builder, isRolling, ", disapeared=", disappeared, ", rollTime=");
        return Utils.appendAndFinish(builder, rollTime, ")");
    }

    /**
     * Only bit 2 matters: mask 2 gives isUsed true and mask 0 gives false. The state starts
     * neither rolling nor disappeared, and since rollTime is the current time, states built at
     * different moments are unequal.
     */
    public RollDiceState(Side lastDice, int mask) {
        this(lastDice, (mask & 2) != 0, false, false, System.currentTimeMillis());
    }

}
