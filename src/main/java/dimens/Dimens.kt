// The dimension set under the name these callers use.
package dimens

typealias Dimens = app.lesson.state.Dimensions
