// Bridge to androidx.paging.PagingDataPresenter (paging internal): a = its main context.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package R3

import androidx.paging.PagingDataPresenter
import app.work.privateFieldValue
import kotlin.coroutines.CoroutineContext

typealias a = PagingDataPresenter<*>

val a.a: CoroutineContext get() = privateFieldValue(PagingDataPresenter::class.java, "mainContext")
