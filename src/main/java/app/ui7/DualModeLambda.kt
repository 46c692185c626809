/*
 * Captures the arguments for one of two composable calls and replays them when invoked. The
 * constructor fixes the mode. The onClick constructor sets mode 1 and calls CounterButton, while
 * the prize-count constructor sets mode 0 and calls AppHelpers.ChatChipButton. Both store their
 * distinct value in captured, so invoke must cast it according to mode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.CounterButton
import app.shiva.chat.AppHelpers
import app.util.Utils

class DualModeLambda : Function2<Composer, Int, Unit> {
    val mode: Int
    val currentRate: Int
    val color: Long
    val speed: Int
    val captured: Any
    val changed: Int
    /**
     * Only the mode 0 constructor sets this; in mode 1 it stays 0 and is never read.
     */
    private var extra: Int = 0

    constructor(currentRate: Int, color: Long, speed: Int, onClick: Function0<*>, changed: Int) {
        this.mode = 1
        this.currentRate = currentRate
        this.color = color
        this.speed = speed
        this.captured = onClick
        this.changed = changed
    }

    constructor(prizeCount: String, currentRate: Int, speed: Int, extra: Int, changed: Int, color: Long) {
        this.mode = 0
        this.captured = prizeCount
        this.extra = extra
        this.currentRate = currentRate
        this.speed = speed
        this.color = color
        this.changed = changed
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                val prizeCount = this.captured as String
                // Mode 0 derives its change flags from the captured extra flags, and both modes
                // force recomposition through bit 0.
                val changedFlags = updateChangedFlags(this.extra or 1)
                // In this mode the stored changed value goes through unmodified as the last
                // argument, whereas mode 1 turns it into the change flags.
                AppHelpers.ChatChipButton(prizeCount, this.currentRate, this.speed, this.color, p1, changedFlags, this.changed)
            }
            else -> {
                val onClick = this.captured as Function0<*>
                CounterButton(this.currentRate, this.color, this.speed, onClick, p1, updateChangedFlags(this.changed or 1))
            }
        }
    }
}
