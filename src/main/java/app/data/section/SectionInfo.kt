// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 6), which reads no member of it.
package app.data.section

class SectionInfo
