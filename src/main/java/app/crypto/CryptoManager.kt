package app.crypto

import kotlinx.coroutines.Job

/** Missing from the tree, written from its one caller (PropertyAccessor kind 5): holds its running job in [value]. */
class CryptoManager {
    var value: Job? = null
}
