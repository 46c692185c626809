/*
 * Kind 1 returns o_2 applied to text. Kinds 0, 2 and every other kind return text unchanged.
 */
package app.di
import M3.*

import M3.o_2

internal class TextSupplier : Function0<Any?> {
    @JvmField val text: String
    @JvmField val kind: Int

    constructor(text: String, kind: Int) {
        this.text = text
        this.kind = kind
    }

    override fun invoke(): Any? = when (kind) {
        0 -> text
        1 -> o_2(text)
        2 -> {
            text
        }

        else -> {
            text
        }
    }
}
