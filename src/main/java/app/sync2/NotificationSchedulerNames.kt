package app.sync2

import app.chain.ChainRepository

/**
 * NotificationScheduler's chain-break check: a notification is due while yesterday is in a chain and today is not yet
 * (ChainRepository.isChainContinued).
 */
internal suspend fun ChainRepository.isDue() = isChainContinued()
