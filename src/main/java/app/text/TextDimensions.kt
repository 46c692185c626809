package app.text

import app.lesson.state.Dimensions

/** The text dimensions local holds a Dimensions set: its readers take the value as Dimensions. */
typealias TextDimensions = Dimensions
