package collect

/** The collection-size check of the builder CacheComponent sizes (expected sizes cannot be negative). */
object CollectChecks {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
