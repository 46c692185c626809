// The callback the route table's kind 15 runs once the speech engine is switched, under its name there: the one
// app.chat2.SpeechViewModel.setInputMode builds the same way (ContentCallback(this, 3)). Waits in src/unbuilt with it.
package actions

typealias SpeechAction = app.ui.ContentCallback
