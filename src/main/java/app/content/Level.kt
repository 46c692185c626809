// The Arman level under the name the level sheet (app.ui.LevelTilesKt's LevelDetails) reads: ArmanContent.Level2.
package app.content

typealias Level = ArmanContent.Level2
