// Bridge to androidx.paging.PagingData.
package Q3

typealias T_2 = androidx.paging.PagingData<*>
