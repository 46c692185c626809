/*
 * Builds, once at construction, flows that update from the transaction table, the cuppon table and
 * the settings store. The two table flows and the settings data feed combinedFlow, and that result
 * together with the settings data again feeds summaryFlow, which getHasCoupon hands out.
 */
package app.shiva.core;

import android.content.Context;

import app.challenge.AppDatabaseQuery;
import app.content2.CombinedStateFlow;
import app.data.BookmarkDao;
import app.data.GoalDao;
import app.data.RoomQueryLambda;
import app.data.ScenarioDao;
import app.data.ScenarioDataSource;
import app.storage.DataStores;
import app.sync2.ContentCaseLambda;
import app.transform.CombineTransform;
import app.ui6.RoomCallsKt;

import kotlinx.coroutines.flow.Flow;

public final class PurchaseRepository {
    public final Flow combinedFlow;
    public final CombinedStateFlow summaryFlow;

    public PurchaseRepository(ScenarioDataSource transactionSource, BookmarkDao couponSource, Context appContext) {
        // The same settings flow is used twice: as a source of combinedFlow and as a second input
        // of summaryFlow.
        kotlinx.coroutines.flow.Flow settingsData = DataStores.getSettings(appContext).getData();

        // The constructor parameters are cast to ScenarioDao and GoalDao, so passing any other
        // implementation throws ClassCastException here.
        kotlinx.coroutines.flow.Flow transactionFlow = RoomCallsKt.createTableFlow(((ScenarioDao) transactionSource).database, true, new String[]{"transaction"}, new RoomQueryLambda(20));
        // Watches the table named cuppon, spelled as it stands in the database.
        kotlinx.coroutines.flow.Flow couponFlow = RoomCallsKt.createTableFlow(((GoalDao) couponSource).database, true, new String[]{"cuppon"}, new AppDatabaseQuery(17));
        this.combinedFlow = vc.n_2.i(transactionFlow, couponFlow, settingsData, new CombineTransform(4, null, 2));

        ContentCaseLambda aggregator = new ContentCaseLambda(3, null, 20);
        this.summaryFlow = new CombinedStateFlow(this.combinedFlow, settingsData, aggregator);
    }

    /** Whether the coupon popup is due (a coupon and the coupon_popup setting), as the dashboard reads it. */
    public final Flow<Boolean> getHasCoupon() {
        // Only casts the stored flow; each call returns the same instance without building
        // anything.
        return (Flow) this.summaryFlow;
    }
}
