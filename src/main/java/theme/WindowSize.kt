// The window size class under the name the theme package callers use.
package theme

typealias WindowSize = app.fonts.SizeClass
