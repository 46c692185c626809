// An event ItemsViewModel.process handles (app.purchase2.SuspendTask kind 1; no member is read there).
package app.model

class Event
