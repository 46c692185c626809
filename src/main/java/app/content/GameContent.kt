/*
 * Names NorsarioContent and its nested Level in app.content without creating new types.
 */
package app.content

typealias GameContent = NorsarioContent

typealias GameLevel = NorsarioContent.Level
