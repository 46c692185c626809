// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper), which casts to it
// and reads no member.
package app.data.options

class OptionItem
