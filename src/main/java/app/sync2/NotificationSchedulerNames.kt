package app.sync2

import U7.ContentDao
import app.chain.ChainRepository
import app.course.EnhancementProgress
import app.lesson.ContentType
import app.model.CourseItemType
import kotlinx.coroutines.flow.Flow

// NotificationScheduler's names on its sources: the entry of the item of a content type opened last (the enhancement
// DAO keys it by the item type of the same name), and the stored user the account repository holds.
internal fun ContentDao.observe(type: ContentType): Flow<EnhancementProgress> =
    observeEnhancement(CourseItemType.entries.firstOrNull { it.name == type.name } ?: CourseItemType.UNDEFINED)

internal val UserAccountRepository.accountFlow get() = dataStore

/**
 * NotificationScheduler's chain-break check: a notification is due while yesterday is in a chain and today is not yet
 * (ChainRepository.isChainContinued).
 */
internal suspend fun ChainRepository.isDue() = isChainContinued()

/**
 * The retention policy of each group (no value is given anywhere): at most [maxCount] notifications of a group, at
 * least [delayHours] hours apart. A registration reminder and each offer are sent three times, a day apart; the
 * chain-break check every day, with no limit; NONE never.
 */
internal val PurchaseGroup.maxCount: Int
    get() = when (this) {
        PurchaseGroup.CHAIN_BREAK_CHECK -> Int.MAX_VALUE
        PurchaseGroup.NONE -> 0
        else -> 3
    }

internal val PurchaseGroup.delayHours: Int get() = if (this == PurchaseGroup.NONE) 0 else 24

/** The recent entries the scheduler watches: the courses' progress rows. */
internal fun app.data.MedalCourseDao.observeEntries() = getProgressList()
