// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper), which casts to it
// as an enum (its enum constructor) and reads no entry or member.
package app.data.cards

enum class CardKind
