package app.ui6

import app.game.screen.NavigationActions
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melritia.shiva.R
import com.melritia.shiva.model.datastore.UserInfo
import com.melritia.shiva.util.Support
import format.PersianDigits
import app.leitner.review.LeitnerBoxContent
import app.leitner.review.LeitnerReviewUiState
import support.SupportActions
import app.fonts.ColorPalette
import theme.MaterialThemeSpacing
import theme.secondaryTextColor
import theme.statusTextStyle
import theme.statusTitleStyle
import ui2.ProfileViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ProfileScreens {

    /**
     * Online status wins over the day count. A positive count shows the days-ago text, and zero or
     * less shows the "recently" text.
     */
    @Composable
    fun showLastSeen( lastSeenDaysAgo:Int, isOnline: Boolean,actions: NavigationActions){
        val lastSeenText = if(isOnline)
            stringResource(R.string.ui_state_online) else if(lastSeenDaysAgo>0)
                stringResource(R.string.text_last_seen_days_ago, lastSeenDaysAgo) else
                    stringResource(R.string.ui_state_recently)
        val highlightColor = ColorPalette.primary
        // Order matters: the outer padding insets the card, the clip comes before background and
        // clickable so both fill and ripple stay rounded, and the last padding only spaces the
        // content inside the tappable area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialThemeSpacing.spacing().large)
                .clip(RoundedCornerShape(30))
                .background(highlightColor.copy(alpha = 0.2f))
                .clickable(onClick = actions)
                .padding(MaterialThemeSpacing.spacing().medium)
        ) {
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialThemeSpacing.spacing().itemHeight),
                horizontalArrangement = Arrangement.spacedBy(MaterialThemeSpacing.spacing().medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(ColorPalette.accent)
                        .padding(MaterialThemeSpacing.spacing().medium),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge checks only lastSeenDaysAgo, not isOnline, so an online user with
                    // a positive count still gets the days badge.
                    Text(
                        text = stringResource(if (lastSeenDaysAgo > 0) R.string.text_days_badge else R.string.ui_state_recent_badge),
                        style = statusTextStyle(
                            MaterialTheme.typography.titleMedium.copy(color = Color.White, fontWeight = FontWeight.Bold)
                        )
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = AbsoluteAlignment.Right
                ) {
                    Text(
                        text = stringResource(R.string.ui_state_last_seen),
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        style = statusTitleStyle(
                            MaterialTheme.typography.titleLarge.copy(color = highlightColor, fontWeight = FontWeight.SemiBold)
                        )
                    )
                    Text(
                        text = lastSeenText,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        style = statusTextStyle(
                            MaterialTheme.typography.titleMedium.copy(color = secondaryTextColor(0.8f))
                        )
                    )
                }
                // The icon is decorative (no content description); the surrounding Box handles the
                // tap.
                Image(
                    painter = painterResource(R.drawable.edit),
                    contentDescription = null
                )
            }
        }
    }

    @Composable
    fun showContactButtons(actions: SupportActions){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialThemeSpacing.spacing().small)
        ) {
            // Both buttons take weight 1f, so they split the row width equally after the small
            // gap.
            SupportButton(Modifier.weight(1f), 0.dp, true, Support.CALL) { actions.onCall(it) }
            SupportButton(Modifier.weight(1f), 0.dp, true, Support.TELEGRAM) { actions.onTelegram(it) }
        }
    }
    @Composable
    fun showReviewProgress(uiState: () -> LeitnerReviewUiState) {

        // uiState is a lambda, so the state is read here during this function's composition.
        val currentLeitnerVocab = uiState().currentLeitnerVocab
        val todayStats = uiState().todayList
        // The count is recomputed only when the todayList instance changes.
        val todayCount = remember(todayStats) { uiState().todayList.size }

        // The box content is hidden, and animated out, whenever nothing is due today.
        AnimatedVisibility(visible = todayCount > 0) {
            LeitnerBoxContent(currentLeitnerVocab = currentLeitnerVocab, todayCount)
        }
    }
    @Composable
    fun showUserInfo(userInfo:UserInfo?, actions: NavigationActions){

        // With no user info, nothing is shown, including the card below.
        userInfo?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialThemeSpacing.spacing().large),
                verticalArrangement = Arrangement.spacedBy(MaterialThemeSpacing.spacing().large)
            ) {
                userInfo.email?.let {
                    showWeightedLabel(
                        label = stringResource(R.string.label_email),
                        value = userInfo.email
                    )
                }
                userInfo.mobile_number?.let {
                    showWeightedLabel(
                        label = stringResource(R.string.label_mobile),
                        value = userInfo.mobile_number
                    )
                }
                userInfo.registeredAt?.let {
                    // remember has no key, so this text is computed once while this item stays in
                    // composition.
                    val registeredAgo = remember {
                        // Locale.ENGLISH keeps the "yyyy/MM/dd" digits parsed as ASCII whatever
                        // the device locale is.
                        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                        val date = userInfo.registeredAt?.let { registeredAt ->
                            val registered = Calendar.getInstance()
                            sdf.parse(registeredAt)?.let { registered.apply { time = it } }
                        }
                        var elapsed: String? = null
                        if (date != null) {
                            val calendar = Calendar.getInstance()
                            // For example, with the registered date at month 11, day 20 and today
                            // at month 3, day 5 of the next year, the raw differences are 1, -8
                            // and -15. The day borrow gives 15 days and -9 months, and the month
                            // borrow gives 0 years and 3 months.
                            var diffYear = calendar.get(Calendar.YEAR) - date.get(Calendar.YEAR)
                            var diffMonth = calendar.get(Calendar.MONTH) - date.get(Calendar.MONTH)
                            var diffDay = calendar.get(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH)
                            // Borrow with 30-day months and 12-month years
                            if (diffDay < 0) {
                                diffMonth--
                                diffDay += 30
                            }
                            if (diffMonth < 0) {
                                diffYear--
                                diffMonth += 12
                            }
                            // Same year and month means a day count is shown, with zero days
                            // getting its own text.
                            elapsed = if (diffYear == 0 && diffMonth == 0 && diffDay < 30) {
                                if (diffDay == 0) {
                                    "\u0627\u0645\u0631\u0648\u0632"
                                } else {
                                    "$diffDay \u0631\u0648\u0632 \u067e\u06cc\u0634"
                                }
                            } else if (diffYear == 0 && diffMonth < 12) {
                                "$diffMonth \u0645\u0627\u0647 \u067e\u06cc\u0634"
                            } else if (diffYear > 0) {
                                // Whole years with no leftover months drop the month part.
                                if (diffMonth == 0) {
                                    "$diffYear \u0633\u0627\u0644 \u067e\u06cc\u0634"
                                } else {
                                    "$diffYear \u0633\u0627\u0644 \u0648 $diffMonth \u0645\u0627\u0647 \u067e\u06cc\u0634"
                                }
                            } else {
                                ""
                            }
                        }
                        // Digits are converted after the whole text is built, so the interpolated
                        // numbers come out in Persian digits. A null or unparseable date yields an
                        // empty value.
                        if (elapsed != null) PersianDigits.toPersianDigits(elapsed) else ""
                    }
                    showWeightedLabel(
                        label =  stringResource(R.string.label_years_with_us),
                        value = registeredAgo,
                    )

                }


                ClickableCard(actions)
            }
        }
    }

    @Composable
    fun ProfileRoute(navController: NavController){
        val viewModel: ProfileViewModel = hiltViewModel()
        // These initial values are shown until each flow first emits.
        val uiState by viewModel.uiState.collectAsState(initial = null)
        val emailState by viewModel.emailState.collectAsState(initial = null)
        val passwordState by viewModel.passwordState.collectAsState(initial = null)
        val settings by viewModel.settings.collectAsState(initial = 0)
        val loadingState by viewModel.loadingState.collectAsState(initial = false)
        val listState by viewModel.listState.collectAsState(initial = emptyList())
        var showMenu by remember { mutableStateOf(false) }
        var confirmLogout by remember { mutableStateOf(false) }

        AppScaffold(
            topBar = {
                ProfileTopBar(
                    navController = navController,
                    showMenu = showMenu,
                    onShowMenuChange = { showMenu = it },
                    onLogoutClick = { confirmLogout = true }
                )
            },
            content = {
                ProfileContent(
                    emailState = emailState,
                    passwordState = passwordState,
                    navController = navController,
                    settings = settings,
                    loadingState = loadingState,
                    uiState = uiState,
                    listState = listState
                )
            }
        )

        // Only dismissing clears confirmLogout; confirming calls resetSetting with the nav
        // controller and leaves the flag as it is.
        val onDismiss = { confirmLogout = false }

        ConfirmDialog(isVisible = confirmLogout, onDismiss = onDismiss , onConfirm =  { viewModel.resetSetting(navController) } )
    }

    // Route contents the tree lacks, as RouteContent (13: spinning_wheel) and SoundScreenContent (7: exchange_dice) call them.
    @JvmStatic @Composable fun profileRoute(navController: androidx.navigation.NavHostController) = app.screen.RouteScreen(R.string.route_spinning_wheel, navController)
    @JvmStatic @Composable fun showSettingsScreen(navController: androidx.navigation.NavHostController, soundViewModel: app.sound.SoundViewModel) =
        app.screen.RouteScreen(R.string.route_exchange_dice, navController, app.screen.routeArg("GEM_EXCHANGE_TYPE"))
}
