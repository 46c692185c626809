// Bridge: the members app.billing.DispatchLambda reads under another version's names or R8 letters. Kind 0: the purchase
// session's billing client and the purchase backend it reports to; kind 26: the
// runner job; kind 27: a snapshot read record; kinds 8, 19, 22, 23 and the last: library internals (private ones by
// java reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.billing

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.billing.setup.IabSetup
import app.sync2.PurchaseViewModel
import app.sync2.RequestState
import app.work.privateField
import app.work.privateFieldValue
import app.work.privateMethod
import kotlinx.coroutines.Job

/**
 * Null when the subscription view model holds no iabHelper, so readers must handle a missing
 * billing client.
 */
internal val SubscriptionViewModel.billing: IabSetup? get() = iabHelper
/**
 * Non-null, unlike billing: it returns the purchaseManager the view model holds.
 */
internal val SubscriptionViewModel.purchaseViewModel: PurchaseViewModel get() = purchaseManager
/**
 * Forwards the state unchanged to setRequestState on the purchase backend.
 */
internal fun PurchaseViewModel.publish(state: RequestState) = setRequestState(state)

/**
 * Both read the setup's connector and purchaseCallback as they stand, with no check.
 */
internal val IabSetup.helper get() = connector
internal val IabSetup.purchaseListener get() = purchaseCallback

/**
 * Cancels the job with the given cause, which its completion handlers then receive.
 */
internal fun Job.a(cause: java.util.concurrent.CancellationException) = cancel(cause)
/**
 * The handler gets the completion cause, null after normal completion; its result is dropped and
 * the registration handle is returned.
 */
internal fun Job.Y(handler: (Any?) -> Any?) = invokeOnCompletion { handler(it) }

/**
 * Wraps kind in a ReaderKind and records a read of this state object for that reader kind.
 */
internal fun StateObjectImpl.d(kind: Int) = recordReadIn(ReaderKind(kind))

internal val AnnotatedString.Range<Any>.a_5: Any get() = item
/**
 * This and the next three read a link's URL or clickable tag, and its styles.
 */
internal val LinkAnnotation.Url.a: String get() = url
internal val LinkAnnotation.Url.b get() = styles
internal val LinkAnnotation.Clickable.a: String get() = tag
internal val LinkAnnotation.Clickable.b get() = styles

/** LegacyTextFieldState's IME action lambda: the keyboard action runs. */
internal fun LegacyTextFieldState.a(action: Any?) =
    (privateFieldValue<Any>(LegacyTextFieldState::class.java, "onImeActionPerformed") as (Any?) -> Unit)(action)

/**
 * Reads and replaces the private supportDatabase field by reflection; assigning null clears it on
 * this manager.
 */
internal var RoomConnectionManager.g: SupportSQLiteDatabase?
    get() = privateFieldValue(RoomConnectionManager::class.java, "supportDatabase")
    set(value) = privateField(RoomConnectionManager::class.java, "supportDatabase").set(this, value)

/**
 * Finds createOpenHelper declared on RoomDatabase, opens access and invokes it on this database,
 * so a subclass override runs.
 */
internal fun RoomDatabase.h(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
    RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", DatabaseConfiguration::class.java)
        .apply { isAccessible = true }.invoke(this, config) as SupportSQLiteOpenHelper

/**
 * Calls the private resolve method with the request and casts its result to a State.
 */
internal fun FontFamilyResolverImpl.a(request: TypefaceRequest): State<Any> =
    privateMethod(FontFamilyResolverImpl::class.java, "resolve").invoke(this, request) as State<Any>
internal val TypefaceRequest.e: Any? get() = resourceLoaderCacheKey
