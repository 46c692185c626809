/*
 * Describes a serializable type through fixed arrays copied from a SerialDescriptorBuilder, plus a
 * map from name to index for lookups by name. Element queries index straight into those arrays, so
 * an out-of-range index throws just as the array does. equals and hashCode both use the serial
 * name, the type parameter descriptors, the element count and each element descriptor's serial
 * name. equals also compares each element's kind. The hash is computed once, on first use.
 */
package raldenor

import app.ui.common2.UiHelpers
import raldenor.internal.GeneratedSerializer
import raldenor.internal.toDescriptorArray
import java.util.Arrays

class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: UiHelpers,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder
) : SerialDescriptor, GeneratedSerializer<Any> {

    /**
     * Unique names set.
     */
    private val uniqueNames: HashSet<String> = builder.elementNames.toHashSet()

    override val uniqueElementNames: Set<String> get() = uniqueNames

    /**
     * The lists are copied into arrays at construction, so later changes to the builder's lists
     * are not seen here.
     */
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> =
        builder.elementDescriptors.toDescriptorArray()
    private val elementAnnotations: Array<List<Annotation>> =
        builder.elementAnnotations.toTypedArray()
    private val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()

    private val elementIndices: Map<String, Int>
    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toDescriptorArray()

    private val hashCodeLazy: Lazy<Int> =
        lazy { hashCodeImpl() }

    init {
        // If a name occurs more than once, associate keeps the last index for it.
        elementIndices = elementNames.withIndex().associate { it.value to it.index }
    }

    public override fun getElementIndex(name: String): Int {
        // An unknown name gives -3 and does not throw.
        return elementIndices[name] ?: -3
    }

    public override fun getElementName(index: Int): String {
        return elementNames[index]
    }

    public override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }

    public override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    public override fun isElementOptional(index: Int): Boolean {
        return elementOptionals[index]
    }

    public override fun isInline(): Boolean {
        return false
    }

    public override fun isNullable(): Boolean {
        return false
    }

    public override fun getAnnotations(): List<Annotation> {
        return emptyList()
    }

    public override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    private fun hashCodeImpl(): Int {
        var result = serialName.hashCode()
        // contentHashCode hashes the array by its elements, in line with the Arrays.equals check
        // in equals.
        result = 31 * result + typeParameterDescriptors.contentHashCode()
        result = 31 * result + elementsCount
        // Only the element descriptors' serial names are hashed, not the element names, and equals
        // does not compare element names either, so descriptors that differ only in element names
        // hash alike and are equal.
        var namesHash = 1
        for (desc in elementDescriptors) {
            namesHash = 31 * namesHash + desc.serialName.hashCode()
        }
        result = 31 * result + namesHash
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false

        if (serialName != other.serialName) return false
        if (!Arrays.equals(typeParameterDescriptors, other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Kinds are compared here but not hashed; since the hash uses only fields that equals also
        // compares, equal descriptors still hash alike.
        for (index in 0..<elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    public override fun toString(): String = (0..<elementsCount).joinToString(", ", "$serialName(", ")") { i -> getElementName(i) }
}
