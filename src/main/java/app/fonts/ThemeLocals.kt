/*
 * Gives LayoutComposables' dimension locals to callers under the ThemeLocals name.
 */
package app.fonts

typealias ThemeLocals = app.fonts.LayoutComposables
