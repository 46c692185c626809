// Stands for kotlinx.serialization's JsonPath.Tombstone (private in the library): the marker the JSON path keeps for a
// map key not read yet. The path itself is TaggedHolder kind 4, so its marker is this object.
package Ic

object l_2 {
    @JvmField val a: Any = l_2
}
