/*
 * Replays one of three composable calls that take a Long size. It stores the call's arguments at
 * construction and forwards them when Compose calls invoke with a Composer. kind selects the
 * branch. content and handler are untyped and cast back only in the branch that reads them, so
 * each constructor and its branch must agree on what goes in which slot.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.actions

import W.p2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common2.UiHelpers
import app.ui.icons.IconImageUi
import androidx.compose.ui.Modifier

/**
 * The kind 0 and 1 branches read changedFlags as the changed mask. Kind 2 reuses that slot for a
 * plain int value.
 */
class SizedComposeInvoker private constructor(
    val kind: Int,
    val size: Long,
    val changedFlags: Int,
    val defaultFlags: Int,
    val content: Any?,
    val handler: Any?,
) : Function2<Composer, Int, Unit> {

    // Here the int value is a plain argument and the last one is the changed mask.
    constructor(
        size: Long,
        value: Int,
        contentResId: Int?,
        onClick: () -> Unit,
        changed: Int,
    ) : this(2, size, value, changed, contentResId, onClick)

    constructor(
        size: Long,
        style: TextStyle,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        defaults: Int,
    ) : this(1, size, changed, defaults, style, content)

    constructor(
        text: String,
        size: Long,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(0, size, changed, defaults, text, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, raw: Int) {
        // Setting the lowest bit, Compose's force flag, keeps the replayed call from skipping. The
        // raw argument is never read.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> UiHelpers.SelectionDropDownMenu(
                content as String,
                size,
                handler as Modifier,
                composer,
                flags,
                defaultFlags,
            )
            1 -> p2_2.b(
                size,
                content as TextStyle,
                handler as Function2<Composer, Int, Unit>,
                composer,
                flags,
                defaultFlags,
            )
            else -> {
                // The int value travelled in changedFlags and goes out as an argument.
                // defaultFlags held the caller's changed mask, so it becomes the mask with its
                // lowest bit set.
                val handlerImpl = handler as () -> Unit
                val contentResId = content as Int?
                IconImageUi.iconImage(
                    size,
                    changedFlags,
                    contentResId,
                    handlerImpl,
                    composer,
                    updateChangedFlags(defaultFlags or 1),
                )
            }
        }
    }
}
