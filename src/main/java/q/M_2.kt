// Bridge to androidx.collection's ObjectIntMap functions (a: emptyObjectIntMap()).
package q

object M_2 {
    @JvmField val a: androidx.collection.ObjectIntMap<Any?> = androidx.collection.emptyObjectIntMap()
}
