// Joins nb.c_2 (R8's name for the app's SizeClass) to app.fonts.SizeClass.
package nb

typealias c_2 = app.fonts.SizeClass
