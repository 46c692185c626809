// A type app.adapters.StateWrapper only casts its target to (checkTarget); no member of it is read.
package c0

typealias w_2 = Any
