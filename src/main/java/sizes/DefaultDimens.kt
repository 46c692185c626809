// The dimension presets under the name these callers use.
package sizes

typealias DefaultDimens = dimens.DefaultDimensions
