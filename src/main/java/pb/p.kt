// Joins pb.p (R8's name for the app's text helpers) to what the tree has: X is the digit localiser
// (app.util.localizeDigits).
package pb

object p {
    @JvmStatic fun X(text: String): String = app.util.localizeDigits(text)

    /** The colour of a packed value, read through the composer (app.ui6.MotionLayoutContent's button background). */
    @JvmStatic fun e(color: Long, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.Color =
        androidx.compose.ui.graphics.Color(color.toULong())
}
