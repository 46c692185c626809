package app.content.mapping

import app.chain.ChainRepository

/** The calendar's selected day (LevelObserverJob kind 18 combines it with the day's items). */
val ChainRepository.selectedDay get() = calendarFlow
