// Bridge to kotlinx.serialization's StructureKind (g: LIST).
package Ec

object k_2 {
    @JvmField val g: kotlinx.serialization.descriptors.StructureKind = kotlinx.serialization.descriptors.StructureKind.LIST
}
