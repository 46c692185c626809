/*
 * Builds settingsFlow from three sources: a login flow derived from the user info store, a flow
 * over courses plus user info, and the primary settings store. These go with a variant 0
 * ReviewRequestCheck to vc.n_2.i.
 */
package app.shiva.core;

import android.content.Context;

import app.content2.CombinedStateFlow;
import app.continuation2.UserInfoFlow;
import app.data.CourseDataSource;
import app.data.MedalCourseDao;
import app.storage.DataStores;
import app.sync2.ContentCaseLambda;

import kotlinx.coroutines.flow.Flow;

public final class SettingsStore {
    public final kotlinx.coroutines.flow.Flow settingsFlow;

    public SettingsStore(CourseDataSource courseSource, Context appContext) {
        kotlinx.coroutines.flow.Flow primaryFlow = DataStores.getPrimarySetting(appContext).getData();
        // rawFlow feeds both loginFlow and reviewFlow, so user info changes reach the result
        // through two inputs.
        kotlinx.coroutines.flow.Flow rawFlow = DataStores.getUserInfo(appContext).getData();
        UserInfoFlow loginFlow = new UserInfoFlow(rawFlow, 18);
        // The source is cast to MedalCourseDao, so any other CourseDataSource throws
        // ClassCastException.
        Flow courseFlow = ((MedalCourseDao) courseSource).courseFlow();
        ContentCaseLambda combiner = new ContentCaseLambda(3, null, 21);
        CombinedStateFlow reviewFlow = new CombinedStateFlow(courseFlow, rawFlow, combiner);
        // Its invoke casts the arguments to Boolean, Boolean, PrimarySetting, so they must arrive
        // in that order.
        ReviewRequestCheck lambda = new ReviewRequestCheck(4, null, 0);
        this.settingsFlow = vc.n_2.i(loginFlow, reviewFlow, primaryFlow, lambda);
    }
}
