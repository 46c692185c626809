// Bridge: term_detail's view model (course/ui/CourseComposables SettingsScreen) under its R8 name (CacheComponent key n9.d = SF 81).
package n9

typealias d_2 = app.stats.CourseStatsViewModel
