/*
 * Exposes notificationState, a combined state flow built from chat messages and notification
 * permission. permissionState starts true and, on API level 33 or later, is set once from the
 * POST_NOTIFICATIONS check. notificationState merges a Room flow over the message table with
 * permissionState through NotificationStateCombiner.
 */
package app.sync2;

import android.content.Context;
import android.os.Build;
import app.content2.CombinedStateFlow;
import app.data.ChatDao;
import app.data.RoomQueryLambda;
import app.flow2.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import database.RoomFlows;
import kotlinx.coroutines.flow.Flow;
import permissions.PermissionHelper;

public final class NotificationPermissionState {
    public final ChatDao repository;
    public final MutableStateFlow permissionState;
    public final CombinedStateFlow notificationState;

    public NotificationPermissionState(ChatDao repository, Context context) {
        this.repository = repository;
        // Assumed granted until Android 13+ reports the runtime permission.
        this.permissionState = FlowUtils.mutableStateFlowOf(Boolean.TRUE);
        if (Build.VERSION.SDK_INT >= 33) {
            // The permission is read once, at construction; nothing in this class checks it again.
            boolean granted = PermissionHelper.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
            // Compare-and-set retry: rereads the current value and tries again until no concurrent
            // writer got in between.
            while (true) {
                Object obj = this.permissionState.getValue();
                if (this.permissionState.compareAndSet(obj, Boolean.valueOf(granted))) {
                    break;
                }
            }
        }
        ChatDao dao = this.repository;
        // Room re-runs this flow's query whenever the message table changes.
        Flow messages = RoomFlows.createFlow(dao.database, true, new String[]{"message"}, new RoomQueryLambda(dao, 14));
        NotificationStateCombiner combiner = new NotificationStateCombiner(3, null);
        this.notificationState = new CombinedStateFlow(messages, permissionState, combiner);
    }
}
