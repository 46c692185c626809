package app.di

import dagger.internal.LazyClassKeyMap

/**
 * The classes ServiceFactory builds, by its case number (the provider index of ProviderRegistry and the order of
 * CacheComponent's 89 keys, which carry the shrunk names). Hilt's view-model factory finds a view model by its class
 * name here: the activity's key set and the view-model component's provider map.
 */
object ViewModelClassNames {
    @JvmField
    val names = arrayOf(
        "app.chat2.SpeechViewModel", "app.schedule.ReminderScheduler", "app.fetch.MapViewModel",
        "app.ui.actions.GameViewModel", "app.ui.dialog.ArmanViewModel", "app.coroutines.AudioPlayerViewModel",
        "presets.ProfileStore", "app.results.ResultsViewModelFactory", "app.gateway.SubscriptionGateway",
        "app.calendar.ChainViewModel", "app.jaldatec.JaldaTecViewModel", "app.content.mapping.CalendarViewModel",
        "app.subscription.SubscriptionOfferViewModel", "app.challenge.ui.LevenshteinAnswerChecker",
        "app.conversation.PlaylistViewModel", "app.course.section.CourseViewModel", "app.push.PushTokenRegistry",
        "app.screens.DashboardViewModel", "app.dictation.DictationViewModel", "dalteno.DictationViewModel",
        "course.ui.WordViewModel", "app.course4.CourseViewModel", "app.admstatus.AdmStatusViewModel",
        "app.download.HomeViewModel", "app.avatar.ProfileViewModel", "app.collect.SpeechSessionManager",
        "enhancement.EnhancementViewModel", "app.board.GameViewModel", "app.quiz.actions.ErrorReporter",
        "app.innerScreen.DictationViewModel", "app.game.GameViewModel", "app.gamestate.GameStateRepository",
        "app.purchase3.PurchaseViewModel", "app.callbacks.SearchViewModel", "app.ui8.GrammarViewModel",
        "app.gameround.GameRoundFactory", "app.device.DeviceInfoProvider",
        "app.norsario.dashboard.DashboardViewModel", "app.norsario.NorsarioViewModel",
        "app.coroutine2.NorsarioViewModel", "app.talvilia.NorsarioViewModel", "app.ui5.LadderAndSnakeViewModel",
        "app.images.ImageLoader", "app.course2.MediaDownloader", "app.ladder.LadderSnakeViewModel",
        "app.boardgame.BoardGameViewModel", "app.reminder.ReminderViewModel", "app.submit.ProgressRepository",
        "app.navigation2.SyncScheduler", "vocab.leitner.LeitnerViewModel", "app.filter.LeitnerViewModel",
        "app.leitner.ReminderPolicy", "app.leitner.review.LeitnerReviewViewModel", "app.ui.compose2.LoginViewModel",
        "app.login.screen.LoginViewModel", "app.home2.HomeViewModel", "app.home.MessageViewModel",
        "ui.MessageViewModel", "app.speech.setup.OnboardingViewModel", "app.purchase2.PurchaseViewModel",
        "app.shiva.navigation.DailyGoalTracker", "app.reset.ResetQuizViewModel", "app.course3.CourseViewModel",
        "app.selection.StudyViewModel", "app.reminder2.SignupCoordinator", "app.avatars.AvatarRepository",
        "app.coroutine3.CrashLogger", "app.course.CourseViewModel", "app.challenge.ui.ChallengeViewModel",
        "app.screen2.GameViewModel", "app.dialog.ui.SimpleDialogViewModel", "app.search.StateHolderViewModel",
        "app.sound.SoundViewModel", "app.speaking.SpeakingViewModel", "options.ExerciseQueue",
        "app.welvonex.VoiceRecognitionMonitor", "ui.animation.ConnectivityMonitor", "app.story.StoryViewModel",
        "app.story2.StoryViewModel", "app.leaderboard.LeaderboardRepository", "app.coroutine4.SupportViewModel",
        "app.stats.CourseStatsViewModel", "app.profile.ProfileViewModel", "app.shiva.coroutines.ObtaNorViewModel",
        "app.comments.ui.AudioFocusController", "app.call.CallScreenController",
        "app.content.ui.WordDetailViewModel", "exercise.CourseViewModel", "app.review.CoursePlaybackViewModel",
        "app.payment.PaymentViewModel",
    )

    /** Every class name as a key (CacheComponent's getViewModelKeys). */
    @JvmStatic
    fun keys(): Map<Class<*>, Boolean> = LazyClassKeyMap.of(names.associateWith { true })

    /** Each class name to the provider of its case ([providers] in case order; ProviderRegistry's getHiltViewModelMap). */
    @JvmStatic
    fun <P> providerMap(providers: Array<P>): Map<Class<*>, P> =
        LazyClassKeyMap.of(names.indices.associate { names[it] to providers[it] })
}
