// The object app.adapters.StateWrapper's kind 29 holds (its one-argument constructor); no member is read from it.
package qb

typealias c_2 = Any
