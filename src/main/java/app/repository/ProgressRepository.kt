package app.repository

import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from SuspendLambdaContinuation kind 20: keeps the statistics collected last (null: none). */
class ProgressRepository {
    val stats = MutableStateFlow<Any?>(null)
}
