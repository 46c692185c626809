/*
 * Makes app.speech.setup's OnboardingViewModel available under the app.onboarding package too.
 */
package app.onboarding

typealias OnboardingViewModel = app.speech.setup.OnboardingViewModel
