/*
 * No-argument callback whose meaning depends on kind: kind 0 handles a tap on a challenge, and any
 * other kind refreshes a SaveableHolder with new save inputs. The six slots are untyped and are
 * cast on each call. The caller must fill them in the order each branch expects, or a cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.challenge.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import com.melritia.shiva.model.content.Challenge
import questiontypes.QuestionType

class ChallengeClickAction(
    val s0: Any?,
    val s1: Any?,
    val s2: Any?,
    val s3: Any?,
    val s4: Any?,
    val s5: Any?,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val challenge = s0 as Challenge
                val onSelect = s1 as Function1<Challenge, Unit>
                val onOpen = s2 as Function1<Any?, Unit>
                val openPermissionDialog = s3 as Function0<Unit>
                val onAnswer = s4 as Function2<Challenge, Boolean, Unit>
                val permissionGranted = s5 as MutableState<Boolean>
                // Non-speech challenges go straight to onAnswer, with false as the second
                // argument.
                when (challenge.question_type) {
                    // Speech questions need the microphone permission first.
                    QuestionType.SPEECH -> {
                        if (permissionGranted.value) {
                            // onSelect runs before onOpen, and onOpen receives only the challenge
                            // id.
                            onSelect.invoke(challenge)
                            onOpen.invoke(challenge.id)
                        } else {
                            Log.d("shivaaaaaa", "PurpleMediaButton: openPermissionDialog")
                            openPermissionDialog.invoke()
                        }
                    }
                    else -> onAnswer.invoke(challenge, false)
                }
            }
            else -> {
                val holder = s0 as SaveableHolder<Any?>
                val saver = s1 as Saver<Any?, Any>
                val registry = s2 as SaveableStateRegistry?
                val key = s3 as String
                val inputs = s5 as Array<Any?>
                // The registry entry is renewed only when the registry or the key changed.
                var entryIsOutdated = false
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryIsOutdated = true
                }
                if (holder.key != key) {
                    holder.key = key
                    entryIsOutdated = true
                }
                // Saver, value and inputs are overwritten on every call, whether or not the entry
                // is renewed.
                holder.saver = saver
                holder.value = s4
                holder.inputs = inputs
                val entry = holder.entry
                // If there is no entry yet, nothing is registered here even when the registry or
                // key changed. If an entry exists, it is dropped and register() runs against the
                // updated registry and key.
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
        }
    }
}
