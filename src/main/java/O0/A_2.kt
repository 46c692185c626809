/*
 * Groups unrelated static helpers, and the object holds no fields. The database helpers each build
 * an action object and pass it to DatabaseHelpers.performSuspending with the target database,
 * awaiting that call. Other helpers compute intrinsic sizes for a layout modifier node, map small
 * codes to values, and add up protobuf field sizes. The rest make fixed sequences of composer
 * calls, append to StringBuilders, or enforce non-null arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package O0
import W.*
import M3.*
import c0.*
import w0.*

import app.common.DatabaseHelpers
import app.course.EnhancementProgress
import app.course.LessonState
import app.data.ConfigRepository
import app.data.CourseDataSource
import app.data.CourseProgressUpdate
import app.data.MedalCourseDao
import app.data.ProgressWriteAction
import app.data.TaskProgressUpdate
import app.model.CourseItemType as ProgressKind
import app.sync2.database
import app.settings.SettingsEntry
import app.tasks.RepositoryTask
import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.room.util.TableInfo
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.MutableState
import net.lingala.zip4j.exception.ZipException
import androidx.compose.ui.graphics.Color

object A_2 {

    @JvmStatic
    suspend fun A(dataSource: CourseDataSource, uId: Int, lesson: LessonState, text: String) {
        val currentTimeMillis = System.currentTimeMillis()
        // dataSource must be a MedalCourseDao. Any other CourseDataSource fails here with
        // ClassCastException before the timestamp is used or anything is written.
        val dao = dataSource as MedalCourseDao
        DatabaseHelpers.performSuspending(
            dao.database,
            false,
            true,
            CourseProgressUpdate(dao, lesson, currentTimeMillis, text, uId)
        )
    }

    /**
     * a to d share one shape: they query M0.k_2 with a Min or Max flag and a Height or Width flag,
     * build constraints with the unknown side passed as 0, and call node.c. a and c fix the width
     * and read d(); b and d fix the height and read e(). a and b pass Max, c and d pass Min.
     */
    @JvmStatic
    fun a(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: Measurable, width: Int): Int {
        val intrinsic = M0.k_2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 2)
        val constraints = l1.b_2.b(width, 0, 13)
        return node.c(M0.w_2(scope, scope.layoutDirection), intrinsic, constraints).d()
    }

    @JvmStatic
    fun b(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: Measurable, height: Int): Int {
        val intrinsic = M0.k_2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 2)
        val constraints = l1.b_2.b(0, height, 7)
        return node.c(M0.w_2(scope, scope.layoutDirection), intrinsic, constraints).e()
    }

    @JvmStatic
    fun c(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: Measurable, width: Int): Int {
        val intrinsic = M0.k_2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 2)
        val constraints = l1.b_2.b(width, 0, 13)
        return node.c(M0.w_2(scope, scope.layoutDirection), intrinsic, constraints).d()
    }

    @JvmStatic
    fun d(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: Measurable, height: Int): Int {
        val intrinsic = M0.k_2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 2)
        val constraints = l1.b_2.b(0, height, 7)
        return node.c(M0.w_2(scope, scope.layoutDirection), intrinsic, constraints).e()
    }

    // Finds the compression method whose zip code matches the given one.
    @JvmStatic
    fun e(code: Int): Int {
        // Tries each method from b0.a.c(3) in order and returns the first whose code equals code,
        // so code 8 returns 2. A code that matches none, such as 5, ends in ZipException, while a
        // method value outside 1 to 3 throws NullPointerException.
        for (method in b0.a.c(3)) {
            val methodCode = when (method) {
                1 -> 0
                2 -> 8
                3 -> 99
                else -> throw NullPointerException()
            }
            if (methodCode == code) {
                return method
            }
        }
        throw ZipException("Unknown compression method")
    }

    @JvmStatic
    fun f(holder: androidx.compose.foundation.gestures.AnchoredDragScope, value: Float) {
        // The anchored-drag scope's dragTo with its default velocity: offset = value, last velocity 0.
        holder.dragTo(value, 0.0f)
    }

    @JvmStatic
    fun g(value: Int): Int {
        // Only 1, 2 and 3 are accepted, giving 8, 12 and 16; anything else throws
        // NullPointerException.
        return when (value) {
            1 -> 8
            2 -> 12
            3 -> 16
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    suspend fun h(repository: ConfigRepository, key: String, kind: ProgressKind) {
        val progress = EnhancementProgress(courseId = key, courseType = kind, synced = false)
        // The unsynced progress record is written first. Only after that call returns is the
        // timestamp read and TaskProgressUpdate written for the same key, so a failing first write
        // means the second never starts.
        DatabaseHelpers.performSuspending(repository.database, false, true, ProgressWriteAction(repository, progress, 1))
        val currentTimeMillis = System.currentTimeMillis()
        DatabaseHelpers.performSuspending(repository.database, false, true, TaskProgressUpdate(currentTimeMillis, 2, key))
    }

    /**
     * Field numbers 1 to 15 need a 1-byte tag and 16 needs 2, so i(16, 4, 2) is 2 + 4 + 2 = 8.
     */
    @JvmStatic
    fun i(value: Int, size: Int, extra: Int): Int =
        androidx.datastore.preferences.protobuf.CodedOutputStream.computeTagSize(value) + size + extra

    /**
     * The varint for 300 takes 2 bytes, so j(300, 1, 2, 3) is 8; a negative value counts as 5
     * bytes.
     */
    @JvmStatic
    fun j(value: Int, size: Int, extra: Int, more: Int): Int =
        androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + size + extra + more

    /**
     * Wraps on overflow; "a" hashes to 97, so k(1, 31, "a") is (97 + 1) * 31 = 3038.
     */
    @JvmStatic
    fun k(seed: Int, multiplier: Int, text: String): Int = (text.hashCode() + seed) * multiplier

    /**
     * l and m require a non-null integer (else NullPointerException) and a non-null second
     * argument, whose exception is labelled with name. The result depends only on key.
     */
    @JvmStatic
    fun l(integer: Int?, navController: M3.i_2?, name: String, key: Int): Int {
        integer!!
        Intrinsics.checkNotNullParameter(navController, name)
        return c0.b_2.D(key)
    }

    @JvmStatic
    fun m(integer: Int?, value: String?, name: String, key: Int): Int {
        integer!!
        Intrinsics.checkNotNullParameter(value, name)
        return c0.b_2.D(key)
    }

    @JvmStatic
    fun n(composer: Composer, alpha: Float): Long =
        Color.b(H2.h.O(composer).e(), alpha)

    /**
     * Starts the replace group before calling p(value), while r makes the same calls in the
     * opposite order; the caller must end the group.
     */
    @JvmStatic
    fun o(key: Int, composer: Composer, value: Boolean): B7.s_2 {
        composer.startReplaceGroup(key)
        composer.p(value)
        return B7.s_2()
    }

    @JvmStatic
    fun p(unit: Unit, scope: c0.W_2, composer: Composer): MutableState<Any?> {
        // The same holder passed to composer.updateRememberedValue is returned.
        val holder = c0.i0_2(unit, scope as androidx.compose.runtime.SnapshotMutationPolicy<Any?>)
        composer.updateRememberedValue(holder)
        return holder
    }

    @JvmStatic
    fun q(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? {
        composer.p(first)
        composer.p(second)
        return composer.endRestartGroup()
    }

    /**
     * Returns the remembered value with a replace group still open, which the caller must end
     * afterwards.
     */
    @JvmStatic
    fun r(key: Int, composer: Composer, value: Boolean): Any? {
        composer.p(value)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun s(type: Class<*>, builder: StringBuilder): String {
        // canonicalName is null for local and anonymous classes, and then the text "null" is
        // appended.
        builder.append(type.canonicalName)
        return builder.toString()
    }

    @JvmStatic
    fun t(builder: StringBuilder, number: Long, suffix: String): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun u(map: LinkedHashMap<Any?, Any?>, key: String, value: TableInfo.Column): LinkedHashSet<Any?> {
        // Replaces any earlier value under key; the returned set is new, empty and unrelated to
        // map.
        map.put(key, value)
        return LinkedHashSet()
    }

    @JvmStatic
    fun v(integer: Int?, first: Function0<*>?, firstName: String, second: Function0<*>?, secondName: String) {
        integer!!
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
    }

    @JvmStatic
    fun w(number: Number, scope: AnimatedContentScope?, scopeName: String, entry: NavBackStackEntry?, entryName: String) {
        number.toInt()
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(entry, entryName)
    }

    @JvmStatic
    fun x(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * Division truncates before multiplying, so y(7, 2, 10, 1) is 3 * 10 + 1 = 31; a divisor of 0
     * throws ArithmeticException.
     */
    @JvmStatic
    fun y(value: Int, divisor: Int, multiplier: Int, offset: Int): Int = value / divisor * multiplier + offset

    @JvmStatic
    suspend fun z(repository: ConfigRepository, key: String) {
        val entry = SettingsEntry()
        DatabaseHelpers.performSuspending(repository.database, false, true, RepositoryTask(repository, entry, key, 15))
    }
}
