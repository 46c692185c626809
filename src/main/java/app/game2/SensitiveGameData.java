/*
 * Mutable holder of four game counters, all 0 until assigned since there is no constructor, with
 * value equality over those counters.
 */
package app.game2;

public final class SensitiveGameData {
    public int dice;
    public int lamp;
    public int energy;
    public int gem;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensitiveGameData)) {
            return false;
        }
        SensitiveGameData sensitiveGameData = (SensitiveGameData) obj;
        if (this.dice != sensitiveGameData.dice || this.lamp != sensitiveGameData.lamp || this.energy != sensitiveGameData.energy || this.gem != sensitiveGameData.gem) {
            return false;
        }
        return true;
    }

    // armanHint and armanTranslate are fixed at 150 and 50
    public int hashCode() {
        // The two constants are mixed in the same way for every instance, so hashes stay
        // consistent with equals, which ignores them. With all fields 0: (150·31+50)·31 = 145700.
        return (((((((((this.dice * 31) + this.lamp) * 31) + this.energy) * 31) + 150) * 31) + 50) * 31) + this.gem;
    }

    public String toString() {
        int i = this.dice;
        int i2 = this.lamp;
        int i3 = this.energy;
        int i4 = this.gem;
        return "SensitiveGameData(dice=" + i + ", lamp=" + i2 + ", energy=" + i3 + ", armanHint=150, armanTranslate=50, gem=" + i4 + ")";
    }
}
