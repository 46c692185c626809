// Joins nb.g_2 (R8's name for the app's dimension locals): b is the dimensions local.
package nb

object g_2 {
    @JvmField val b = app.fonts.dimensionsLocal
}
