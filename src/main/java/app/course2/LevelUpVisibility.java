/*
 * Immutable set of seven flags that says which parts of a level-up display are shown and whether a
 * sound plays. equals and hashCode compare all seven by value, so two instances with the same
 * flags are interchangeable. copy derives a new instance from a bitmask, keeping each flag whose
 * bit is set.
 */
package app.course2;

public final class LevelUpVisibility {
  public final boolean showLevel;
  public final boolean showDicePrize;
  public final boolean showGemPrize;
  public final boolean showButtons;
  public final boolean showCorrectAnswersState;
  public final boolean showInCorrectAnswersState;
  /**
   * This is the only flag that is true in the no-argument default.
   */
  public final boolean playSfx;

  public LevelUpVisibility() {
    // The default is everything hidden with sound on.
    this(false, false, false, false, false, false, true);
  }

  /**
   * Returns a copy; each flag whose bit in mask is clear is forced to true,
   * except playSfx, which is forced to false.
   */
  public static LevelUpVisibility copy(LevelUpVisibility source, int mask) {
    // Bits run in declaration order: 1, 2, 4, 8, 16, 32, 64. Mask 127 returns a value equal to
    // source. Mask 0 yields six true show flags and playSfx false, whatever source holds.
    boolean showLevel2 = (mask & 1) != 0 ? source.showLevel : true;
    boolean showDicePrize2 = (mask & 2) != 0 ? source.showDicePrize : true;
    boolean showGemPrize2 = (mask & 4) != 0 ? source.showGemPrize : true;
    boolean showButtons2 = (mask & 8) != 0 ? source.showButtons : true;
    boolean showCorrectAnswersState2 = (mask & 16) != 0 ? source.showCorrectAnswersState : true;
    boolean showInCorrectAnswersState2 = (mask & 32) != 0 ? source.showInCorrectAnswersState : true;
    // This flag's fallback is the reverse of the others, so a clear bit 64 silences the copy.
    boolean playSfx2 = (mask & 64) != 0 ? source.playSfx : false;
    return new LevelUpVisibility(showLevel2, showDicePrize2, showGemPrize2, showButtons2,
            showCorrectAnswersState2, showInCorrectAnswersState2, playSfx2);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LevelUpVisibility)) {
      return false;
    }
    LevelUpVisibility temp2 = (LevelUpVisibility) other;
    // Every flag must match, so equality changes whenever any one flag changes.
    if (showLevel != temp2.showLevel) return false;
    if (showDicePrize != temp2.showDicePrize) return false;
    if (showGemPrize != temp2.showGemPrize) return false;
    if (showButtons != temp2.showButtons) return false;
    if (showCorrectAnswersState != temp2.showCorrectAnswersState) return false;
    if (showInCorrectAnswersState != temp2.showInCorrectAnswersState) return false;
    return playSfx == temp2.playSfx;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With the factor 31
    // this matches a list-style hash over the seven flags in declaration order.
    int result = showLevel ? 1231 : 1237;
    result = 31 * result + (showDicePrize ? 1231 : 1237);
    result = 31 * result + (showGemPrize ? 1231 : 1237);
    result = 31 * result + (showButtons ? 1231 : 1237);
    result = 31 * result + (showCorrectAnswersState ? 1231 : 1237);
    result = 31 * result + (showInCorrectAnswersState ? 1231 : 1237);
    result = 31 * result + (playSfx ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {

    // Prints all seven flags in declaration order under the label shown, not under the class name.
    return "LadderAndSnakeLevelUpShowElements(showLevel="
            + showLevel
            + ", showDicePrize="
            + showDicePrize
            + ", showGemPrize="
            + showGemPrize
            + ", showButtons="
            + showButtons
            + ", showCorrectAnswersState="
            + showCorrectAnswersState
            + ", showInCorrectAnswersState="
            + showInCorrectAnswersState
            + ", playSfx="
            + playSfx
            + ")";
  }

  /**
   * Stores the flags exactly as given; the no-argument constructor and copy both end here.
   */
  public LevelUpVisibility(boolean showLevel, boolean showDicePrize, boolean showGemPrize, boolean showButtons,
          boolean showCorrectAnswersState, boolean showInCorrectAnswersState, boolean playSfx) {
    this.showLevel = showLevel;
    this.showDicePrize = showDicePrize;
    this.showGemPrize = showGemPrize;
    this.showButtons = showButtons;
    this.showCorrectAnswersState = showCorrectAnswersState;
    this.showInCorrectAnswersState = showInCorrectAnswersState;
    this.playSfx = playSfx;
  }
}
