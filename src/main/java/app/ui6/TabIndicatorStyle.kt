package app.ui6

/** The indicator style renderPagerTabs takes; its one caller passes it on without reading a member, so it has none. */
class TabIndicatorStyle
