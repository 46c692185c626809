/*
 * Immutable set of four game counters that Gson serializes under short keys. Equality and hashing
 * cover all four fields.
 */
package app.game2;

import com.google.gson.annotations.SerializedName;

public final class GameStats {
    @SerializedName("agm")
    private final int achievedGem;
    @SerializedName("jg")
    private final int lamp;
    @SerializedName("de")
    private final int dice;
    @SerializedName("ae")
    private final int energy;

    /**
     * Arguments are taken in field order: achievedGem, lamp, dice, energy.
     */
    public GameStats(int i, int i2, int i3, int i4) {
        this.achievedGem = i;
        this.lamp = i2;
        this.dice = i3;
        this.energy = i4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameStats)) {
            return false;
        }
        GameStats gameStats = (GameStats) obj;
        if (this.achievedGem != gameStats.achievedGem || this.lamp != gameStats.lamp || this.dice != gameStats.dice || this.energy != gameStats.energy) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The four fields are folded with multiplier 31. For (1, 2, 3, 4): 1·31+2=33,
        // 33·31+3=1026, 1026·31+4=31810.
        return (((((this.achievedGem * 31) + this.lamp) * 31) + this.dice) * 31) + this.energy;
    }

    public String toString() {
        int i = this.achievedGem;
        int i2 = this.lamp;
        int i3 = this.dice;
        int i4 = this.energy;
        return "GameDataEncryptor(achievedGem=" + i + ", lamp=" + i2 + ", dice=" + i3 + ", energy=" + i4 + ")";
    }
}
