// A8.c_2 (R8-merged): getLocalArmanStyle is the composition local of the Arman chat colours (app.content.LocalArmanStyle).
package A8

object c_2 {
    @JvmStatic fun getLocalArmanStyle() = app.content.LocalArmanStyle
}
