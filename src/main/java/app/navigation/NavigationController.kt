package app.navigation

import androidx.navigation.NavHostController

typealias NavigationController = NavHostController
