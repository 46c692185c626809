/*
 * Forwards an integer code to RoomConverters.leitnerGroupFromCode and returns its result
 * unchanged.
 */
package app.leitner

import app.data.RoomConverters

fun leitnerGroupFromCode(code: Int) = RoomConverters.leitnerGroupFromCode(code)
