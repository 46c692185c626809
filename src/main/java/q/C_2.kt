// Bridge to androidx.collection.MutableObjectIntMap.
package q

typealias C_2 = androidx.collection.MutableObjectIntMap<Any?>
