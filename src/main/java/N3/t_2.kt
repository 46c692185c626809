// Missing from the tree: N3.t_2. Its real type is not known (obfuscated-map: unsure); every caller only casts a
// captured value to it and passes it on (app.quiz.actions.ItemContentLambda -> LabelCells.labelCell's Any? parameter,
// app.ui.actions.ComposableCaptureLambda). Any until a caller needs a member.
package N3

typealias t_2 = Any
