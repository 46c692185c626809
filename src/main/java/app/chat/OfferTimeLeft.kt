package app.chat

import app.shiva.core.OfferCountDownTimer
import app.shiva.core.splitDuration

/**
 * The offer's remaining time in whole seconds under the name the offer countdown's ticks (WordHighlightTimer) set it
 * by; it is kept in the offer's display (days, hours, minutes, seconds).
 */
var OfferCountDownTimer.timeLeft: Long
    get() = display.value.let { it.days * 86400 + it.hours * 3600 + it.minutes * 60 + it.seconds }
    set(value) {
        _display.value = splitDuration(value * 1000)
    }
