// Joins ta.h (R8's name for the dictionary entry SmallDictionaryItem shows) to the dictionary table's row.
package ta

typealias h = app.course.Dictionary
