package app.shiva.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from ShivaSuspendLambda (kind 10, an adm message's term title taken over): the holder
 * of the current term's title (null while none).
 */
class CommonUtils {
    val termTitleFlow = MutableStateFlow<String?>(null)
}
