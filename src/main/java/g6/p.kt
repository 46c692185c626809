// Stands for Guava's Splitter.Strategy (private in the library), as TaggedHolder kind 14 (the merged Splitter) calls
// it: l(splitter, toSplit) gives the parts.
package g6

fun interface p {
    fun l(splitter: Any, toSplit: CharSequence): Iterator<*>
}
