package app.speech.setup

import com.melritia.shiva.R

/** The intro pager's pages in the order OnboardingNavHost shows them (OnboardingViewModel.pages). */
enum class OnboardingPage(val imageRes: Int, val titleRes: Int, val descriptionRes: Int) {
    COURSES(R.drawable.onboarding_courses, R.string.onboarding_courses_title, R.string.onboarding_courses_description),
    PRACTICE(R.drawable.onboarding_practice, R.string.onboarding_practice_title, R.string.onboarding_practice_description),
    GAMES(R.drawable.onboarding_games, R.string.onboarding_games_title, R.string.onboarding_games_description),
}
