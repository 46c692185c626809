// The selection app.purchase2.SuspendTask kind 3 assigns the listed items to (no member is read there).
package app.common

class Selection
