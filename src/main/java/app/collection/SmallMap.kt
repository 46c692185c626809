// Bridge: androidx.collection's ArrayMap (a small map of the given capacity), as TaggedHolder tag 26 makes one.
package app.collection

typealias SmallMap = androidx.collection.ArrayMap<Any?, Any?>
