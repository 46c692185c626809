// Bridge to androidx.paging.PagingDataPresenter's page-event collector (private to the library: made by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.collectors

import app.work.newPrivate
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal fun PagingCallback(kind: Int, presenter: PagingDataPresenter<*>, data: PagingData<*>): FlowCollector<Any?> =
    newPrivate("androidx.paging.PagingDataPresenter\$collectFrom\$2\$1", presenter, data) as FlowCollector<Any?>
