// The theme's dimension local under the names its lowered readers use.
package theme

object ThemeLocals {
    @JvmField val LocalDimensions = app.fonts.dimensionsLocal
    @JvmField val localDimensions = app.fonts.dimensionsLocal
    @JvmField val dimensions = app.fonts.dimensionsLocal
}
