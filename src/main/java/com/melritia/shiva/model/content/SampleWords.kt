package com.melritia.shiva.model.content

/** Written from its one caller (WordComposables.showWordScreen reads it and does not use it): a sample word. */
object SampleWords {
    val word = Word(id = 0, word = "")
}
