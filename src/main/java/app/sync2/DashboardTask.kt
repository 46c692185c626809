/*
 * Runs one of seven suspend routines chosen by classId, casting the untyped first, second and
 * receiver fields to the types that branch expects. Cases 0 to 3 make an API call for settings
 * contents, a purchase, a story status or a login, then pass the result to a view model or
 * callback. Cases 4 and 5 set a drag or anchor target and hand on a follow-up block. Any other
 * classId fetches the dashboard for a worker. If classId and the stored values don't match, the
 * first cast throws a ClassCastException.
 */
package app.sync2

import android.os.Build
import app.anchor.AnchorState
import app.drag.DragState
import app.flow.restartOnChange
import app.login.LoginViewModel
import app.sync.ShivaApiClient
import com.melritia.shiva.util.ModelFirebase
import com.melritia.shiva.worker.functionality.DashboardFetchWorker
import kotlinx.coroutines.flow.update

/**
 * Runs one of several suspend blocks, selected by [classId], with the captured values.
 */
internal class DashboardTask(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val receiver: Any?,
) : suspend () -> Unit {
    // The call sites pass the captured values first and the kind last, as the compiled lambda's constructor took them.
    constructor(first: Any?, second: Any?, receiver: Any?, classId: Int) : this(classId, first, second, receiver)

    /**
     * Delegates to run so the object can be passed wherever a suspend () -> Unit is expected.
     */
    override suspend fun invoke() = run()

    suspend fun run() {
        when (classId) {
            0 -> {
                val primarySettingHolder = this.first as PrimarySettingHolder
                val contents = (primarySettingHolder.shivaApi as ShivaApiClient).getApi().fetchInfo()
                val onContentsFetched = this.second as () -> Unit
                // Passes the fetched contents and the callback taken from second to
                // loadPrimarySetting, together with the holder itself.
                PrimarySettingHolder.loadPrimarySetting(
                    primarySettingHolder,
                    contents,
                    onContentsFetched,
                )
            }

            1 -> {
                val token = this.second as String?
                val purchaseViewModel = this.receiver as PurchaseViewModel
                // A null token is sent to fetchPurchase as an empty string, but onPurchaseVerified
                // below still receives the original, possibly null, token.
                val purchaseResponse = purchaseViewModel.shivaApi
                    .getApi()
                    .fetchPurchase(
                        this.first as String,
                        token ?: "",
                        "myket",
                    )
                // The event is logged only after fetchPurchase returns and before the response is
                // handled, so nothing is logged if the request throws.
                purchaseViewModel.eventLogger
                    .logEvent(
                        "request_purchase",
                        listOf(ModelFirebase("source", "myket")),
                    )

                purchaseViewModel.handlePurchaseSuccess(
                    purchaseResponse,
                    { purchaseViewModel.onPurchaseVerified(token) },
                )
            }

            2 -> {
                val obtaNorViewModel = this.receiver as ObtaNorViewModel
                // When videoStories holds null, -1 is sent in its place, the same value passed as
                // the second argument.
                val response = obtaNorViewModel.api.getApi().fetchStoryStatus(
                    this.first as String,
                    -1,
                    obtaNorViewModel.videoStories.value ?: -1,
                )
                // The callback stored in second runs only when the response status is true;
                // otherwise the branch ends without any effect.
                if (response.status) {
                    (this.second as () -> Unit)()
                }
            }

            3 -> {
                val loginViewModel = this.first as LoginViewModel
                val provider = loginViewModel.shivaApi.getApi()
                val mobileNumberWithZero = loginViewModel.mobileNumberWithZero
                val value = this.second as String
                val loginResponse = provider.fetchLogin(
                    mobileNumberWithZero,
                    value,
                    "myket",
                )

                // handleLoginSuccess is called in the view model's scope, and update then replaces
                // only loginStatus in the state, keeping every other field.
                val loginStatus = with(loginViewModel) { loginResponse.handleLoginSuccess() }
                loginViewModel.mutableState.update { it.copy(loginStatus = loginStatus) }
            }

            4 -> {
                val dragState = this.receiver as DragState
                // The target is stored before restartOnChange is called, so by then the provider
                // lambda already returns this.first.
                dragState.dragTarget.value = this.first
                val block = this.second as suspend (Any?, Any?) -> Unit
                restartOnChange(
                    { dragState.dragTarget.value },
                    { target -> block(dragState, target) },
                )
            }

            5 -> {
                val anchorState = this.receiver as AnchorState
                anchorState.update(this.first)
                val block = this.second as suspend (Any?, Any?) -> Unit
                androidx.compose.material3.internal.a.a(
                    { anchorState.currentTarget },
                    { target -> block(anchorState, target) },
                )
            }

            else -> {
                // Every classId outside 0 to 5 lands here. Any Exception from fetchDashboard or
                // syncDashboard is caught, printed and logged, so the task still completes
                // normally, and syncDashboard is skipped when the fetch fails.
                val worker = this.first as DashboardFetchWorker
                try {
                    val dashboard =
                        worker.shivaApi.fetchDashboard(
                            this.second as String,
                            "3120",
                            "9.0.7M",
                            Build.VERSION.SDK_INT.toString(),
                            worker.getDeviceName(),
                        )
                    worker.syncDashboard(dashboard)
                } catch (e: Exception) {
                    e.printStackTrace()
                    worker.logger.logEvent(
                        "fetch_dashboard_exception",
                        listOf(ModelFirebase("source", "myket"))
                    )
                }
            }
        }
    }
}
