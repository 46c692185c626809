/*
 * CalendarItem access. It offers a Flow over ChainQueries.calendarItems that reruns on every
 * CalendarItem change, and an insert through profileQuery that answers the row id. It also offers
 * a one-time read of ChainQueries.latestCalendarItems.
 */
package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.CalendarItem;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ProfileDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters profileQuery;

    public ProfileDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Built once and reused by calendarItemUpsert.
        this.profileQuery = new EntityInsertionAdapters(this, 1);
    }

    public final Flow<List<CalendarItem>> selectCalendarItem() {
        return FlowUtil.createFlow(this.database, false, new String[]{"CalendarItem"}, ChainQueries::calendarItems);
    }

    /** Inserts the item (OR IGNORE) and answers its row id, -1 when an item with its courseId is stored. */
    public final Object calendarItemUpsert(CalendarItem item, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> this.profileQuery.insertAndReturnId(connection, item), continuation);
    }

    public final Object timeCheckCalendarItem(Continuation<? super List<CalendarItem>> continuation) {
        // Read-only, outside a transaction; which items count as latest is decided by
        // ChainQueries.latestCalendarItems.
        return DBUtil.performSuspending(this.database, true, false, ChainQueries::latestCalendarItems, continuation);
    }
}
