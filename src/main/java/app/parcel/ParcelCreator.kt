/*
 * Rebuilds objects of many unrelated classes from a Parcel, picking the class by the integer type
 * fixed when the creator is made. createFromParcel and newArray switch on the same code, so a
 * creator registered for one class must keep that code for both methods. Each branch must read
 * fields in exactly the order the matching writer put them. Nested values are read by calling
 * other creators inline, so the parcel position moves through them in sequence. The result is cast
 * unchecked to T, so a wrong code shows up later as a ClassCastException at the caller.
 */
package app.parcel

import androidx.activity.result.ActivityResult
import activityresult.IntentSenderRequest
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.W_2
import androidx.fragment.app.b0_2
import app.cache.key.CacheKey
import app.course.CourseProgress
import app.course.SkillType
import com.google.firebase.perf.util.Timer
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.perf.metrics.Trace
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.ConversationRow
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.content.GrammarCourse
import com.melritia.shiva.model.content.VocabCourse
import conversations.ConversationMode
import conversations.ConversationStatus
import conversations.ItemType
import courses.ChallengeType
import courses.ContentType
import courses.CourseLevel
import courses.ListType
import courses.RowType
import courses.StyleSheet
import com.google.firebase.messaging.RemoteMessage
import recycler.PaymentMethod
import recycler.ProductType
import recycler.ScrollState
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.metrics.Counter
import views.ViewSavedState
import java.util.LinkedHashMap
import kotlinx.parcelize.parcelableCreator

/**
 * Codes 0 to 28 have their own branches; any other value, negatives included, falls to the Timer
 * branch in both methods.
 */
class ParcelCreator<T>(@JvmField val type: Int) : Parcelable.Creator<T> {

    /**
     * Reads are positional, so dropping or reordering one read shifts every later field. A string
     * marked !! throws NullPointerException if null was written, and valueOf throws
     * IllegalArgumentException for an enum name the current enum lacks.
     */
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        // The string list comes first, before any scalar, and the nested ChallengeType is read
        // last through its own creator.
        0 -> parcel.createStringArrayList().let { suspectedWords ->
            val themeName = parcel.readString()
            val themeJson = parcel.readString()
            val totalSegments = parcel.readInt()
            val csvParts = parcel.readString()
            val sentenceFa = parcel.readString()
            val ttsEnglish = parcel.readString()
            val skillType = SkillType.valueOf(parcel.readString()!!)
            val challengeType = ChallengeType.CREATOR.createFromParcel(parcel)
            Challenge(suspectedWords!!, themeName!!, themeJson!!, totalSegments, csvParts!!, sentenceFa!!, ttsEnglish!!, skillType, challengeType)
        }
        1 -> {
            val pronunciation = parcel.readString()
            val audioUrl = parcel.readString()
            val originalLength = parcel.readInt()
            val wordEn = parcel.readString()
            val wordFa = parcel.readString()
            val speaker = parcel.readString()
            // Booleans here are ints where any nonzero value means true.
            val hasError = parcel.readInt() != 0
            val isOverflow = parcel.readInt() != 0
            val status = ConversationStatus.valueOf(parcel.readString()!!)
            val duration = parcel.readLong()
            ConversationRow(pronunciation!!, audioUrl!!, originalLength, wordEn!!, wordFa!!, speaker!!, hasError, isOverflow, status, duration)
        }
        2 -> {
            val id = parcel.readInt()
            val title = parcel.readString()
            val categoryId = parcel.readString()
            val audioUrl = parcel.readString()
            val description = parcel.readInt()
            val contentType = ContentType.CREATOR.createFromParcel(parcel)
            val courseLevel = CourseLevel.CREATOR.createFromParcel(parcel)
            val courseProgress = CourseProgress.CREATOR.createFromParcel(parcel)
            // Nullable nested value: a 0 flag means null and nothing more is read, while any other
            // flag means a Challenge follows inline.
            val challenge = if (parcel.readInt() == 0) null else Challenge.CREATOR.createFromParcel(parcel)
            val conversationCount = parcel.readInt()
            // Each list is count-prefixed, and the count only sizes the ArrayList's initial
            // capacity. A count of 0 gives an empty list, and a negative count makes the ArrayList
            // constructor throw.
            val conversationTranscript = ArrayList<ConversationRow>(conversationCount)
            for (i in 0 until conversationCount) {
                conversationTranscript.add(ConversationRow.CREATOR.createFromParcel(parcel))
            }
            val grammarCount = parcel.readInt()
            val grammarCourses = ArrayList<GrammarCourse>(grammarCount)
            for (i in 0 until grammarCount) {
                // parcelableCreator looks up the CREATOR generated for the Parcelize class.
                grammarCourses.add(parcelableCreator<GrammarCourse>().createFromParcel(parcel))
            }
            val vocabCount = parcel.readInt()
            val vocabCourses = ArrayList<VocabCourse>(vocabCount)
            for (i in 0 until vocabCount) {
                vocabCourses.add(parcelableCreator<VocabCourse>().createFromParcel(parcel))
            }
            CourseDetail(id, title!!, categoryId!!, audioUrl!!, description, contentType, courseLevel, courseProgress, challenge, conversationTranscript, grammarCourses, vocabCourses)
        }
        3 -> {
            // Nullable Int stored as a flag plus a value: ints 1, 7 give skillId 7, while a lone 0
            // gives null and the next int becomes completionStatus.
            val skillId = if (parcel.readInt() == 0) null else parcel.readInt()
            val completionStatus = parcel.readInt() != 0
            val grammarRule = parcel.readString()
            val rowType = RowType.valueOf(parcel.readString()!!)
            val orderIndex = parcel.readLong()
            val styleSheet = StyleSheet.valueOf(parcel.readString()!!)
            val listType = ListType.valueOf(parcel.readString()!!)
            val categoryName = parcel.readString()
            val examples = parcel.readString()
            val headerContent = parcel.readString()
            GrammarCourse(skillId, completionStatus, grammarRule!!, rowType, orderIndex, styleSheet, listType, categoryName!!, examples!!, headerContent!!)
        }
        4 -> {
            val id = parcel.readInt()
            val title = parcel.readString()
            val description = parcel.readString()
            val categoryId = parcel.readString()
            val audioUrl = parcel.readString()
            val courseProgress = CourseProgress.CREATOR.createFromParcel(parcel)
            VocabCourse(id, title!!, description!!, categoryId!!, audioUrl!!, courseProgress)
        }
        5 -> {
            // Layout is the id, then a pair count, then key and value strings alternating.
            val cacheId = parcel.readString()!!
            val params = parcel.readInt()
            // LinkedHashMap keeps the parceled order: with count 2 and strings a, 1, b, 2 the map
            // is {a=1, b=2}. A repeated key keeps its first position but takes the later value.
            LinkedHashMap<String, String>(params).also { map ->
                repeat(params) {
                    map[parcel.readString()!!] = parcel.readString()!!
                }
            }.let { params ->
                CacheKey(cacheId, params)
            }
        }
        6 -> {
            val offset = ScrollState().apply {
                this.anchorPosition = parcel.readInt()
                this.anchorOffset = parcel.readInt()
                // Only exactly 1 counts as true here, unlike the nonzero test used for the content
                // classes, so a stored 2 reads back as false.
                this.anchorFromEnd = parcel.readInt() == 1
            }
            offset
        }
        7 -> {
            val id = parcel.readInt()
            val storeProductTypeId = parcel.readInt()
            val requiresAddress = parcel.readInt() == 1
            // The explicit length decides whether an array is read at all; zero or a negative
            // length reads nothing more and leaves the field at PaymentMethod's default.
            val surfaceTypeIdsLength = parcel.readInt()
            val surfaceTypeIds = if (surfaceTypeIdsLength > 0) {
                // readIntArray also reads its own length prefix from the parcel and throws if it
                // differs from the allocated size, so the stream holds the length twice.
                IntArray(surfaceTypeIdsLength).also(parcel::readIntArray)
            } else null
            PaymentMethod().apply {
                this.id = id
                this.storeProductTypeId = storeProductTypeId
                this.requiresAddress = requiresAddress
                if (surfaceTypeIds != null) this.surfaceTypeIds = surfaceTypeIds
            }
        }
        8 -> {
            val id = parcel.readInt()
            val storeProductTypeId = parcel.readInt()
            val numShortComponents = parcel.readInt()
            val shortComponentIds = if (numShortComponents > 0) {
                IntArray(numShortComponents).also(parcel::readIntArray)
            } else null
            val numCarrierPlanIds = parcel.readInt()
            val carrierPlanIds = if (numCarrierPlanIds > 0) {
                IntArray(numCarrierPlanIds).also(parcel::readIntArray)
            } else null
            ProductType().apply {
                this.id = id
                this.storeProductTypeId = storeProductTypeId
                // The counts are stored even when the matching array was not read.
                this.shortComponentCount = numShortComponents
                if (shortComponentIds != null) this.shortComponentIds = shortComponentIds
                this.carrierPlanCount = numCarrierPlanIds
                if (carrierPlanIds != null) this.carrierPlanIds = carrierPlanIds
                // These three flags and the list sit after both arrays in the stream; apply runs
                // only after the arrays above were consumed, which keeps that order.
                this.reverseLayout = parcel.readInt() == 1
                this.anchorFromEnd = parcel.readInt() == 1
                this.lastLayoutRtl = parcel.readInt() == 1
                // readArrayList resolves the list's elements with PaymentMethod's class loader.
                this.paymentMethods = parcel.readArrayList(PaymentMethod::class.java.classLoader)
            }
        }
        9 -> {
            // ViewSavedState(parcel) consumes its own stored state first; position is the int that
            // follows it.
            val savedState = ViewSavedState(parcel).apply {
                this.position = parcel.readInt()
            }
            savedState
        }
        10 -> androidx.fragment.app.b_2(parcel)
        11 -> androidx.fragment.app.c_2(parcel)
        12 -> W_2().apply {
            this.a = parcel.readString()
            this.b = parcel.readInt()
        }
        13 -> b0_2().apply {
            this.e = null
            this.f = ArrayList()
            this.g = ArrayList()
            this.a = parcel.createStringArrayList()
            this.b = parcel.createStringArrayList()
            // Typed arrays and lists are rebuilt through the element class's CREATOR, which reads
            // each element in place.
            this.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
            this.d = parcel.readInt()
            this.e = parcel.readString()
            this.f = parcel.createStringArrayList()
            this.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
            this.h = parcel.createTypedArrayList(W_2.CREATOR)
        }
        14 -> androidx.fragment.app.e0_2(parcel)
        15 -> {
            // validateObjectHeader returns the parcel position where this object ends. Each field
            // header carries an id and a size, which are used to read the field or skip it.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var bundle: Bundle? = null
            // Only field 2 carries the bundle; any other field is skipped.
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                if (SafeParcelReader.getFieldId(header) != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header)
                    continue
                }
                // If field 2 repeats, the last one wins; if it never appears, the message is built
                // with a null bundle.
                bundle = SafeParcelReader.createBundle(parcel, header)
            }
            // ensureAtEnd throws unless the position is exactly end after the loop.
            SafeParcelReader.ensureAtEnd(parcel, end)
            RemoteMessage(bundle)
        }
        16 -> ChallengeType.valueOf(parcel.readString()!!)
        17 -> ContentType.valueOf(parcel.readString()!!)
        18 -> CourseLevel.valueOf(parcel.readString()!!)
        19 -> {
            // Four nested parcelables are read in stream order, but the constructor takes limit
            // third and the third value read fourth, followed by the trailing int.
            val first = parcel.readParcelable<com.google.android.material.datepicker.m_2>(com.google.android.material.datepicker.m_2::class.java.classLoader)
            val second = parcel.readParcelable<com.google.android.material.datepicker.m_2>(com.google.android.material.datepicker.m_2::class.java.classLoader)
            val third = parcel.readParcelable<com.google.android.material.datepicker.m_2>(com.google.android.material.datepicker.m_2::class.java.classLoader)
            val limit = parcel.readParcelable<com.google.android.material.datepicker.d_2>(com.google.android.material.datepicker.d_2::class.java.classLoader)
            com.google.android.material.datepicker.b_2(first, second, limit, third, parcel.readInt())
        }
        20 -> com.google.android.material.datepicker.d_2(parcel.readLong())
        // Kotlin evaluates arguments left to right, so the first int read becomes the first
        // argument.
        21 -> com.google.android.material.datepicker.m_2.a(parcel.readInt(), parcel.readInt())
        // Result code comes first, then a flag where 0 means no Intent follows.
        22 -> ActivityResult(parcel.readInt(), if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))
        // The IntentSender must be present, the Intent may be null, and two ints follow in
        // argument order.
        23 -> IntentSenderRequest(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!, parcel.readParcelable<Intent>(Intent::class.java.classLoader), parcel.readInt(), parcel.readInt())
        24 -> ItemType.valueOf(parcel.readString()!!)
        25 -> ConversationMode.valueOf(parcel.readString()!!)
        26 -> PerfSession(parcel)
        27 -> Trace(parcel, false)
        28 -> Counter(parcel)
        else -> Timer(parcel.readLong(), parcel.readLong())
    } as T

    /**
     * newArray must return an array of the concrete class for the same code so typed array reads
     * get the right element type. Every slot starts null for the caller to fill.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        0 -> arrayOfNulls<Challenge>(size)
        1 -> arrayOfNulls<ConversationRow>(size)
        2 -> arrayOfNulls<CourseDetail>(size)
        3 -> arrayOfNulls<GrammarCourse>(size)
        4 -> arrayOfNulls<VocabCourse>(size)
        5 -> arrayOfNulls<CacheKey>(size)
        6 -> arrayOfNulls<ScrollState>(size)
        7 -> arrayOfNulls<PaymentMethod>(size)
        8 -> arrayOfNulls<ProductType>(size)
        9 -> arrayOfNulls<ViewSavedState>(size)
        10 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
        11 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
        12 -> arrayOfNulls<W_2>(size)
        13 -> arrayOfNulls<b0_2>(size)
        14 -> arrayOfNulls<androidx.fragment.app.e0_2>(size)
        15 -> arrayOfNulls<RemoteMessage>(size)
        16 -> arrayOfNulls<ChallengeType>(size)
        17 -> arrayOfNulls<ContentType>(size)
        18 -> arrayOfNulls<CourseLevel>(size)
        19 -> arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
        20 -> arrayOfNulls<com.google.android.material.datepicker.d_2>(size)
        21 -> arrayOfNulls<com.google.android.material.datepicker.m_2>(size)
        22 -> arrayOfNulls<ActivityResult>(size)
        23 -> arrayOfNulls<IntentSenderRequest>(size)
        24 -> arrayOfNulls<ItemType>(size)
        25 -> arrayOfNulls<ConversationMode>(size)
        26 -> arrayOfNulls<PerfSession>(size)
        27 -> arrayOfNulls<Trace>(size)
        28 -> arrayOfNulls<Counter>(size)
        else -> arrayOfNulls<Timer>(size)
    } as Array<T?>
}
