// The support screen's view model under the name the route table's kinds 0/1 use (app.coroutine4.SupportViewModel).
package app.shiva.navigation

typealias SupportViewModel = app.coroutine4.SupportViewModel
