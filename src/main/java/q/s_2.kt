// Bridges to androidx.collection's LruCache (s_2) and MutableScatterMap (H_2), as the font caches hold them.
package q

typealias s_2 = androidx.collection.LruCache<Any, Any>
typealias H_2 = androidx.collection.MutableScatterMap<Any, Any>
