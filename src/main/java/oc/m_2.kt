// Bridge to kotlin.sequences' TransformingSequence (the sequence's values mapped by the transformer; the last argument
// is the caller's R8 tag and is not read).
package oc

@Suppress("UNUSED_PARAMETER")
fun m_2(sequence: Sequence<*>, transformer: (Any?) -> Any?, tag: Int): Sequence<Any?> = sequence.map(transformer)
