package app.gateway

import androidx.lifecycle.ViewModel
import app.chain.ChainRepository

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 8): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class SubscriptionGateway(
    val chainRepository: ChainRepository,
) : ViewModel()
