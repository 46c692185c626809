// Bridge to androidx.collection.MutableLongList.
package q

typealias y_2 = androidx.collection.MutableLongList
