// The navigation actions on a NavHostController under the name app.content.mapping.LevelObserverJob (kind 8) uses.
package app.navigation.actions

typealias NavHostAction = app.datastore.switchmaps.NavActionLambda
