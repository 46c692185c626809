package app.levels

/** The Norsario data manager (ProviderSwitch case 52) under the name the season-detail view model takes (SF 40 passes it). */
typealias NorsarioManager = GamePlayViewModel
