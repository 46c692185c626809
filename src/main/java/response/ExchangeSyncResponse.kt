package response

import com.melritia.shiva.database.model.GameExchange

/** The answer to syncExchanges: the exchanges the server stored. */
data class ExchangeSyncResponse(
    val data: List<GameExchange>,
    val status: Boolean,
)
