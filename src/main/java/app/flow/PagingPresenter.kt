// Bridge to androidx.paging.PagingData (the data a presenter collects from).
package app.flow

typealias PagingPresenter = androidx.paging.PagingData<*>
