// CardViewModel as app.purchase2.SuspendTask kind 0 uses it (only its members): copying a card number runs
// under copyCardNumberJob (a new copy replaces a running one) and leaves the copied details in copiedCard.
package app.purchase2

import app.card.CardDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class CardViewModel {
    /** The job of the copy in progress (read and written by name through H9.e_2). */
    var copyCardNumberJob: Job? = null

    /** The card details last copied (none yet: null). */
    val copiedCard = MutableStateFlow<CardDetails?>(null)
}
