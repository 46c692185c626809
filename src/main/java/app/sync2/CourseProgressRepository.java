/*
 * Builds the course progress data flow in two combining stages. stateFlow starts at null and is
 * combined with the DAO's course flow through a LookupLambda. That result is then combined with a
 * CourseProgress query, which reruns whenever the table changes, through ProgressSummaryFunction
 * of kind 0, and the outcome is exposed as combined.
 */
package app.sync2;

import app.challenge.AppDatabaseQuery;
import app.content2.CombinedStateFlow;
import app.data.CourseDataSource;
import app.data.MedalCourseDao;
import kotlinx.coroutines.flow.Flow;
import app.ui6.RoomCallsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import vc.n_2;

public final class CourseProgressRepository {
	public final MutableStateFlow stateFlow = n_2.c(null);
	public final CombinedStateFlow combined;

	public CourseProgressRepository(CourseDataSource courseDataSource) {
		// The data source must be a MedalCourseDao. Any other implementation throws
		// ClassCastException here.
		MedalCourseDao dao = (MedalCourseDao) courseDataSource;
		Flow courseFlow = dao.courseFlow();
		LookupLambda lookup = new LookupLambda(3, null, 4);
		CombinedStateFlow inner = new CombinedStateFlow(stateFlow, courseFlow, lookup);
		// re-queried whenever the CourseProgress table changes
		Flow progressFlow = RoomCallsKt.createTableFlow(dao.database, true, new String[]{"CourseProgress"}, new AppDatabaseQuery(dao, 25));
		ProgressSummaryFunction summary = new ProgressSummaryFunction(3, null, 0);
		combined = new CombinedStateFlow(progressFlow, inner, summary);
	}
}
