/*
 * A padding spec whose equality covers length, offset and easing. animate builds a
 * PaddingAnimation from those three values and ignores the state.
 */
package app.actions2

import app.actions2.ThemeDefaults

class PaddingSpec (val length: Int, val offset: Int = 0, val easing: Easing = ThemeDefaults.defaultEasing) : DictationDashboardSection {
    override fun equals(other: Any?): Boolean =
        other is PaddingSpec && other.length == length && other.offset == offset && other.easing == easing

    /**
     * Hashes the same three fields that equals compares, so equal specs get equal hashes.
     */
    override fun hashCode(): Int = (length * 31 + easing.hashCode()) * 31 + offset

    override fun animate(state: DrawerState) = PaddingAnimation(length, offset, easing)
}
