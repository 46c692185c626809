package app.navigation

typealias NavigationController = navhost.NavigationController
