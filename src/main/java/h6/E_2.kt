// Stands for Guava's ImmutableMap.Builder.DuplicateKey (package-private): a duplicate entry met while building; a()
// is the exception Guava throws for it.
package h6

class E_2(val key: Any?, val value1: Any?, val value2: Any?) {
    fun a(): IllegalArgumentException =
        IllegalArgumentException("Multiple entries with same key: $key=$value1 and $key=$value2")
}
