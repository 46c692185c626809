/*
 * Collects per-element data in four parallel lists, where each addElement call appends one entry
 * at the same index in every list, and rejects a name that is already registered.
 */
package raldenor

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialDescriptorBuilder(@JvmField public val serialName: String) {

    @JvmField public val elementNames: ArrayList<String> = ArrayList()

    private val elementNameSet = HashSet<String>()

    @JvmField
    public val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()

    @JvmField
    public val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()

    @JvmField
    public val elementOptionals: ArrayList<Boolean> = ArrayList()
    fun addElement(name: String, descriptor: SerialDescriptor) {
        // HashSet.add returns false for a duplicate, so this check fails before any list is
        // changed.
        require(elementNameSet.add(name)) { "Element with name '$name' is already registered in $serialName" }
        elementNames += name
        elementDescriptors += descriptor
        elementAnnotations.add(emptyList())
        elementOptionals += false
    }

}
