// app.callbacks.StringCallback kind 11 orders entries by their vocab: the Leitner entry.
package app.course

typealias VocabEntry = Leitner
