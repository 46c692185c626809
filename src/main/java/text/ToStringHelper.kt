package text

/** A generated toString's middle step: appends a value, the next field's label, a second value and the label after it. */
object ToStringHelper {
    @JvmStatic
    fun appendPair(builder: StringBuilder, first: Boolean, label: String, second: Boolean, nextLabel: String) {
        builder.append(first).append(label).append(second).append(nextLabel)
    }
}
