/*
 * Builds the dashboard screen state by deriving StateFlows from stores and repositories and
 * copying each of their values into one MutableStateFlow of DashboardContainerState, exposed as
 * uiState. Every field update runs in its own coroutine on Dispatchers.IO and uses update with
 * copy, so concurrent updates keep each other's fields. The selected section round-trips through
 * SavedStateHandle under the key currentSection.
 */
package app.screens

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chain.CalendarViewModel
import app.shiva.core.PurchaseRepository
import app.home2.ChainPreview
import v8.LeitnerRepository
import app.continuation2.HomeStateBuilder
import app.course.Message
import app.storage.accessTokenStore
import app.storage.primarySettingStore
import app.storage.settingsStore
import app.storage.systemSettingStoreV2
import app.storage.userInfoStore
import app.sync2.CourseState
import app.sync2.chatsState
import app.sync2.DashboardItem
import app.sync2.PurchaseStateRepository
import app.sync2.UserProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    @ApplicationContext context: Context,
    persianCalendarChain: CalendarViewModel,
    messageManager: CourseState,
    userAccountRepository: UserProfileViewModel,
    leitnerRepository: LeitnerRepository,
    availableCuppon: PurchaseRepository,
    savedStateHandle: SavedStateHandle,
    val repository: PurchaseStateRepository
) : ViewModel() {

    /**
     * Starts on EDUCATION with empty lists, a zero preview, default info, false flags and null
     * image and suggestions; the init collectors then fill each field.
     */
    private val mutableState = MutableStateFlow(
        DashboardContainerState(
            NavigationState.EDUCATION,
            emptyList(),
            ChainPreview(0, 0),
            DashboardContainerInfo(),
            false,
            false,
            false,
            false,
            null,
            null,
        )
    )
    val uiState = mutableState

    /**
     * Read inside couponFlow's map, so while it is true a coupon never opens the popup; the map
     * only rereads it when hasCoupon emits again.
     */
    var hasStarted = false
    /**
     * Passed by property reference to restartJob from DarkModeSuspendLambda.
     */
    var changeDarkModeJob: Job? = null

    /**
     * True once the access token store holds a non-empty token, and false before the first read.
     */
    val isLoggedIn = context.accessTokenStore.data
        .map { token ->
            token.isNotEmpty()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The one place both init blocks and onItemSelected meet for the selected section.
     */
    val sectionState = MutableStateFlow(NavigationState.EDUCATION)

    val chainPreviewFlow = repository.items.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    /**
     * Two-way sync: a restored value flows into sectionState, and each change is written back.
     * Writing back the same value does not loop, because StateFlow drops equal values.
     */
    init {
        viewModelScope.launch {
            savedStateHandle.getStateFlow("currentSection", NavigationState.EDUCATION)
                .collect{
                    sectionState.emit(it)
                }
        }
        viewModelScope.launch {
            sectionState.collect { section ->
                savedStateHandle["currentSection"] = section
            }
        }

        // The game button shows only while logged in.
        viewModelScope.launch(Dispatchers.IO) {
            isLoggedIn.collectLatest { loggedIn ->
                mutableState.update { it.copy(shouldShowGameButton = loggedIn) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Runs once, and the field stays null until this call returns.
            val suggestions = repository.getSuggestions(context)
            mutableState.update { it.copy(suggestions = suggestions) }
        }
    }

    val settingsStore = context.settingsStore
    val systemSettingStore = context.systemSettingStoreV2
    private val preferencesFlow = context.primarySettingStore.data

    /**
     * hasCoupon true with hasStarted false gives true and opens the popup, while hasStarted true
     * gives false either way.
     */
    private val couponFlow = availableCuppon.hasCoupon
        .map { available -> available && !hasStarted }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    /**
     * For 30 days and 12 chain entries this gives ChainPreview(30, 12). catch ends the flow
     * quietly on error, and stateIn keeps the last preview.
     */
    private val calendarFlow = combine(
        persianCalendarChain.calendarDays,
        persianCalendarChain.chain,
    ) { days, chain ->
        ChainPreview(days.size, chain.size)
    }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = ChainPreview(0, 0))

    /**
     * combine emits only after all four sources have emitted once, and the default info shows
     * until then. HomeStateBuilder builds the menu, the unread flag and the channel names.
     */
    private val dashboardState = combine(
        settingsStore.data,
        context.userInfoStore.data,
        context.systemSettingStoreV2.data,
        messageManager.chatsState,
    ) { settings, userInfo, systemSetting, messages ->
        HomeStateBuilder.buildHomeItems(systemSetting, settings, userInfo, messages)
    }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), DashboardContainerInfo())

    /**
     * The Leitner banner shows whenever readings is not empty.
     */
    private val bannerFlow = leitnerRepository.readings
        .map { it.isNotEmpty() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val accountFlow = userAccountRepository.profileImage.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * This block comes after every flow it reads, because property initializers and init blocks
     * run in declaration order and an earlier launch could read fields not yet set. These
     * collectors keep each WhileSubscribed flow active for the view model's whole lifetime.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            sectionState.collectLatest { section ->
                mutableState.update { it.copy(currentSection = section) }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            calendarFlow.collectLatest { preview ->
                mutableState.update { it.copy(chainPreview = preview) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            dashboardState.collectLatest { info ->
                mutableState.update { it.copy(dashboardContainer = info) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            bannerFlow.collectLatest { hasReading ->
                mutableState.update { it.copy(hasLeitnerReading = hasReading) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            accountFlow.collectLatest { image ->
                mutableState.update { it.copy(userImage = image) }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            couponFlow.collectLatest { openPopUp ->
                mutableState.update { it.copy(openCupponPopUp = openPopUp) }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Only showBotPurchaseButton is taken from the primary settings.
            preferencesFlow.collectLatest { preferences ->
                mutableState.update { it.copy(showBotPurchaseButton = preferences.showBotPurchaseButton) }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Items from repository fill the sections list.
            chainPreviewFlow.collectLatest { items ->
                mutableState.update { it.copy(sections = items) }
            }
        }
    }

    /**
     * Emitting on sectionState updates currentSection in uiState and also saves it in
     * SavedStateHandle.
     */
    fun onItemSelected(item: DashboardItem) {
        viewModelScope.launch {
            sectionState.emit(item.section)
        }
    }

    fun setCurrentSection(item: DashboardItem) = onItemSelected(item)
}
