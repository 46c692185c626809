// The spacing these callers consume from the theme's spacing local is the Dimensions it provides (its spacing names: app.theme.*).
package chatmodel

typealias Spacing = app.lesson.state.Dimensions
