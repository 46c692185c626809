package app.seasons

/** coroutine2.SuspendTask kind 7's name for the season-detail view model (route norsario_season_detail/{SEASON_INDEX}). */
typealias SeasonsViewModel = app.talvilia.NorsarioViewModel
