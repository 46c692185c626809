package app.challenge

typealias ContentState = app.course.ContentState
