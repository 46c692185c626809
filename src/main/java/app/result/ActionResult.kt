// Bridge to Offset.equals-impl0: two packed offsets are equal when their packed values are.
package app.result

object ActionResult {
    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = first == second
}
