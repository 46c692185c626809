/*
 * Seeds one time-limited coupon row straight into the app's database, opens the cuppon_popup route
 * through RouteFixture and waits until some shown text begins with the expected countdown.
 */
package app.billing

import app.di.DatabaseModule
import app.games.RouteFixture
import app.screen.ScreenContent
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.Helpers

/** cuppon_popup: a coupon with a time limit shows its countdown (the offer timer over valid_until, 1 d 1 h 30 min). */
@RunWith(RobolectricTestRunner::class)
class CouponCountdownTest {
    private val app = RouteFixture()

    @After
    fun close() = app.close()

    @Test
    fun theCouponsTimeLeftIsShown() {
        // The row is written with raw SQL on the writable database before the route opens, so it
        // is stored when the screen loads. valid_until 91800000 ms is 91800 s, which is 25.5 h, or
        // 1 d 1 h 30 min.
        EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java).database.get().openHelper.writableDatabase
            .execSQL("INSERT INTO Cuppon (id, cuppon_code, percent, single_use, title, description, valid_until) VALUES (1, 'SPRING30', 30, 1, 'Spring offer', 'Off every plan', 91800000)")
        app.open("cuppon_popup") { Helpers.screen(this, "cuppon_popup", k0.c_2(ScreenContent(it, 16), true, 1)) }
        // The prefix ۱:۰۱:۲۹ (1 day, 01 hour, 29 minutes) matches once the 30-minute mark has
        // counted down. The last field is left free to change on each tick.
        waitFor("the countdown") { app.nodes().flatMap { shownTexts(it) }.any { it.startsWith("Time left: ۱:۰۱:۲۹:") } }
    }
}
