// Written from its caller: app.ui.compose2.ComposeLambda kind 0 casts its scope to layout.ContentScope and never reads
// it; the tree names no caller of that kind, so the scope is any value.
package layout

typealias ContentScope = Any
