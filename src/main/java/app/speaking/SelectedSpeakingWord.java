/*
 * Immutable value naming one chosen word: its sentence, text, start offset and on-screen position,
 * with value equality over all four fields.
 */
package app.speaking;

public final class SelectedSpeakingWord {
    public final long geometryOffset;
    public final int sentenceId;
    public final int startOffset;
    public final String showingWord;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedSpeakingWord) {
                SelectedSpeakingWord selectedSpeakingWord = (SelectedSpeakingWord) obj;
                // All four fields take part. geometryOffset is an Offset's packed value, compared as Offset compares.
                if (this.sentenceId != selectedSpeakingWord.sentenceId || !this.showingWord.equals(selectedSpeakingWord.showingWord) || this.startOffset != selectedSpeakingWord.startOffset || this.geometryOffset != selectedSpeakingWord.geometryOffset) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order equals checks them, with 31 as the multiplier: id 1,
        // text hash h, offset 2 and position hash g give ((31 + h) * 31 + 2) * 31 + g, and int
        // overflow wraps silently.
        int id = this.sentenceId;
        // showingWord must be non-null, since equals and hashCode call methods on it.
        int hashCode = this.showingWord.hashCode();
        int offset = this.startOffset;
        int geometryHash = Long.hashCode(this.geometryOffset);
        return (((((id * 31) + hashCode) * 31) + offset) * 31) + geometryHash;
    }

    @Override
    public final String toString() {
        // geometryOffset is formatted as an Offset rather than printed as a raw long.
        String offsetText = v0.AKt.offsetText(this.geometryOffset);
        return "SelectedSpeakingWord(sentenceId=" + this.sentenceId + ", showingWord=" + this.showingWord + ", startOffset=" + this.startOffset + ", geometryOffset=" + offsetText + ")";
    }

    /**
     * Parameter order (text, id, offset, position) differs from field order, so callers must pass
     * showingWord first.
     */
    public SelectedSpeakingWord(String showingWord, int sentenceId, int startOffset, long geometryOffset) {
        this.sentenceId = sentenceId;
        this.showingWord = showingWord;
        this.startOffset = startOffset;
        this.geometryOffset = geometryOffset;
    }
}
