package app.runtime

typealias ComposableLambda = composable.ComposableLambda
