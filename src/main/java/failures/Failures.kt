// Written from its one caller, app.ui.compose.IndexedLambda (kinds 0-4): the error for a value those kinds never take.
package failures

object Failures {
    @JvmStatic
    fun unexpected(value: Any?): Throwable = IllegalStateException("Unexpected value: $value")
}
