// The dimension presets under the name these callers use.
package dimens

typealias DefaultDimens = dimens.DefaultDimensions
