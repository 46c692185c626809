// app.util.Panel: the argument of app/ui4's DispatchLambda kind 21, which only casts and ignores it (no type in the
// tree or the libraries is named by its use).
package app.util

typealias Panel = Any
