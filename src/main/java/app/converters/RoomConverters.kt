/*
 * Top-level forwards to RoomConverters' story style parse and story state lookup, same arguments
 * and results.
 */
package app.converters

import app.data.RoomConverters

fun parseStoryStyle(jsonContent: String) = RoomConverters.parseStoryStyle(jsonContent)

fun storyStateFromCode(code: Int) = RoomConverters.storyStateFromCode(code)
