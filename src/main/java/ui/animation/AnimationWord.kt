/*
 * Immutable holder of the englishWord and persianWord strings, compared by value.
 */
package ui.animation

data class AnimationWord(val englishWord:String,val persianWord:String)
