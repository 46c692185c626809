// Bridge: Composer.materialize (ui.Modifiers) under the name app.ui.compose2.ComposeLambda uses.
package ui

typealias ComposedModifiers = Modifiers
