// The card shape (AppShapes' rounded corner) under the name these callers use.
package app.theme

val CardShape get() = app.fonts.AppShapes.card
