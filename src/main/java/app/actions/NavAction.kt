// The navigation action popups.DialogContent (kind 0) and NorsarioScreenContent build by kind: app.datastore.switchmaps.NavActionLambda.
package app.actions

typealias NavAction = app.datastore.switchmaps.NavActionLambda
