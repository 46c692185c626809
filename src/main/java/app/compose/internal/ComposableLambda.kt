package app.compose.internal

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
