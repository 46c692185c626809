// The dashboard route of a section: "dashboard_container/" + its name (as ComposeUtils' dashboardContainerKey builds it).
package app.ui6

import app.screens.NavigationState

fun sectionRoute(section: NavigationState): String = "dashboard_container/" + section.name

/** The gem-exchange route of a game: "exchange_dice/" + its name (as ComposeUtils' DiceExchangeType.exchangeDiceKey builds it). */
fun exchangeDiceKey(type: app.course.ThemeOption): String = "exchange_dice/" + type.name

/** The same gem-exchange route under the name NavigateAction (kind 20) calls it by. */
fun routeOf(type: app.course.ThemeOption): String = exchangeDiceKey(type)
