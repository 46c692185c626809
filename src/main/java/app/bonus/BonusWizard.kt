/*
 * Aliases app.answers.BonusWizard so app.bonus code can name it directly.
 */
package app.bonus

typealias BonusWizard = app.answers.BonusWizard
