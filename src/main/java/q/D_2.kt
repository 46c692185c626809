// Bridge to androidx.collection.MutableObjectList.
package q

typealias D_2 = androidx.collection.MutableObjectList<Any?>
