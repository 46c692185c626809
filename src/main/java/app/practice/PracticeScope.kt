package app.practice

/** The Norsario season GamePlayViewModel.buildResult takes (scope and selected scope). */
typealias PracticeScope = season.Season
