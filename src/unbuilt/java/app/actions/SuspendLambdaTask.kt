/*
 * Packs six small coroutine jobs into one two-argument suspend lambda and picks among them by
 * switchIndex. invoke hands its receiver and continuation to create, which builds a fresh task
 * with the same index and captured values, then runs that task's invokeSuspend once with a
 * successful Unit. Each branch casts result, first, second and third back to the types its index
 * expects, works without suspending and returns Unit. The jobs launch subscriptions or a search
 * block, react to an extraction error or a purchase status, load font typefaces, and edit one
 * preference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.actions

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.common.showToastMessage
import app.content3.SuspendBlock
import app.dictionary.DictionarySubscription
import app.purchase.FlowHost
import app.fonts.FontLibrary
import app.lesson.state.ExtractState
import androidx.navigation.NavController
import app.purchase.DiceRoll
import app.purchase.PurchaseStatus
import app.purpose.PurposeManager
import app.ui4.SearchState
import app.state.StateSlot
import androidx.compose.material.Colors
import app.util.StringFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SuspendLambdaTask : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Indexes 0 to 4 each have their own branch. Any other value runs the preferences branch, and
     * create then rebuilds that task with index 5.
     */
    val switchIndex: Int
    /**
     * first, second and third hold captured values whose types depend on switchIndex, so each
     * branch and each create case must cast them in the same layout.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    var result: Any? = null

    /**
     * Arity 2 matches the (Any?, Any?) function type. create uses this form for indexes 0 and 5
     * and then sets result to the value it receives.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        switchIndex: Int
    ) : super(2, continuation) {
        this.switchIndex = switchIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * create uses this form for indexes 1 to 4, copying result from the task it is called on.
     */
    constructor(
        result: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        switchIndex: Int
    ) : super(2, continuation) {
        this.switchIndex = switchIndex
        this.result = result
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (this.switchIndex) {
            0 -> {
                // getOrThrow rethrows a failed resume before any side effect; every branch does
                // this.
                obj.getOrThrow()
                val coroutineScope = this.result as CoroutineScope
                // Both subscriptions share the same host and start UNDISPATCHED. Each therefore
                // runs in the current thread until its first suspension, the state one before the
                // dictionary one.
                val host = this.first as FlowHost?
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = StateSubscription(host, this.second as PurchaseState?, null, 0) as suspend CoroutineScope.() -> Unit
                )
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = DictionarySubscription(host, this.third as Colors?, null, 13) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            1 -> {
                obj.getOrThrow()
                // Only EXTRACT_ERROR acts: a toast shows second in the first Context, then back()
                // is called on the NavController. Any other state, or null, does nothing.
                if (this.result as ExtractState? == ExtractState.EXTRACT_ERROR) {
                    showToastMessage(this.first as Context, this.second as String)
                    (this.third as NavController).back()
                }
                return Unit
            }
            2 -> {
                val flagState = this.second as MutableState<Boolean>
                obj.getOrThrow()
                // Example: used false puts the roll's lastDice into the slot and sets the flag
                // true, while used true only clears the flag.
                if ((this.result as PurchaseStatus).used) {
                    flagState.value = false
                } else {
                    (this.third as StateSlot).set((this.first as DiceRoll).lastDice)
                    flagState.value = true
                }
                return Unit
            }
            3 -> {
                obj.getOrThrow()
                // Each entry is loaded on its own, so a failure skips just that entry and the loop
                // moves on to the next.
                for (fontEntry in (this.result as FontLibrary).fonts.values) {
                    val context = this.first as Context
                    // The asset path comes from second as the pattern, with the entry name and
                    // third as arguments.
                    val format = StringFormatter.format(this.second as String, fontEntry.name, this.third as String)
                    val type = fontEntry.style
                    try {
                        var createFromAsset: Typeface = Typeface.createFromAsset(context.assets, format)
                        try {
                            // Matching is case-sensitive: "BoldItalic" gives 3, "Italic" gives 2
                            // and "Bold" gives 1, while "bolditalic" or "Regular" gives 0.
                            val isItalic = type.contains("Italic", false)
                            val isBold = type.contains("Bold", false)
                            val styleFlags = if (isItalic && isBold) {
                                3
                            } else {
                                if (isItalic) {
                                    2
                                } else if (isBold) {
                                    1
                                } else {
                                    0
                                }
                            }
                            // The typeface is rebuilt only when the loaded file's style differs
                            // from the one read from the entry's style name.
                            if (createFromAsset.style != styleFlags) {
                                createFromAsset = Typeface.create(createFromAsset, styleFlags)
                            }
                            fontEntry.typeface = createFromAsset
                        } catch (e: Exception) {
                            // the font keeps its previous typeface
                        }
                    } catch (e: Exception) {
                        // fonts missing from the assets are skipped
                    }
                }
                return Unit
            }
            4 -> {
                // Unlike index 0, this launch uses the default start, so the block is dispatched
                // through the scope's context rather than started at once.
                obj.getOrThrow()
                (this.result as CoroutineScope).launch(
                    block = SuspendBlock(
                        this.first as SearchState?,
                        this.second as MutableState<*>?,
                        this.third as MutableState<*>?,
                        null,
                        27
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            else -> {
                // Any unrecognised index lands here. A null first removes the key, any other value
                // is stored under it, and the manager is then updated with the edited preferences.
                val key = this.second as Preferences.Key<Any>
                obj.getOrThrow()
                val preferences = this.result as MutablePreferences
                val value = this.first
                if (value != null) {
                    preferences[key] = value
                } else {
                    preferences.remove(key)
                }
                PurposeManager.update(this.third as PurposeManager, preferences)
                return Unit
            }
        }
    }

    /**
     * Builds a fresh task for one run with the same index and captured values. value becomes
     * result only for index 0 and the fallback; indexes 1 to 4 keep this task's result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (this.switchIndex) {
            0 -> {
                val task = SuspendLambdaTask(
                    this.first as FlowHost?,
                    this.second as PurchaseState?,
                    this.third as Colors?,
                    continuation,
                    0
                )
                task.result = value
                return task as Continuation<Unit>
            }
            1 -> return SuspendLambdaTask(
                this.result as ExtractState?,
                this.first as Context?,
                this.second as String?,
                this.third as NavController?,
                continuation,
                1
            ) as Continuation<Unit>
            2 -> return SuspendLambdaTask(
                this.result as PurchaseStatus?,
                this.first as DiceRoll?,
                this.second as MutableState<*>?,
                this.third as StateSlot?,
                continuation,
                2
            ) as Continuation<Unit>
            3 -> return SuspendLambdaTask(
                this.result as FontLibrary?,
                this.first as Context?,
                this.second as String?,
                this.third as String?,
                continuation,
                3
            ) as Continuation<Unit>
            4 -> return SuspendLambdaTask(
                this.result as CoroutineScope?,
                this.first as SearchState?,
                this.second as MutableState<*>?,
                this.third as MutableState<*>?,
                continuation,
                4
            ) as Continuation<Unit>
            else -> {
                val task = SuspendLambdaTask(
                    this.first,
                    this.second as Preferences.Key<*>?,
                    this.third as PurposeManager?,
                    continuation,
                    5
                )
                task.result = value
                return task as Continuation<Unit>
            }
        }
    }

    /**
     * Runs synchronously. obj is taken as a CoroutineScope for 0 to 4 and as MutablePreferences
     * otherwise, and the return is whatever invokeSuspend gives, which is Unit in every branch.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (this.switchIndex) {
            0, 1, 2, 3, 4 -> return (create(obj as CoroutineScope?, obj2 as Continuation<*>) as SuspendLambdaTask)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(obj as MutablePreferences?, obj2 as Continuation<*>) as SuspendLambdaTask)
                .invokeSuspend(Result.success(Unit))
        }
    }
}
