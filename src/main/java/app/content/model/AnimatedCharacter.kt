// The Arman level under the name app.ui.AnimatedSheetContent uses (its idle animation is drawn).
package app.content.model

typealias AnimatedCharacter = app.content.ArmanContent.Level2
