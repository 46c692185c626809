// Bridge to androidx.collection.MutableScatterSet.
package q

typealias I_2<E> = androidx.collection.MutableScatterSet<E>
