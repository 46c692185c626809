// The card shape (AppShapes' rounded corner) under the name these callers use.
package dimens

val CardShape get() = app.fonts.AppShapes.card
