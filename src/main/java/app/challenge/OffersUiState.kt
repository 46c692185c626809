package app.challenge

import app.model.OfferDetails

/** The offers screen's state: the offer the user has picked, if any. */
data class OffersUiState(val selectedOffer: OfferDetails? = null)
