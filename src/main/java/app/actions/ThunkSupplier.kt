/*
 * Tells whether a sentence state's current value equals the sentence held in its result flow.
 * Kinds 0 and 1 answer false for a null target, and otherwise delegate to kind 2, which does the
 * comparison.
 */
package app.actions

class ThunkSupplier(val target: SentenceState?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val sentenceState = this.target
                if (sentenceState == null) return false
                return ThunkSupplier(sentenceState, 2).invoke() as Boolean
            }
            1 -> {
                val sentenceState2 = this.target
                if (sentenceState2 == null) return false
                return ThunkSupplier(sentenceState2, 2).invoke() as Boolean
            }
            else -> {
                // Any other kind needs a non-null target and throws NullPointerException for null.
                // A null flow value or holder makes result3 null, so the check passes only when
                // current is also null.
                val sentenceState3 = this.target!!
                val current3 = sentenceState3.current
                val valueHolder = sentenceState3.resultFlow.value
                val result3 = valueHolder?.valueHolder?.sentence
                return current3 == result3
            }
        }
    }
}
