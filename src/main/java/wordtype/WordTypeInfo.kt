// The tinted word-type description WordComposables shows: app.parcel.WordShortNotation (colour, HTML description).
package wordtype

typealias WordTypeInfo = app.parcel.WordShortNotation
