// Bridge: coil.decode.DataSource (where an image came from).
package app.image

typealias DataSource = coil.decode.DataSource
