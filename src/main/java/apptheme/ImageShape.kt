// The clip shape of a challenge's picture under the name the challenge screen uses: the app's card corner (AppShapes).
package apptheme

val ImageShape get() = app.fonts.AppShapes.Rounded
