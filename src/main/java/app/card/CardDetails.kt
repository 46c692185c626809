// The card details app.purchase2.SuspendTask kind 0 hands to the copy-card-number block (no member is read there).
package app.card

class CardDetails
