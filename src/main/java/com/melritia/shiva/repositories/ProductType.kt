package com.melritia.shiva.repositories

import kotlinx.serialization.Serializable

/** What a purchase buys, stored by name. */
@Serializable
enum class ProductType { SUBSCRIPTION, GEM, CHAIN_REPAIR }
