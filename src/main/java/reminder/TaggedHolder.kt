/*
 * Bundles many small, unrelated helpers into one class: each constructor sets kind and fills the
 * three untyped slots primary, secondary and count with its own data, and the methods cast those
 * slots back to the types that constructor stored. The kind-5 holder schedules daily reminder
 * alarms from stored Reminder rows, and kinds 2 and 13 search 188-byte packet streams and FLAC
 * input for a target timestamp through c. The Byte-built default kind collects item intervals that
 * the kind-1 constructor turns into a key and index map; other kinds build HMACs, tints,
 * gradients, key/value arrays, split strings and status lines. Only c, g and toString branch on
 * kind; most other methods assume the holder came from the matching constructor and throw
 * ClassCastException otherwise. The slots are plain mutable fields with no locking, and several
 * methods also use count as a moving cursor or running size.
 */
package reminder

import app.data.HistoryDao

import app.course.Reminder
import entity.ReminderType

import scheduler.ScheduleMode

import app.storage.DataStores

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import android.widget.ImageView

import com.melritia.shiva.alarm.ReminderAlarmReceiver
import com.melritia.shiva.model.datastore.PrimarySetting

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.xmlpull.v1.XmlPullParserException
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.ParsableByteArray
import okhttp3.Protocol
import androidx.appcompat.widget.TintInfo
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.FlacFrameReader
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.collection.MutableObjectIntMap
import androidx.media3.extractor.FlacStreamMetadata

/**
 * kind is fixed at construction; the Char and Byte constructors let the caller choose it, and they
 * are the only way to get kinds such as 4, 6 or 18.
 */
class TaggedHolder : b3.i_2, ReminderViewModel.Scheduler {

    val kind: Int

    /**
     * primary, secondary and count mean different things per kind, for example Mac, output buffer
     * and MAC length for kind 6, or TimestampAdjuster, packet buffer and PCR PID for kind 2; they
     * are public, so outside code can change them between calls.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var count: Int = 0

    /**
     * All slots stay at their defaults (null, null, 0), so a holder built here relies on the
     * caller filling them before methods such as pathString or buildResult read them.
     */
    constructor(unused: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Feeds toString for kind 12: HTTP_1_0 prints HTTP/1.0 and any other Protocol prints HTTP/1.1,
     * so code 404 with message Not Found gives HTTP/1.1 404 Not Found.
     */
    constructor(protocol: Protocol, code: Int, message: String) {
        kind = 12
        primary = protocol
        count = code
        secondary = message
    }

    /**
     * The Context is held through a WeakReference so this holder does not keep it alive, and each
     * alarm method quietly stops once it has been collected; count carries the PendingIntent flags
     * that createAlarmIntent passes on.
     */
    constructor(context: Context, primarySetting: HistoryDao) {
        kind = 5
        primary = primarySetting
        secondary = WeakReference(context)
        // PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        count = 201326592
    }

    /**
     * applyTint later reads secondary as a TintInfo, which this constructor leaves null, so
     * tinting does nothing until a caller stores one there.
     */
    constructor(imageView: ImageView) {
        kind = 16
        count = 0
        primary = imageView
    }

    /**
     * Captures keys for the items in nearestRange, clipped to the interval holder's item count:
     * secondary gets one key per item in order, and count becomes the first index, which keyAt
     * subtracts. primary maps each key back to its absolute index for indexOf. For example, range
     * 3..10 over 6 items clips last to 5, giving 3 slots, count 3 and keys for items 3, 4 and 5.
     */
    constructor(nearestRange: mc.g_2, content: C_2) {
        kind = 1
        val intervals = content.k()
        val first = nearestRange.a
        if (first < 0) {
            A.b_2.c("negative nearestRange.first")
        }
        val last = Math.min(nearestRange.b, intervals.count - 1)
        // An empty or inverted range, such as first 7 with only 6 items, leaves an empty map and
        // array with offset 0, so keyAt returns null and indexOf returns -1 for everything.
        if (last < first) {
            primary = q.M_2.a as MutableObjectIntMap<Any?>
            secondary = arrayOfNulls<Any>(0)
            count = 0
        } else {
            val size = last - first + 1
            secondary = arrayOfNulls<Any>(size)
            count = first
            val keyIndexMap = MutableObjectIntMap<Any?>(size)
            // The interval holder's primary is the list its addInterval appends to, and its count
            // is the total item count, which is why both bound checks compare against
            // intervals.count.
            val vector = intervals.primary as e0.e_2
            if (first < 0 || first >= intervals.count) {
                A.b_2.e(h5.h.t(first, "Index ", ", size ").append(intervals.count).toString())
            }
            if (last < 0 || last >= intervals.count) {
                A.b_2.e(h5.h.t(last, "Index ", ", size ").append(intervals.count).toString())
            }
            if (last < first) {
                A.b_2.a("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")")
            }
            var intervalIndex = C_2.e(first, vector)
            var intervalStart = (vector.a[intervalIndex] as j_2).a
            // Each interval's a is its first index and b its item count, as addInterval builds
            // them; the walk stops once an interval starts beyond last.
            while (intervalStart <= last) {
                val interval = vector.a[intervalIndex] as j_2
                val key = interval.c.key
                val start = interval.a
                var current = Math.max(first, start)
                // Clips this interval to the window: an interval starting at 2 with 3 items covers
                // 2..4, so with first 3 and last 5 keys are taken for items 3 and 4, and the key
                // lambda receives local indices 1 and 2.
                val end = Math.min(last, interval.b + start - 1)
                if (current <= end) {
                    while (true) {
                        // Items without an explicit key get a default key built from their index
                        val itemKey: Any = key?.invoke(current - start) ?: h(current)
                        keyIndexMap.h(current, itemKey)
                        (secondary as Array<Any?>)[current - count] = itemKey
                        if (current == end) {
                            break
                        }
                        current++
                    }
                }
                // The next interval starts right after this one, so adding the size keeps
                // intervalStart in step with intervalIndex.
                intervalStart += interval.b
                intervalIndex++
            }
            primary = keyIndexMap
        }
    }

    /**
     * count -1 marks a cursor that lookup has not positioned yet; secondary keeps the value passed
     * in and is not read by lookup.
     */
    constructor(contentResolver: O2.b_2) {
        kind = 8
        primary = SparseArray<Any?>()
        secondary = contentResolver
        count = -1
    }

    /**
     * Gradients store a Shader with a null list and color 0, and selectors a null shader with the
     * list and its default color, as inflateGradient builds them; isStateful tells the two apart
     * by the null shader.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, color: Int) {
        kind = 7
        primary = shader
        secondary = colorStateList
        count = color
    }

    /**
     * count is the two-byte sync value that findSampleNumber compares against, and secondary is a
     * reused holder whose a field findSampleNumber returns after a match.
     */
    constructor(streamMetadata: FlacStreamMetadata, syncCode: Int) {
        kind = 13
        primary = streamMetadata
        count = syncCode
        secondary = FlacFrameReader.SampleNumberHolder()
    }

    /**
     * count is the PID handed to the PCR reader in c, primary converts raw PCR values, and
     * secondary is one buffer reused for every search window.
     */
    constructor(pcrPid: Int, timestampAdjuster: TimestampAdjuster) {
        kind = 2
        count = pcrPid
        primary = timestampAdjuster
        secondary = ParsableByteArray()
    }

    constructor(unused: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                // Collects bytes that updateMac later feeds to the MAC; 4096 is only the starting
                // capacity, and the stream grows as needed.
                secondary = ByteArrayOutputStream(4096)
                try {
                    val mac = Mac.getInstance("HmacSHA1")
                    primary = mac
                    // count stores the MAC output length, 20 bytes for HmacSHA1.
                    count = mac.macLength
                } catch (e: NoSuchAlgorithmException) {
                    // Wraps the checked exception so the constructor need not declare it.
                    throw RuntimeException(e)
                }
            }
            // Values are indexed directly by key, so keys must lie in 0..100, and the key list is
            // filled with 999 so that after sorting every real key sits ahead of the unused slots.
            18 -> {
                val keys = IntArray(101)
                primary = keys
                val values = arrayOfNulls<t1.a>(101)
                secondary = values
                Arrays.fill(keys, 999)
                Arrays.fill(values, null)
                count = 0
            }
            else -> primary = e0.e_2(arrayOfNulls<j_2>(16))
        }
    }

    /**
     * split reads only secondary.
     */
    constructor(strategy: g6.p) {
        kind = 14
        secondary = strategy
        primary = g6.d_2.b
        count = Int.MAX_VALUE
    }

    /**
     * type and language are not stored; a null list becomes the shared empty list, otherwise
     * primary is a read-only view, so later changes to the caller's list still show through.
     */
    constructor(type: Int, language: String?, value: Int, list: ArrayList<*>?, bytes: ByteArray?) {
        kind = 3
        count = value
        primary = if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list)
        secondary = bytes
    }

    constructor(value: P0.P0_2) {
        kind = 9
        primary = value
    }

    /**
     * Key i sits at slot 2i and its value at 2i + 1, and count is the number of pairs, so capacity
     * 4 gives 8 slots.
     */
    constructor(capacity: Int) {
        kind = 15
        primary = arrayOfNulls<Any>(capacity * 2)
        count = 0
    }

    private fun noOp() {}

    /**
     * Loads every stored reminder and schedules each in the given mode; any exception is printed
     * and swallowed, so one failure skips the reminders after it without reaching the caller.
     */
    suspend fun scheduleReminders(primarySetting: ScheduleMode) {

        try {

            val dao = primary as HistoryDao

            // The block hands the helper's argument to getAllImmediate; the result is treated as
            // an Iterable<Reminder> below.
            val reminderList = X8.M0_2.k0(dao.database, true, false) {
                dao.getAllImmediate(it)
            }

            for (reminder in reminderList as Iterable<Reminder>) {
                scheduleAlarm(reminder, primarySetting)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns without changes when the Context is gone, no data is available, settings are missing
     * or primaryAlarmSet is already true. Otherwise it cancels the alarm for id 2222, inserts two
     * default reminders and only then sets primaryAlarmSet, so a throw before the last step leaves
     * the flag false and seeding runs again next time.
     */
    suspend fun rescheduleAll() {
        val context = (secondary as WeakReference<Context>).get() ?: return
        val data = DataStores.primaryStore(context).data ?: return
        val settings = vc.n_2.s(data) as PrimarySetting?

        if (settings == null || settings.primaryAlarmSet) {
            return
        }

        cancelAlarm(2222L)

        // Course reminder with id 1 at hour 11 and all seven weekday flags set; the LEITNER one
        // below, with id 2, passes only id, type and hour and keeps Reminder's other defaults.
        val courseReminder = Reminder(
            id = 1L,
            type = ReminderType.COURSE,
            hour = 11,
            saturday = true,
            sunday = true,
            monday = true,
            tuesday = true,
            wednesday = true,
            thursday = true,
            friday = true
        )
        val dao = primary as HistoryDao
        X8.M0_2.k0(dao.database, false, true) {
            dao.insertImmediate(it, courseReminder)
        }

        val leitnerReminder = Reminder(
            id = 2L,
            type = ReminderType.LEITNER,
            hour = 11
        )
        X8.M0_2.k0(dao.database, false, true) {
            dao.insertImmediate(it, leitnerReminder)
        }

        // The Context is read again before the flag is written; if it has been collected by now,
        // the function returns with primaryAlarmSet still false, so the next call inserts the two
        // reminders again.
        val latestContext = (secondary as WeakReference<Context>).get() ?: return
        DataStores.primaryStore(latestContext).d { setting ->
            setting.copy(primaryAlarmSet = true)
        }
    }

    /**
     * Schedules one inexact alarm that repeats every 24 hours, which is 86,400,000 ms; only the
     * reminder's id, hour and minute are read here. The calendar starts from now with hour, minute
     * and second replaced, so the milliseconds keep their current value.
     */
    fun scheduleAlarm(
        reminder: Reminder,
        primarySetting: ScheduleMode
    ) {
        val context = (secondary as WeakReference<Context>).get() ?: return

        val intent = createAlarmIntent(
            this,
            context,
            reminder.id
        )

        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE)
                    as AlarmManager

        val calendar = Calendar.getInstance().apply {
            time = Date()

            set(Calendar.HOUR_OF_DAY, reminder.hour)
            set(Calendar.MINUTE, reminder.minute)
            set(Calendar.SECOND, 0)
        }

        // At 14:30, a reminder for 11:00 first fires tomorrow at 11:00 under ordinals 0 and 1, but
        // keeps today's 11:00 under ordinal 2; any other ordinal throws.
        when (primarySetting.ordinal) {

            0, 1 -> {

                val alarmTime = calendar.time

                val now = Calendar.getInstance().apply {
                    time = Date()
                }.time

                // A time already passed today starts from tomorrow
                if (alarmTime < now) {
                    calendar.add(
                        Calendar.DATE,
                        1
                    )
                }
            }

            2 -> {}

            else -> throw NoWhenBranchMatchedException()
        }

        // With a null PendingIntent nothing is scheduled and no error is raised.
        if (intent != null) {
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                (1000 * 60 * 60 * 24).toLong(),
                intent
            )
        }
    }

    /**
     * Always uses REMINDER_LIST mode and prints and swallows any exception, so callers such as
     * schedule never see a failure.
     */
    fun rescheduleReminder(
        updatedReminder: Reminder
    ) {
        try {
            scheduleAlarm(updatedReminder, ScheduleMode.REMINDER_LIST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels by rebuilding the PendingIntent for the same id; it matches the scheduled one
     * because request code, receiver and action agree, and PendingIntent matching ignores the
     * REMINDER_ID extra. A collected Context or a null intent cancels nothing.
     */
    fun cancelAlarm(reminderId: Long) {

        try {
            val context =
                (secondary as WeakReference<Context>).get()

            if (context != null) {

                val intent = createAlarmIntent(
                    this,
                    context,
                    reminderId
                )

                val alarmManager =
                    context.getSystemService(Context.ALARM_SERVICE)
                            as AlarmManager

                if (intent != null) {
                    alarmManager.cancel(intent)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** StatusChangeJob's and WorkerCoroutine's name: schedules one reminder as the reminder list does. */
    override fun schedule(reminder: Reminder) = rescheduleReminder(reminder)

    /** StatusChangeJob's and WorkerCoroutine's name for cancelAlarm. */
    override fun cancel(reminderId: Long) = cancelAlarm(reminderId)

    /** The boot task's name (SuspendTask kind 10): seeds the default reminders once, then schedules every stored one. */
    suspend fun reschedule(trigger: ScheduleMode) {
        // Seeding runs first, so the two default reminders it inserts are included in the
        // scheduling pass that follows.
        rescheduleAll()
        scheduleReminders(trigger)
    }

    /**
     * Entries are triples written by addBounds; the scan compares the low 26 bits of id with each
     * third word's id field and reports only the first match. The first word packs left high and
     * top low, so (10 shl 32) or 20 unpacks to 10 and 20, and a negative top keeps its sign
     * because toInt takes the low 32 bits. count is the number of longs in use; with no match the
     * consumer is never called.
     */
    fun findBounds(id: Int, consumer: Function4<Any?, Any?, Any?, Any?, Any?>) {
        val target = id and 0x3FFFFFF
        val entries = primary as LongArray
        val size = count
        var i = 0
        while (i < entries.size - 2 && i < size) {
            if ((entries[i + 2].toInt() and 0x3FFFFFF) == target) {
                val first = entries[i]
                val second = entries[i + 1]
                consumer.i(
                    (first shr 32).toInt(),
                    first.toInt(),
                    (second shr 32).toInt(),
                    second.toInt()
                )
                return
            }
            i += 3
        }
    }

    /**
     * Appends one interval starting at the current total item count, then raises the total: sizes
     * 3 then 5 give intervals starting at 0 and 3 and a count of 8. A size of 0 adds nothing.
     */
    fun addInterval(size: Int, value: LazyLayoutIntervalContent.Interval) {
        if (size < 0) {
            A.b_2.a("size should be >=0")
        }
        if (size == 0) {
            return
        }
        val interval = j_2(count, size, value)
        count += size
        (primary as e0.e_2).c(interval)
    }

    /**
     * Stores value under key (0..100) and keeps the key list sorted, with 999 filling unused
     * slots. A key that already has a value is first removed by shifting later keys down, so it is
     * not listed twice: keys 2, 5, 7 with 5 replaced shift to 2, 7 and count drops to 2, then 5 is
     * appended and sorting restores 2, 5, 7.
     */
    fun putSorted(key: Int, value: t1.a?) {
        val keys = primary as IntArray
        val values = secondary as Array<t1.a?>
        if (values[key] != null) {
            values[key] = null
            var read = 0
            var write = 0
            while (read < count) {
                if (key == keys[read]) {
                    keys[read] = 999
                    write++
                }
                if (read != write) {
                    keys[read] = keys[write]
                }
                write++
                read++
            }
            count--
        }
        values[key] = value
        keys[count++] = key
        Arrays.sort(keys)
    }

    /**
     * Kind 2 scans 188-byte packets for PCR values near targetTimestamp; every other kind runs the
     * FLAC frame search, which needs the kind-13 slots.
     */
    override fun c(input: ExtractorInput, targetTimestamp: Long): b3.h {
        when (kind) {
            2 -> {

                val position = input.position

                // Reads at most 112800 bytes, which is 600 packets of 188, or fewer near the end
                // of the input.
                val n =
                    Math.min(112800L, input.length - position)
                        .toInt()

                val tsPayloadReader =
                    secondary as ParsableByteArray

                tsPayloadReader.J(n)
                input.n(
                    tsPayloadReader.a,
                    0,
                    n
                )

                val limit = tsPayloadReader.c

                // syntaxOffset is the end of the last packet examined, lastPcrOffset the start of
                // the last packet that carried a PCR, and timeUs the last PCR time found, left at
                // the unset sentinel until one is seen.
                var syntaxOffset: Long = -1
                var lastPcrOffset: Long = -1
                var timeUs: Long = -9223372036854775807L

                while (
                    tsPayloadReader.a() >= 188
                ) {

                    val data = tsPayloadReader.a

                    // Find the next sync byte
                    var startOfPacket = tsPayloadReader.b
                    while (startOfPacket < limit && data[startOfPacket] != 71.toByte()) {
                        startOfPacket++
                    }

                    val endOfPacket =
                        startOfPacket + 188

                    // A packet cut off by the end of the window stops the scan.
                    if (endOfPacket > limit) {
                        break
                    }

                    val pcrValue =
                        F4.f_2.G(
                            tsPayloadReader,
                            startOfPacket,
                            count
                        )

                    // Packets without a PCR for this PID yield the sentinel and are passed over.
                    if (pcrValue != -9223372036854775807L) {

                        val pcrTimeUs =
                            (primary as TimestampAdjuster)
                                .b(pcrValue)

                        // Once a PCR passes the target: if it is the first in the window, the
                        // result carries that time with -1 and the window start; otherwise it
                        // carries 0 and the start of the previous PCR packet.
                        if (pcrTimeUs > targetTimestamp) {

                            return if (timeUs == -9223372036854775807L) {
                                b3.h(
                                    pcrTimeUs,
                                    -1,
                                    position
                                )
                            } else {
                                b3.h(
                                    -9223372036854775807L,
                                    0,
                                    position + lastPcrOffset
                                )
                            }
                        }

                        timeUs = pcrTimeUs

                        // A PCR less than 100000 below the target is close enough: with target
                        // 5,000,000 and PCR times 4,850,000 then 4,950,000, the first fails
                        // because 4,950,000 is not above the target, and the second passes at
                        // 5,050,000, returning the second packet's start with 0.
                        if (timeUs + 100000L > targetTimestamp) {

                            return b3.h(
                                -9223372036854775807L,
                                0,
                                position + startOfPacket
                            )
                        }

                        lastPcrOffset = startOfPacket.toLong()
                    }

                    tsPayloadReader.M(endOfPacket)
                    syntaxOffset = endOfPacket.toLong()
                }

                // If the window is used up without passing the target, the last PCR time is
                // returned with -2 and the end of the last packet; with no PCR at all,
                // NO_TIMESTAMP_IN_RANGE_RESULT is returned.
                return if (timeUs != -9223372036854775807L) {

                    b3.h(
                        timeUs,
                        -2,
                        position + syntaxOffset
                    )

                } else {

                    b3.h.NO_TIMESTAMP_IN_RANGE_RESULT
                }
            }

            else -> {

                // Finds the sample number of the first frame from the current position, then,
                // after input.g with the larger of 6 and FlacStreamMetadata's c, the next frame's,
                // which bounds the samples of the first frame.
                val position = input.position
                val sampleNumber = findSampleNumber(input)
                val peekPosition = input.f()

                input.g(
                    Math.max(
                        6,
                        (primary as FlacStreamMetadata).c
                    )
                )

                val nextSampleNumber = findSampleNumber(input)
                val nextPeekPosition = input.f()

                // With a first frame at 4096, the next at 8192 and target 5000, the target lies
                // inside the first frame and 0 is returned with its peek position. A target at or
                // past the next frame returns -2 with that frame's number and position; a target
                // before the first frame returns -1 with its number and the start position.
                if (
                    sampleNumber <= targetTimestamp &&
                    nextSampleNumber > targetTimestamp
                ) {

                    return b3.h(
                        -9223372036854775807L,
                        0,
                        peekPosition
                    )
                }

                if (nextSampleNumber <= targetTimestamp) {

                    return b3.h(
                        nextSampleNumber,
                        -2,
                        nextPeekPosition
                    )
                }

                return b3.h(
                    sampleNumber,
                    -1,
                    position
                )
            }
        }
    }

    /**
     * Both steps need a drawable; the TintInfo in secondary is applied with the view's current
     * drawable state, and without one only the m.P_2.a call runs.
     */
    fun applyTint() {

        val imageView = primary as ImageView

        val drawable = imageView.drawable

        if (drawable != null) {
            m.P_2.a(drawable)
        }

        if (drawable != null) {

            val tintInfo =
                secondary as TintInfo?

            if (tintInfo != null) {

                m.p.d(
                    drawable,
                    tintInfo,
                    imageView.drawableState
                )
            }
        }
    }

    /**
     * Casts primary to String? and secondary to Long? and passes count, so it works only on
     * holders whose slots were filled with those types.
     */
    fun buildResult(): X6.b_2 {
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        return X6.b_2(primary as String?, secondary as Long?, count)
    }

    /**
     * count pairs from primary go to h6.e together with this holder; secondary is checked before
     * and after, so a value found there either time is turned into an exception by its a() and
     * thrown instead of returning the map.
     */
    fun buildMap(checkDuplicates: Boolean): com.google.common.collect.ImmutableMap<Any?, Any?> {
        if (checkDuplicates) {
            val duplicate = secondary as h6.E_2?
            if (duplicate != null) {
                throw duplicate.a()
            }
        }
        val result = h6.e(count, primary as Array<Any?>, this)
        if (checkDuplicates) {
            val duplicate = secondary as h6.E_2?
            if (duplicate != null) {
                throw duplicate.a()
            }
        }
        return result
    }

    /**
     * Kind 2 passes J2.J_2.b and its size to the packet buffer's K; other kinds do nothing.
     */
    override fun g() {
        when (kind) {
            2 -> {
                val tsPayloadReader = secondary as ParsableByteArray
                val empty = J2.J_2.b
                tsPayloadReader.K(empty.size, empty)
            }
            else -> {}
        }
    }

    /**
     * Feeds all buffered bytes except the last i to the MAC in 16-byte chunks with a shorter final
     * chunk, then empties the buffer and drops the held-back bytes. With 37 bytes and i 0 the
     * chunks are 16, 16 and 5; with 40 bytes and i 8 they are 16 and 16. When i exceeds the
     * buffered size, nothing is fed but the buffer is still cleared. initMac must run first, since
     * an uninitialised Mac rejects update.
     */
    fun updateMac(i: Int) {

        val output = secondary as ByteArrayOutputStream
        val c1 = output.toByteArray()
        val n = c1.size - i

        var t = 0

        while (t < n) {
            val o = if (t + 16 <= n)
                16 else n - t

            (primary as Mac).update(c1, t, o)

            t += 16
        }

        output.reset()
    }

    /**
     * Scans forward one byte at a time for a big-endian two-byte value equal to count, then reads
     * up to 15 further bytes into a 17-byte scratch buffer and passes it, with the metadata, sync
     * value and number holder, to b3.b_2.b, whose result decides the match. Coming within 6 bytes
     * of the input length ends the scan and returns FlacStreamMetadata's j instead of a frame's
     * sample number.
     */
    fun findSampleNumber(input: ExtractorInput): Long {

        val sampleNumberHolder = secondary as FlacFrameReader.SampleNumberHolder
        val streamMetadata = primary as FlacStreamMetadata

        while (input.f() < input.length - 6L) {

            val syncCode = count
            val framePosition = input.f()

            var isMatch = false
            val scratch = ParsableByteArray(17)

            input.n(
                scratch.a,
                0,
                2
            )

            if (scratch.g(
                    0,
                    ByteOrder.BIG_ENDIAN
                ) == syncCode
            ) {

                var totalRead = 0

                // Reads until 15 bytes arrive or -1 signals the end, so totalRead can be below 15
                // near the end of the input.
                while (totalRead < 15) {

                    val read = input.i(
                        scratch.a,
                        2 + totalRead,
                        15 - totalRead
                    )

                    if (read == -1)
                        break

                    totalRead += read
                }

                scratch.L(totalRead + 2)

                // input.l and input.g with framePosition - input.position run on both paths, so
                // each candidate is judged from framePosition before the loop moves on with
                // input.g(1).
                input.l()

                input.g(
                    (framePosition - input.position)
                        .toInt()
                )

                isMatch =
                    b3.b_2.b(
                        scratch,
                        streamMetadata,
                        syncCode,
                        sampleNumberHolder
                    )

            } else {

                input.l()

                input.g(
                    (framePosition - input.position).toInt()
                )
            }

            if (isMatch)
                break

            input.g(1)
        }

        if (input.f() >= input.length - 6L) {

            input.g(
                (input.length - input.f()).toInt()
            )

            return streamMetadata.j
        }

        return sampleNumberHolder.a
    }

    /**
     * count is the total item count from addInterval, and secondary caches the last interval
     * returned. With a cached interval starting at 3 with 5 items, get(6) reuses it, while get(8)
     * takes the interval at the index C_2.e returns and caches that one instead.
     */
    operator fun get(index: Int): j_2 {

        if (index < 0 || index >= count) {

            A.b_2.e(
                h5.h.t(
                    index,
                    "Index ",
                    ", size "
                ).append(count).toString()
            )
        }

        val cachedBucket =
            secondary as j_2?

        if (
            cachedBucket != null &&
            index < cachedBucket.b + cachedBucket.a &&
            cachedBucket.a <= index
        ) {
            return cachedBucket
        }

        val c1 = primary as e0.e_2

        val bucket = c1.a[
            C_2.e(
                index,
                c1
            )
        ] as j_2

        secondary = bucket

        return bucket
    }

    /**
     * Returns the value with the greatest key not above time, or the first value when time is
     * below every key. count is a cursor kept between calls, so times that change little move it
     * only a few steps; with keys 0, 1000 and 5000, time 3000 settles on index 1 and returns the
     * value stored at 1000.
     */
    fun lookup(time: Int): Any? {

        val sparseArray = primary as SparseArray<*>

        if (count == -1) {
            count = 0
        }

        while (
            count > 0 &&
            time < sparseArray.keyAt(count)
        ) {
            count--
        }

        while (
            count < sparseArray.size() - 1 &&
            time >= sparseArray.keyAt(count + 1)
        ) {
            count++
        }

        return sparseArray.valueAt(count)
    }

    /**
     * A non-negative slot from d means obj is present, and its absolute index is read from c;
     * absent keys give -1.
     */
    fun indexOf(obj: Any?): Int {
        val map = primary as MutableObjectIntMap<Any?>
        val slot = map.d(obj)
        if (slot >= 0) {
            return map.c[slot]
        }
        return -1
    }

    /**
     * Converts the absolute position to an index in the captured key array by subtracting the
     * first captured index in count; positions outside the captured window give null.
     */
    fun keyAt(position: Int): Any? {

        val objects = secondary as Array<*>

        val o = position - count

        return if (o < 0 || o >= objects.size)
            null
        else
            objects[o]
    }

    /**
     * Starts at "$" and walks entries 0..count inclusive. An SerialDescriptor entry whose e() is Ec.k_2.g
     * adds "[index]" unless the index is -1. Other SerialDescriptor entries add "." plus t.g(index) when the
     * index is non-negative. Anything else except Ic.l_2.a is quoted as ['value'].
     */
    fun pathString(): String {

        val output = StringBuilder("$")

        // count is the index of the last live entry, so count + 1 entries are walked and any later
        // entries in primary are ignored.
        val input = count + 1

        for (i in 0 until input) {

            val t = (primary as Array<*>)[i]

            if (t is SerialDescriptor) {
                if (t.e() == Ec.k_2.g) {

                    if ((secondary as IntArray)[i] != -1) {
                        output.append("[").append((secondary as IntArray)[i]).append("]")
                    }

                } else {

                    if ((secondary as IntArray)[i] >= 0) {
                        output.append(".").append(t.g((secondary as IntArray)[i]))
                    }

                }

            } else if (t !== Ic.l_2.a) {
                output.append("['").append(t).append("']")
            }
        }
        return output.toString()
    }

    /**
     * Only counts 2 and 3 map to a nonzero value; any other count, including the default 0, gives
     * 0.
     */
    fun modeFlags(): Int {
        return when (count) {
            2 -> 2048
            3 -> 512
            else -> 0
        }
    }

    /**
     * Must run before updateMac; the key is used for HmacSHA1, and an InvalidKeyException is
     * rethrown unchecked.
     */
    fun initMac(key: ByteArray) {

        try {
            (primary as Mac).init(
                SecretKeySpec(key, "HmacSHA1")
            )
        } catch (e: InvalidKeyException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Appends one triple: left and top in the first long, right and bottom in the second. The
     * third holds isLeft at bit 63, isInOrder at 62, bit 61 always set, a 9-bit field at 52 left
     * 0, parentId's low 26 bits at 26 and id's low 26 bits at 0. count grows by 3 per entry.
     */
    fun addBounds(
        id: Int, left: Int,
        top: Int, right: Int,
        bottom: Int, parentId: Int,
        isInOrder: Boolean,
        isLeft: Boolean
    ) {

        var array = primary as LongArray

        val n = count
        count = count + 3

        // Growth happens as soon as the array has no slot beyond the new count, to at least double
        // the size: with size 6, adding a second entry takes count to 6 and the array to 12.
        // secondary is grown to the same length, so it must already be a LongArray.
        if (array.size <= count) {

            val newSize = maxOf(
                array.size * 2,
                count
            )

            array = array.copyOf(newSize)

            primary = array

            secondary = (secondary as LongArray)
                .copyOf(newSize)
        }
        val tgt = primary as LongArray

        tgt[n] =
            (left.toLong() shl 32) or
                    (top.toLong() and 0xFFFFFFFFL)

        tgt[n + 1] =
            (right.toLong() shl 32) or
                    (bottom.toLong() and 0xFFFFFFFFL)

        val v1 = parentId and 0x3FFFFFF

        tgt[n + 2] =
            ((if (isLeft) 1L else 0L) shl 63) or
                    ((if (isInOrder) 1L else 0L) shl 62) or
                    (1L shl 61) or
                    (0L shl 52) or
                    (v1.toLong() shl 26) or
                    (id.toLong() and 0x3FFFFFF)

        // Searches backwards from the previous triple for the nearest one whose id equals
        // parentId's low 26 bits and writes n - j into that entry's 9-bit field at bit 52, so a
        // parent at 0 followed by a child at 6 stores 6. Each later child overwrites it, and
        // distances above 511 keep only their low 9 bits.
        if (parentId >= 0) {

            var j = n - 3

            // Store the distance back to the parent entry
            while (j >= 0) {

                val k = j + 2

                if ((tgt[k].toInt() and 0x3FFFFFF) == v1) {

                    tgt[k] =
                        (tgt[k] and 0x1FF0000000000000L.inv()) or
                                (((n - j) and 0x1FF)
                                    .toLong() shl 52)

                    break
                }

                j -= 3
            }
        }
    }

    /**
     * Kind 4 renders pathString and kind 12 the status line built by the Protocol constructor;
     * other kinds fall back to the default.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> pathString()
            12 -> {
                val builder = StringBuilder()
                if ((primary as Protocol) === Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(count).append(' ').append(secondary as String).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * True only for a selector holder, which has no shader, whose ColorStateList is stateful;
     * gradient holders always give false.
     */
    fun isStateful(): Boolean {
        return primary == null &&
                (secondary as ColorStateList?)?.isStateful == true
    }

    /**
     * If the view has no drawable, index 1 names a resource to load and set, with -1 meaning
     * absent; index 2 supplies a tint list and index 3 a tint mode converted by m.P_2.b.
     * obtain.I() runs in finally, so it is reached even when a step throws.
     */
    fun applyAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {

        val imageView = primary as ImageView

        val context = imageView.context

        val styleable = g.a.e

        val obtain = c5.l_2.E(
            context,
            attrs,
            styleable,
            defStyleAttr
        )

        val tw = obtain.c as TypedArray

        W1.U_2.j(
            imageView,
            imageView.context,
            styleable,
            attrs,
            obtain.c as TypedArray,
            defStyleAttr
        )

        try {

            var drawable: Drawable? = imageView.drawable

            if (drawable == null) {
                val resourceId = tw.getResourceId(1, -1)

                if (resourceId != -1) {
                    drawable = X8.M0_2.X(imageView.context, resourceId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }

            if (drawable != null) {
                m.P_2.a(drawable)
            }

            if (tw.hasValue(2)) {
                imageView.setImageTintList(obtain.q(2))
            }

            if (tw.hasValue(3)) {
                imageView.setImageTintMode(
                    m.P_2.b(
                        tw.getInt(3, -1),
                        null
                    )
                )
            }

        } finally {
            obtain.I()
        }
    }

    /**
     * When count + 1 pairs would not fit, primary is grown to the size h6.x_2.f returns; h6.r_2.b
     * then runs on the pair before key and value are written to slots 2n and 2n + 1. With 2 pairs
     * stored, the new pair lands in slots 4 and 5 and count becomes 3.
     */
    fun put(key: Any?, value: Any?) {
        val required = (count + 1) * 2
        val entries = primary as Array<Any?>
        if (required > entries.size) {
            primary = Arrays.copyOf(entries, h6.x_2.f(entries.size, required))
        }
        h6.r_2.b(key, value)
        // Re-read because primary may have been replaced by the larger copy above.
        val grown = primary as Array<Any?>
        val n = count
        val slot = n * 2
        grown[slot] = key
        grown[slot + 1] = value
        count = n + 1
    }

    /**
     * Collections grow the array once for all their entries ahead of time; other iterables grow
     * inside put. Each element must be a Map.Entry, or the cast throws.
     */
    fun putAll(iterable: Iterable<*>) {
        if (iterable is Collection<*>) {
            val required = (iterable.size + count) * 2
            val entries = primary as Array<Any?>
            if (required > entries.size) {
                primary = Arrays.copyOf(entries, h6.x_2.f(entries.size, required))
            }
        }
        for (entry in iterable) {
            entry as Map.Entry<*, *>
            put(entry.key, entry.value)
        }
    }

    /**
     * Runs the stored g6.p on this holder and input, casting every piece to String, and returns
     * them in a new list wrapped read-only.
     */
    fun split(input: CharSequence): List<String> {

        val splitter = secondary as g6.p

        val iterator = splitter.l(
            this,
            input
        )

        val output = ArrayList<String>()

        while (iterator.hasNext()) {

            output.add(
                iterator.next() as String
            )
        }
        return Collections.unmodifiableList(output)
    }

    companion object {

        @JvmStatic
        @Throws(
            XmlPullParserException::class,
            IOException::class
        )
        /**
         * A selector root gives a holder with a ColorStateList and its default color, a gradient
         * root gives a holder with a Shader and color 0, and any other root throws. Each gradient
         * attribute is read from the typed array only when the android-namespace attribute is
         * present, and is 0 otherwise. Child item elements, each needing color and offset, take
         * the place of the start, center and end colors.
         */
        fun inflateGradient(
            resources: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): TaggedHolder {

            val parser = resources.getXml(resId)

            val attrs = Xml.asAttributeSet(parser)

            var nextToken: Int

            // Skips to the first start tag (2) or the document end (1); reaching the end first
            // means the resource has no root element.
            do {
                nextToken = parser.next()
            } while (
                nextToken != 2 &&
                nextToken != 1
            )

            if (nextToken != 2) {
                throw XmlPullParserException("No start tag found")
            }

            val tagName = parser.name as String

            when (tagName) {

                "selector" -> {
                    val colorStateList =
                        N1.c_2.b(
                            resources,
                            parser,
                            attrs,
                            theme
                        )

                    return TaggedHolder(
                        null,
                        colorStateList,
                        colorStateList.defaultColor
                    )
                }

                "gradient" -> {}

                else -> {
                    throw XmlPullParserException(
                        parser.positionDescription +
                                ": unsupported complex color tag " +
                                tagName
                    )
                }
            }


            val tagName2 = parser.name as String
            if (tagName2 != "gradient") {
                throw XmlPullParserException(
                    parser.positionDescription +
                            ": invalid gradient color tag " +
                            tagName2
                )
            }

            val obtainAttributes =
                N1.b_2.h(
                    resources,
                    theme,
                    attrs,
                    J1.a.e
                )

            val hasStartX =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "startX"
                ) != null

            val startX =
                if (hasStartX)
                    obtainAttributes.getFloat(8, 0f)
                else 0f

            val hasStartY =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "startY"
                ) != null

            val startY =
                if (hasStartY)
                    obtainAttributes.getFloat(9, 0f)
                else 0f

            val hasEndX =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "endX"
                ) != null

            val endX =
                if (hasEndX)
                    obtainAttributes.getFloat(10, 0f)
                else 0f

            val hasEndY =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "endY"
                ) != null

            val endY =
                if (hasEndY)
                    obtainAttributes.getFloat(11, 0f)
                else 0f

            val hasCenterX =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerX"
                ) != null

            val centerX =
                if (hasCenterX)
                    obtainAttributes.getFloat(3, 0f)
                else 0f

            val hasCenterY =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerY"
                ) != null

            val centerY =
                if (hasCenterY)
                    obtainAttributes.getFloat(4, 0f)
                else 0f

            val hasType =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "type"
                ) != null

            val type =
                if (hasType)
                    obtainAttributes.getInt(2, 0)
                else 0

            val hasStartColor =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "startColor"
                ) != null

            val startColor =
                if (hasStartColor)
                    obtainAttributes.getColor(0, 0)
                else 0

            val hasCenterColor =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerColor"
                ) != null

            val hasCenterColor2 =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerColor"
                ) != null

            val centerColor =
                if (hasCenterColor2)
                    obtainAttributes.getColor(7, 0)
                else 0

            val hasEndColor =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "endColor"
                ) != null

            val endColor =
                if (hasEndColor)
                    obtainAttributes.getColor(1, 0)
                else 0

            val hasTileMode =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "tileMode"
                ) != null

            val tileMode =
                if (hasTileMode)
                    obtainAttributes.getInt(6, 0)
                else 0

            val hasGradientRadius =
                parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "gradientRadius"
                ) != null

            val gradientRadius =
                if (hasGradientRadius)
                    obtainAttributes.getFloat(5, 0f)
                else 0f

            obtainAttributes.recycle()

            // Only elements one level below the gradient tag count as items; deeper elements are
            // passed over.
            val innerDepth =
                parser.depth + 1

            val offsetList =
                ArrayList<Float>(20)

            val colorList =
                ArrayList<Int>(20)

            while (true) {

                val eventType =
                    parser.next()

                if (eventType == 1) break

                val currentDepth =
                    parser.depth

                // An end tag above the item level closes the gradient and ends the loop, as does
                // the document end.
                if (
                    currentDepth < innerDepth &&
                    eventType == 3
                ) {
                    break
                }

                if (
                    eventType == 2 &&
                    currentDepth <= innerDepth &&
                    parser.name == "item"
                ) {

                    val itemAttrs =
                        N1.b_2.h(
                            resources,
                            theme,
                            attrs,
                            J1.a.f
                        )

                    val hasColor =
                        itemAttrs.hasValue(0)

                    val hasOffset =
                        itemAttrs.hasValue(1)

                    if (
                        !hasColor ||
                        !hasOffset
                    ) {
                        throw XmlPullParserException(
                            parser.positionDescription +
                                    ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }

                    val color =
                        itemAttrs.getColor(0, 0)

                    val offset =
                        itemAttrs.getFloat(1, 0f)

                    itemAttrs.recycle()

                    colorList.add(color)
                    offsetList.add(offset)
                }
            }

            var stopsArray: ColorStops? = null

            // Items, when any exist, supply all stops in document order with their own offsets,
            // which are not sorted or checked here; red at 0 and blue at 1 give two stops, and the
            // start, center and end colors are then ignored.
            if (colorList.size > 0) {

                stopsArray = ColorStops()

                val size = colorList.size

                stopsArray.a_5 =
                    IntArray(size)

                stopsArray.b =
                    FloatArray(size)

                for (i in 0 until size) {

                    (stopsArray.a_5 as IntArray)[i] =
                        colorList[i]

                    (stopsArray.b as FloatArray)[i] =
                        offsetList[i]
                }
            }

            // Without items, the stops come from the attributes: three stops at 0, 0.5 and 1 when
            // centerColor is present, otherwise start and end at 0 and 1.
            if (stopsArray == null) {

                if (hasCenterColor) {
                    stopsArray = ColorStops()
                    stopsArray.a_5 =
                        intArrayOf(startColor, centerColor, endColor)

                    stopsArray.b =
                        floatArrayOf(0f, 0.5f, 1f)

                } else {

                    stopsArray = ColorStops()
                    stopsArray.a_5 =
                        intArrayOf(startColor, endColor)
                    stopsArray.b =
                        floatArrayOf(0f, 1f)
                }
            }

            // Absent or unknown tileMode values fall back to CLAMP; the sweep branch below ignores
            // the tile mode.
            val tileModeMapped =
                when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }

            // type 1 is radial and needs a positive gradientRadius, type 2 sweeps around the
            // center, and any other type, including absent, is linear from start to end.
            val shaderObj =
                when (type) {
                    1 -> {

                        if (gradientRadius <= 0f) {

                            throw XmlPullParserException(
                                "<gradient> tag requires 'gradientRadius' attribute with radial type"
                            )
                        }

                        RadialGradient(
                            centerX,
                            centerY,
                            gradientRadius,
                            stopsArray.a_5 as IntArray,
                            stopsArray.b as FloatArray,
                            tileModeMapped
                        )
                    }

                    2 -> {

                        SweepGradient(
                            centerX,
                            centerY,
                            stopsArray.a_5 as IntArray,
                            stopsArray.b as FloatArray
                        )
                    }

                    else -> {

                        LinearGradient(
                            startX,
                            startY,
                            endX,
                            endY,
                            stopsArray.a_5 as IntArray,
                            stopsArray.b as FloatArray,
                            tileModeMapped
                        )
                    }
                }

            // Gradient holders carry the shader with no ColorStateList, which makes isStateful
            // false for them.
            return TaggedHolder(
                shaderObj,
                null,
                0
            )
        }

        /**
         * Uses the holder's count as flags. The request code is id.toInt(), so ids equal in their
         * low 32 bits share one PendingIntent; since the intent is explicit with a fixed action,
         * the request code is what tells alarms apart, and scheduling and cancelling the same id
         * refer to the same PendingIntent.
         */
        @JvmStatic
        fun createAlarmIntent(
            holder: TaggedHolder,
            context: Context,
            id: Long
        ): PendingIntent? {

            val intentFlags = holder.count

            val intent = Intent(context, ReminderAlarmReceiver::class.java).apply {
                action = "COURSE_REMINDER"
                putExtra(
                    "REMINDER_ID",
                    id
                )

                setPackage(context.packageName)
            }

            return PendingIntent.getBroadcast(
                context,
                id.toInt(),
                intent,
                intentFlags
            )
        }

        /**
         * A one-character separator splits on the g6.c_2 matcher and longer ones on the exact
         * string, each through Splitter, and the holder argument the lambda receives is ignored.
         */
        @JvmStatic
        fun createSplitter(separator: String): TaggedHolder {
            X8.q1_2.Z("The separator may not be the empty string.", separator.length != 0)
            return if (separator.length == 1) {
                val separatorChar = separator[0]
                val matcher = g6.c_2(separatorChar)
                TaggedHolder(g6.p { _, s -> com.google.common.base.Splitter.on(matcher).split(s).iterator() })
            } else {
                TaggedHolder(g6.p { _, s -> com.google.common.base.Splitter.on(separator).split(s).iterator() })
            }
        }
    }
}
