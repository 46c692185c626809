package text

/** An R8 toString outline (RollDiceState): the first flag, the label, the second flag and the tail appended in order. */
object ToStringHelper {
    @JvmStatic
    fun appendPair(builder: StringBuilder, first: Boolean, label: String, second: Boolean, tail: String): StringBuilder =
        builder.append(first).append(label).append(second).append(tail)
}
