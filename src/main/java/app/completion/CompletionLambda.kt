// The R8-merged (kind, first, second) lambda class under another version's name: kind 7 (the Recomposer's runner-job
// completion, as app.billing.DispatchLambda kind 26 builds it) is the route table's kind 7.
package app.completion

typealias CompletionLambda = app.shiva.navigation.LambdaDispatcher
