// The view model content3.SuspendBlock kind 24 fetches a word through (its dictionary: wordRepository).
package app.speech

typealias SpeechViewModelHolder = app.chat2.SpeechViewModel
