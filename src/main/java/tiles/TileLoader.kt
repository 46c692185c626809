/*
 * TileLoader is another name for app.quiz.engine.AssetPathBuilder.
 */
package tiles

typealias TileLoader = app.quiz.engine.AssetPathBuilder
