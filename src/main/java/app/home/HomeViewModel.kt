// The home view model (home.HomeViewModel) under the package SwitchLambda kind 16 imports it from.
package app.home

typealias HomeViewModel = home.HomeViewModel
