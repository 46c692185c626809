// Bridge to androidx.paging.PagingDataPresenter.
package app.flow.state

typealias PagingState = androidx.paging.PagingDataPresenter<*>
