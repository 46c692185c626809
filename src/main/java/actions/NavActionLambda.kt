package actions

import androidx.navigation.NavController
import androidx.navigation.NavHostController

// The navigation action under the package app.filter.ScreenLambda imports (it hands the NavController its screen holds).
typealias NavActionLambda = app.datastore.switchmaps.NavActionLambda

fun NavActionLambda(navController: NavController, kind: Int): NavActionLambda =
    app.datastore.switchmaps.NavActionLambda(navController as NavHostController, kind)
