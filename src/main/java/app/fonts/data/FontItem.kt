// Written from its callers (app.fonts.dimensionsContent, app.ui.list.FontOptions, app.ui.text.FontText): the font a
// settings row is drawn for; no caller reads a member of it.
package app.fonts.data

class FontItem
