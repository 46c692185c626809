/*
 * Holds a Modifier, a k0.c_2 content and two flag ints, and on invoke hands them with the composer
 * to LeagueSection or ComposeComponents.contentItem. The constructor used fixes the variant, and
 * with it the target call.
 */
package app.reminder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ComposeComponents

class ModifierBoundContent : Function2<Composer, Int, Unit> {
    private val variant: Int
    private val modifier: Modifier
    private val flags: Int
    private val content: k0.c_2
    private val otherFlags: Int

    /**
     * Flags before content selects variant 0, which routes to LeagueSection.
     */
    constructor(
        modifier: Modifier,
        flags: Int,
        content: k0.c_2,
        otherFlags: Int
    ) {
        this.variant = 0
        this.modifier = modifier
        this.flags = flags
        this.content = content
        this.otherFlags = otherFlags
    }

    /**
     * Content before flags selects variant 1, which routes to contentItem.
     */
    constructor(
        modifier: Modifier,
        content: k0.c_2,
        flags: Int,
        otherFlags: Int
    ) {
        this.variant = 1
        this.modifier = modifier
        this.content = content
        this.flags = flags
        this.otherFlags = otherFlags
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            // Variant 0 passes flags as is and puts otherFlags or 1 through c0.b_2.D; variant 1
            // swaps which int gets the or 1. For example, 4 becomes 5 and 5 stays 5.
            0 -> LeagueSection(
                flags,
                c0.b_2.D(otherFlags or 1),
                p1,
                content,
                modifier
            )

            else -> ComposeComponents.contentItem(
                c0.b_2.D(flags or 1),
                otherFlags,
                p1,
                content,
                modifier
            )
        }
    }

}
