/*
 * Turns UserInfo into and out of kotlinx.serialization formats as 26 optional elements. These are
 * Longs, Ints, Booleans, nullable and non-null Strings, and one model-typed value at index 11
 * whose serializer comes from UserInfo.childSerializers. The descriptor's key names, the
 * childSerializers entries and the branches in deserialize share a single index order, and each
 * index also selects the bit recorded in the seen mask. Decoding reads elements in any order into
 * locals and passes them with the mask to the UserInfo constructor, while encoding is delegated to
 * UserInfo.writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import app.model.ProfileImageType
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed for GeneratedSerializer and the plugin descriptor class used below.
 */
@OptIn(InternalSerializationApi::class)
internal object UserInfoSerializer : GeneratedSerializer<UserInfo> {
    /**
     * 26 equals the number of addElement calls that follow. Keys are mostly snake_case, but
     * registeredAt and bearerToken are camelCase, and each must match the input key exactly.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.melritia.shiva.model.datastore.UserInfo", this, 26).apply {
                // Each element is optional, so any key from user_id at index 0 through login_token
                // at index 25 may be missing from input.
                addElement("user_id", true)
                addElement("name", true)
                addElement("mobile_number", true)
                addElement("registeredAt", true)
                addElement("email", true)
                addElement("score", true)
                addElement("medal_count", true)
                addElement("chain_repair", true)
                addElement("gem_count", true)
                addElement("profile_image", true)
                addElement("identicon", true)
                addElement("profile_image_type", true)
                addElement("bearerToken", true)
                addElement("subscriptions_sum", true)
                addElement("rating_submitted", true)
                addElement("last_course_sync_server", true)
                addElement("last_progress_sync_server", true)
                addElement("last_course_sync_local", true)
                addElement("last_progress_sync_local", true)
                addElement("is_unlimited", true)
                addElement("remaining_bot_subscription", true)
                addElement("bot_subscription", true)
                addElement("bot_credit", true)
                addElement("arman_duration_sum", true)
                addElement("remaining_subscribe", true)
                addElement("login_token", true)
            }

    /**
     * Entries 1 to 4, 9, 10 and 21 are nullable Strings, while 12 and 25 are plain String
     * serializers. The decode branch for each index uses the matching nullable or non-null call.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    Long.serializer(),
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    Int.serializer(),
                    Int.serializer(),
                    Int.serializer(),
                    Int.serializer(),
                    String.serializer().nullable,
                    String.serializer().nullable,
                    UserInfo.childSerializers[11],
                    String.serializer(),
                    Int.serializer(),
                    Boolean.serializer(),
                    Long.serializer(),
                    Long.serializer(),
                    Long.serializer(),
                    Long.serializer(),
                    Boolean.serializer(),
                    Int.serializer(),
                    String.serializer().nullable,
                    Int.serializer(),
                    Int.serializer(),
                    Int.serializer(),
                    String.serializer()
            )

    /**
     * decodeStructure wraps this block between the start and the end of the structure.
     */
    override fun deserialize(decoder: Decoder): UserInfo = decoder.decodeStructure(descriptor) {
        // bit n is set once element n was read; unread elements take the class defaults
        var seenMask = 0
        // Locals follow descriptor order, and the Long locals at 0 and 15 to 18 match the
        // Long.serializer entries.
        var userId = 0L
        var name: String? = null
        var mobileNumber: String? = null
        var registeredAt: String? = null
        var email: String? = null
        var score = 0
        var medalCount = 0
        var chainRepair = 0
        var gemCount = 0
        var profileImage: String? = null
        var identicon: String? = null
        var profileImageType : ProfileImageType? = null
        var bearerToken = ""
        var subscriptionsSum = 0
        var ratingSubmitted = false
        var lastCourseSyncServer = 0L
        var lastProgressSyncServer = 0L
        var lastCourseSyncLocal = 0L
        var lastProgressSyncLocal = 0L
        var isUnlimited = false
        var remainingBotSubscription = 0
        var botSubscription: String? = null
        var botCredit = 0
        var armanDurationSum =0
        var remainingSubscribe = 0
        var loginToken = ""
        // Loops until the format reports DECODE_DONE, and a repeated index overwrites its local.
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { userId = decodeLongElement(descriptor, 0); seenMask = seenMask or 0x1 }
                // An explicit null decodes to name = null yet still sets bit 0x2, so a key that is
                // present but null differs in the mask from an absent key.
                1 -> { name = decodeNullableSerializableElement(descriptor,1, String.serializer(),name); seenMask = seenMask or 0x2 }
                2 -> { mobileNumber = decodeNullableSerializableElement(descriptor,2, String.serializer(), mobileNumber); seenMask = seenMask or 0x4 }
                3 -> { registeredAt = decodeNullableSerializableElement(descriptor,3, String.serializer(), registeredAt); seenMask = seenMask or 0x8 }
                4 -> { email = decodeNullableSerializableElement(descriptor,4, String.serializer(), email); seenMask = seenMask or 0x10 }
                5 -> { score = decodeIntElement(descriptor,5); seenMask = seenMask or 0x20 }
                6 -> { medalCount = decodeIntElement(descriptor,6); seenMask = seenMask or 0x40 }
                7 -> { chainRepair = decodeIntElement(descriptor,7); seenMask = seenMask or 0x80 }
                8 -> { gemCount =decodeIntElement(descriptor,8); seenMask = seenMask or 0x100 }
                9 -> { profileImage = decodeNullableSerializableElement(descriptor,9, String.serializer(), profileImage); seenMask = seenMask or 0x200 }
                10 -> { identicon = decodeNullableSerializableElement(descriptor,10, String.serializer(), identicon); seenMask = seenMask or 0x400 }
                // The model type at index 11 uses UserInfo's serializer for that index, with the
                // previous value passed in and the result cast back to ProfileImageType?.
                11-> { profileImageType = decodeSerializableElement(descriptor,11, UserInfo.childSerializers[11],profileImageType) as ProfileImageType?; seenMask = seenMask or 0x800 }
                // decodeStringElement has no null form, unlike the nullable String branches,
                // matching the plain String.serializer entry at 12.
                12 -> { bearerToken = decodeStringElement(descriptor,12); seenMask = seenMask or 0x1000 }
                13-> { subscriptionsSum = decodeIntElement(descriptor,13); seenMask = seenMask or 0x2000 }
                14 -> { ratingSubmitted =decodeBooleanElement(descriptor,14); seenMask = seenMask or 0x4000 }
                // Example: input with only user_id and last_course_sync_server gives seenMask 0x1
                // or 0x8000 = 0x8001.
                15-> { lastCourseSyncServer = decodeLongElement(descriptor,15); seenMask = seenMask or 0x8000 }
                16 -> { lastProgressSyncServer = decodeLongElement(descriptor,16); seenMask = seenMask or 0x10000 }
                17-> { lastCourseSyncLocal = decodeLongElement(descriptor,17); seenMask = seenMask or 0x20000 }
                18-> { lastProgressSyncLocal = decodeLongElement(descriptor,18); seenMask = seenMask or 0x40000 }
                19-> { isUnlimited= decodeBooleanElement(descriptor,19); seenMask = seenMask or 0x80000 }
                20-> { remainingBotSubscription = decodeIntElement(descriptor,20); seenMask = seenMask or 0x100000 }
                // botSubscription is nullable like name and email, and sets 1 shl 21 = 0x200000.
                21-> { botSubscription = decodeNullableSerializableElement(descriptor,21, String.serializer(), botSubscription); seenMask = seenMask or 0x200000 }
                22-> { botCredit = decodeIntElement(descriptor,22); seenMask = seenMask or 0x400000 }
                23-> { armanDurationSum = decodeIntElement(descriptor,23); seenMask = seenMask or 0x800000 }
                24-> { remainingSubscribe = decodeIntElement(descriptor,24); seenMask = seenMask or 0x1000000 }
                // The last index, 25, sets 0x2000000, so all 26 elements present yield 0x3FFFFFF.
                // One Int mask has room for no more than 32 elements.
                25-> { loginToken = decodeStringElement(descriptor,25); seenMask = seenMask or 0x2000000 }
                else -> throw UnknownFieldException(i)
            }
        }
        // Arguments must stay in descriptor order after the mask, with null for the final
        // parameter.
        UserInfo(
                seenMask,
                userId,
                name,
                mobileNumber,
                registeredAt,
                email,
                score,
                medalCount,
                chainRepair,
                gemCount,
                profileImage,
                identicon,
                profileImageType,
                bearerToken,
                subscriptionsSum,
                ratingSubmitted,
                lastCourseSyncServer,
                lastProgressSyncServer,
                lastCourseSyncLocal,
                lastProgressSyncLocal,
                isUnlimited,
                remainingBotSubscription,
                botSubscription,
                botCredit,
                armanDurationSum,
                remainingSubscribe,
                loginToken,
                null
        )
    }

    /**
     * writeSelf writes the fields between the begin and end of the structure opened by
     * encodeStructure.
     */
    override fun serialize(encoder: Encoder, value: UserInfo) = encoder.encodeStructure(descriptor) {
        UserInfo.writeSelf(value, this, descriptor)
    }
    /**
     * Returns no type-parameter serializers, since UserInfo is used here without type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
