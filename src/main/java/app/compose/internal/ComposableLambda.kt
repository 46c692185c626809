package app.compose.internal

typealias ComposableLambda = composable.ComposableLambda
