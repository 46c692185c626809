package routes

/** WorkTaskFunction kind 17's name for the navigation request (app.sync2.NavRequest). */
typealias NavRequest = app.sync2.NavRequest
