// The dimension set under the name these callers use.
package sizes

typealias Dimens = app.lesson.state.Dimensions
