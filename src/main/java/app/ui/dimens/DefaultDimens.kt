// The dimension presets under the name these callers use.
package app.ui.dimens

typealias DefaultDimens = dimens.DefaultDimensions
