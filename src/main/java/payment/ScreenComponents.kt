package payment

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.lowered
import app.sync2.CardPaymentInfo

/** Written from app.ui.compose2.ComposableLambda scene 2 (another build's card payment), lowered form. */
object ScreenComponents {
    /** The card to pay to: its title and number; a click runs onClick. */
    @JvmStatic
    fun paymentCard(info: CardPaymentInfo, onClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed) {
        Card(onClick = onClick) {
            Column {
                Text(info.title)
                Text(info.cardNumber)
            }
        }
    }
}
