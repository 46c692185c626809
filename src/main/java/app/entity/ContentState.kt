package app.entity

typealias ContentState = app.course.ContentState
