/*
 * Turns each value from one upstream flow into a derived value for a downstream collector. The
 * value is cast to the type the fixed selector expects, reduced to a field, count, flag or built
 * object, and emitted to next. The selector is set at construction, so one instance always applies
 * the same mapping, and any selector outside 0 to 28 falls to the last branch. No state is kept
 * between values, and emit suspends until next has taken the result. A value whose class does not
 * match a non-generic cast throws ClassCastException out of emit.
 */
package app.adm

import api.model.ProductModel
import app.billing.SubscriptionFeature
import app.chat.state.VocabsUiState
import app.content2.CourseUiState
import app.course.CourseItem
import app.course.CourseProgress
import app.course.GameDownloadInfo
import app.course.GameType
import app.course.LessonState
import app.defaults.DownloadableFile
import app.game.LevelState
import app.ladder2.DiceWallet
import app.sync2.PurchaseUiState
import app.vocab.SubscriptionState
import com.melritia.shiva.R
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import com.melritia.shiva.model.datastore.SystemSetting
import gemexchange.DraftItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value according to [selector] and emits the result to [next].
 */
class SuspendingMapper(val next: FlowCollector<Any?>, val selector: Int) : FlowCollector<Any?> {

    /**
     * Exactly one branch runs for each value, and it calls next.emit exactly once.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            // files that are currently downloading
            0 -> {
                val files = value as List<DownloadableFile>
                // The filter keeps the input order, and an empty list emits an empty list.
                val downloading = files.filter { it.downloadState.downloadStatus.downloading }
                this.next.emit(downloading)
            }
            // selected product of the purchase screen
            1 -> {
                val vocabUiState = value as PurchaseUiState
                this.next.emit(vocabUiState.selectedProduct)
            }
            // subscription features of the selected plan
            2 -> {
                val product = value as ProductModel?

                val busLanguagesValue = if (product != null && product.is_unlimited) {
                    Int.MAX_VALUE
                } else if (product != null) {
                    product.subscription_day
                } else {
                    0
                }

                // Seven features are emitted in a fixed order. Only the first five take the value
                // derived from the product. The sixth is always Int.MAX_VALUE, and the seventh is
                // always Int.MIN_VALUE with a second string resource.
                this.next.emit(
                    listOf(
                        SubscriptionFeature(R.string.screen_layouts_1d, busLanguagesValue, null),
                        SubscriptionFeature(R.string.screen_layouts_21, busLanguagesValue, null),
                        SubscriptionFeature(R.string.screen_layouts_22, busLanguagesValue, null),
                        SubscriptionFeature(R.string.screen_layouts_1f, busLanguagesValue, null),
                        SubscriptionFeature(R.string.subscription_feature_1e, busLanguagesValue, null),
                        SubscriptionFeature(R.string.subscription_feature_25a, Int.MAX_VALUE, null),
                        SubscriptionFeature(R.string.subscription_feature_23, Int.MIN_VALUE, R.string.subscription_feature_4c3)
                    )
                )
            }
            // draft id
            3 -> {
                // A null draft emits null here, whereas selectors 5 and 6 substitute 0.
                val draftItem = value as DraftItem?
                this.next.emit(draftItem?.id)
            }
            // level state of the springs and snakes game
            4 -> {
                val setting = value as SpringsAndSnakes
                this.next.emit(setting.state)
            }
            // draft count
            5 -> {
                val draftItem = value as DraftItem?
                this.next.emit(draftItem?.count ?: 0)
            }
            // draft total
            6 -> {
                val draftItem = value as DraftItem?
                this.next.emit(draftItem?.total ?: 0)
            }
            // whether the value is negative
            7 -> {
                // A null value is read as 0L and so emits false; zero also gives false, and only a
                // strictly negative value gives true.
                val totalPurchased = value as Long?
                this.next.emit((totalPurchased ?: 0L) < 0)
            }
            // dice wallet
            8 -> {
                // toInt truncates fractions and wraps Long values outside the Int range. A value
                // of 6 emits DiceWallet(6, 2), and 3 emits DiceWallet(3, -1), because nothing
                // clamps the second argument.
                val rollDice = (value as Number).toInt()

                this.next.emit(DiceWallet(rollDice, rollDice - 4))
            }
            // whether the last level is reached
            9 -> {
                // A null state is not equal to LAST_LEVEL, so it emits false.
                val armanLevelState = value as LevelState?
                this.next.emit(armanLevelState == LevelState.LAST_LEVEL)
            }
            // whether fewer than four items exist
            10 -> {
                val list = value as List<*>
                // An empty list emits true, and a list of exactly 4 items emits false.
                val isBusyLanguages = list.size < 4
                this.next.emit(isBusyLanguages)
            }
            // conversation translation setting
            11 -> {
                val settings = value as SystemSetting

                this.next.emit(settings.showConversationTranslate)
            }
            // speech engine state
            12 -> {
                this.next.emit((value as PrimarySetting).voskEngineState)
            }
            // grammar speed
            13 -> {
                this.next.emit((value as SystemSetting).grammarSpeed)
            }
            // file name of the first grammar item
            14 -> {
                // An empty grammar list makes firstOrNull return null, so the file name emitted is
                // null.
                val courseDetail =
                    (value as CourseUiState).courseContent.grammar.firstOrNull() as CourseDetail?
                this.next.emit(courseDetail?.file_name)
            }
            // content progress
            15 -> {
                val courseUiState = value as CourseUiState
                // Selector 21 emits the same field in the same way.
                this.next.emit(courseUiState.contentProgress)
            }
            // whether every lesson is finished
            16 -> {
                val progress = value as List<CourseProgress>
                // all returns true for an empty list, so having no lessons counts as every lesson
                // finished.
                this.next.emit(progress.all { it.currentState == LessonState.FINISHED })
            }
            // whether the course is finished
            17 -> {
                val courseItem = value as CourseItem
                this.next.emit(courseItem.courseState == LessonState.FINISHED)
            }
            // whether the arman teaser was shown
            18 -> {
                val game = value as Game
                this.next.emit(game.armanTeaserShown)
            }
            // state of the vocabulary list
            19 -> {
                val vocabUiState = value as VocabsUiState
                val apiError = vocabUiState.showApiError?.error
                // The checks run in priority order: connecting beats an API error, which beats the
                // no-internet flag, which beats the empty check. For example, connecting with an
                // error present still gives Loading. Content is chosen as soon as either word list
                // is non-empty.
                val state =
                    if (vocabUiState.connecting) SubscriptionState.Loading
                    else if (apiError != null) SubscriptionState.Error(apiError)
                    else if (vocabUiState.showNotInternetMsg) SubscriptionState.NoInternet
                    else if (vocabUiState.dictionaryWords.isEmpty() && vocabUiState.nonDictionaryWords.isEmpty()) SubscriptionState.Empty
                    else SubscriptionState.Content(
                        vocabUiState.dictionaryWords,
                        vocabUiState.nonDictionaryWords,
                        vocabUiState.totalWords
                    )

                this.next.emit(state)
            }
            // level of the arman game
            20 -> {
                val game = value as List<GameDownloadInfo>
                // find returns the first ARMAN entry, and the result is null when no entry
                // matches.
                this.next.emit(game.find { it.game == GameType.ARMAN }?.level)
            }
            // content progress
            21 -> {
                val courseUiState = value as CourseUiState
                this.next.emit(courseUiState.contentProgress)
            }
            // challenge point of the course
            22 -> {
                val courseItem = value as CourseItem
                this.next.emit(courseItem.challengePoint)
            }
            // number of lessons
            23 -> {
                val progress = value as List<CourseProgress>
                // For the same list, this count always equals the sum of the counts from selectors
                // 24 and 25.
                this.next.emit(progress.size)
            }
            // number of lessons without an incorrect answer
            24 -> {
                val progress = value as List<CourseProgress>
                val count = progress.count {
                    // A null incorrectAnswer and an empty one both count as a lesson without an
                    // incorrect answer.
                    it.incorrectAnswer.isNullOrEmpty()
                }

                this.next.emit(count)
            }
            // number of lessons with an incorrect answer
            25 -> {
                val progress = value as List<CourseProgress>
                val count = progress.count {
                    // This is the exact complement of selector 24, so each lesson is counted by
                    // exactly one of the two.
                    !it.incorrectAnswer.isNullOrEmpty()
                }

                this.next.emit(count)
            }
            // speech engine state
            26 -> {
                val setting = value as PrimarySetting
                // Selector 12 emits the same field.
                this.next.emit(setting.voskEngineState)
            }
            // index of the last finished lesson, or 0
            27 -> {
                val progress = value as List<CourseProgress>
                val index = progress.indexOfLast { it.currentState == LessonState.FINISHED }
                // The result is 0 both when no lesson is finished and when only the first lesson
                // is. For example, states [FINISHED, FINISHED, other] give 1.
                val lastItem = if (index != -1) index else 0
                this.next.emit(lastItem)
            }
            // whether a word was swiped
            28 -> {
                val setting = value as PrimarySetting
                this.next.emit(setting.wordSwiped)
            }
            // auto play vocabulary sound setting
            else -> {
                // The else branch covers selector 29 and every other value not listed, including
                // negative numbers.
                this.next.emit((value as SystemSetting).autoPlayVocabSound)
            }
        }
    }
}
