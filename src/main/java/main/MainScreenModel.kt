package main

/**
 * Written from app.filter.ScreenLambda kind 1 (another build's main screen): the screen's model, which the kind hands
 * to the loaded content (mainui.MainContentLambda kind 17); no member of it is used.
 */
class MainScreenModel
