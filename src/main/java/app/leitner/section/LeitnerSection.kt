// The Leitner add/remove view model under the name content3.SuspendBlock kind 17 uses (its addOrRemoveLeitnerJob).
package app.leitner.section

typealias LeitnerSection = app.leitner.LeitnerViewModel
