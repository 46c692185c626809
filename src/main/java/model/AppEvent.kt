/*
 * Lets package model call events.AppEvent simply AppEvent; it is the same type, with no wrapper.
 */
package model

typealias AppEvent = events.AppEvent
