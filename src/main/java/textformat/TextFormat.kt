// The word screen's text helpers under the package WordComposables imports them from.
package textformat

typealias TextFormat = format.TextFormat
