/*
 * Reads and writes Norsario with kotlinx.serialization as a structure of eight optional elements:
 * a Season, six Boolean tutorial and season flags, and a nullable GuideHolder. The element indices
 * set by the descriptor drive childSerializers, the decode loop and Norsario's write$Self alike.
 * Decoding records in a bitmask which elements were read. The Season and GuideHolder elements go
 * through their own serializers, and the GuideHolder path also accepts null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.season.Season
import app.norsario.models.GuideHolder
import app.norsario.models.GuideHolderSerializer
import com.melritia.shiva.model.datastore.Norsario

@OptIn(InternalSerializationApi::class)
object NorsarioSerializer : GeneratedSerializer<Norsario> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melritia.shiva.model.datastore.Norsario", this, 8).apply {
            // lastSeason is index 0 and guideHolder is index 7; the numeric cases in deserialize
            // assume this registration order.
            addElement("lastSeason", true)
            addElement("tutorThreeLineRightToLeftShown", true)
            addElement("tutorThreeLineLeftToRightShown", true)
            addElement("tutorThreeLineTopToBottomShown", true)
            addElement("tutorThreeLineBottomToTopShown", true)
            addElement("tutorThreeBrokeShown", true)
            addElement("seasonChangedAfterBackupFetch", true)
            addElement("guideHolder", true)
        }

    /**
     * lastSeason reuses Norsario's own serializer at index 0. guideHolder is wrapped as nullable so
     * a stored null is valid.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val norsario = Norsario.`$childSerializers`
        return arrayOf(
            norsario[0],                                  // lastSeason
            Boolean.serializer(),                       // tutorThreeLineRightToLeftShown
            Boolean.serializer(),                       // tutorThreeLineLeftToRightShown
            Boolean.serializer(),                       // tutorThreeLineTopToBottomShown
            Boolean.serializer(),                       // tutorThreeLineBottomToTopShown
            Boolean.serializer(),                       // tutorThreeBrokeShown
            Boolean.serializer(),                       // seasonChangedAfterBackupFetch
            GuideHolderSerializer.instance.nullable     // guideHolder
        )
    }

    override fun deserialize(decoder: Decoder): Norsario {
        // Fetched again so that index 0 decodes with the same serializer childSerializers reports.
        val norsario = Norsario.`$childSerializers`
        val descriptor = descriptor

        // Bits 0x1 through 0x80 map to indices 0 through 7, so reading only lastSeason and
        // guideHolder gives 0x81.
        var seen0 = 0
        var lastSeason: Season? = null
        var tutorThreeLineRightToLeftShown = false
        var tutorThreeLineLeftToRightShown = false
        var tutorThreeLineTopToBottomShown = false
        var tutorThreeLineBottomToTopShown = false
        var tutorThreeBrokeShown = false
        var seasonChangedAfterBackupFetch = false
        // Placeholders reach Norsario only for absent elements, whose bits stay clear.
        var guideHolder: GuideHolder? = null

        val composite = decoder.beginStructure(descriptor)
        var shouldContinue = true
        while (shouldContinue) {
            // Index -1 closes the loop, and indices above 7 throw UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                // The cast is needed because the array entry is KSerializer<*>. lastSeason, null
                // until now, goes in as the previous value.
                0 -> { lastSeason = composite.decodeSerializableElement(descriptor, 0, norsario[0], lastSeason) as Season?; seen0 = seen0 or 0x00000001 }
                1 -> { tutorThreeLineRightToLeftShown = composite.decodeBooleanElement(descriptor, 1); seen0 = seen0 or 0x00000002 }
                2 -> { tutorThreeLineLeftToRightShown = composite.decodeBooleanElement(descriptor, 2); seen0 = seen0 or 0x00000004 }
                3 -> { tutorThreeLineTopToBottomShown = composite.decodeBooleanElement(descriptor, 3); seen0 = seen0 or 0x00000008 }
                4 -> { tutorThreeLineBottomToTopShown = composite.decodeBooleanElement(descriptor, 4); seen0 = seen0 or 0x00000010 }
                5 -> { tutorThreeBrokeShown = composite.decodeBooleanElement(descriptor, 5); seen0 = seen0 or 0x00000020 }
                6 -> { seasonChangedAfterBackupFetch = composite.decodeBooleanElement(descriptor, 6); seen0 = seen0 or 0x00000040 }
                // The nullable variant accepts an explicit null, yet bit 0x80 is still set. A
                // stored null therefore counts as present, while an absent element leaves the bit
                // clear.
                7 -> { guideHolder = composite.decodeNullableSerializableElement(descriptor, 7, GuideHolderSerializer.instance, guideHolder); seen0 = seen0 or 0x00000080 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called after the loop, so the whole structure has been consumed before Norsario is
        // built.
        composite.endStructure(descriptor)
        // Argument order must match Norsario's mask constructor: the mask first, then fields in
        // element order, then the null marker.
        return Norsario(
            seen0, lastSeason, tutorThreeLineRightToLeftShown, tutorThreeLineLeftToRightShown,
            tutorThreeLineTopToBottomShown, tutorThreeLineBottomToTopShown, tutorThreeBrokeShown,
            seasonChangedAfterBackupFetch, guideHolder, null
        )
    }

    /**
     * Encoding brackets Norsario's write$Self between beginStructure and endStructure on this
     * descriptor, so write$Self must write indices that match it.
     */
    override fun serialize(encoder: Encoder, value: Norsario) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        Norsario.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }
}
