// An item as app.purchase2.SuspendTask kinds 2, 12 and 20-21 pass it on (no member is read there).
package app.items

class Item
