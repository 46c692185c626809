// Joins pb.p (R8's name for the app's text helpers) to what the tree has: X is the digit localiser
// (app.util.localizeDigits).
package pb

object p {
    @JvmStatic fun X(text: String): String = app.util.localizeDigits(text)
}
