/*
 * Suspend lambda taking a Boolean, whose kind picks one of five actions. Kinds 0 to 3 each enqueue
 * one delayed, one-time sync job under a fixed unique name, and only when the Boolean is true. The
 * default kind enables or disables WorkManager's RescheduleReceiver to match the Boolean. invoke
 * unboxes the argument, builds a fresh instance with create and runs its body at once, so every
 * call finishes synchronously and returns Unit.
 */
package app.home2;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.melritia.shiva.worker.sync.SyncCalendarItemsWorker;
import com.melritia.shiva.worker.sync.SyncLearningChainWorker;
import com.melritia.shiva.worker.sync.SyncPutUserGamesData;
import com.melritia.shiva.worker.sync.SyncUserMissionsWorker;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.PackageManagerHelper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.coroutines3.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import androidx.work.ExistingWorkPolicy;

import results.ResultChecks;

import util.WorkHelpers;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.OneTimeWorkRequest;

import androidx.work.WorkManager;

public final class SyncWorkScheduler extends SuspendLambda implements Function2 {
    /**
     * The Boolean argument, copied here by create. In kinds 0 to 3, true asks for the sync; in the
     * default kind it is the enabled state of the receiver.
     */
    public boolean Z$0;
    /**
     * 0 enqueues SyncLearningChainWorker, 1 SyncCalendarItemsWorker, 2 SyncUserMissionsWorker and
     * 3 SyncPutUserGamesData; any other value toggles the receiver.
     */
    public final int kind;
    public final Context $context;

    public SyncWorkScheduler(Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case rebuilds the lambda with its own kind, but the default case always uses 4, so
        // any value above 3 becomes the receiver toggle.
        switch (this.kind) {
            case 0:
                SyncWorkScheduler syncWorkScheduler = new SyncWorkScheduler(this.$context, continuation, 0);
                syncWorkScheduler.Z$0 = ((Boolean) obj).booleanValue();
                return syncWorkScheduler;
            case 1:
                SyncWorkScheduler syncWorkScheduler2 = new SyncWorkScheduler(this.$context, continuation, 1);
                syncWorkScheduler2.Z$0 = ((Boolean) obj).booleanValue();
                return syncWorkScheduler2;
            case 2:
                SyncWorkScheduler syncWorkScheduler3 = new SyncWorkScheduler(this.$context, continuation, 2);
                syncWorkScheduler3.Z$0 = ((Boolean) obj).booleanValue();
                return syncWorkScheduler3;
            case 3:
                SyncWorkScheduler syncWorkScheduler4 = new SyncWorkScheduler(this.$context, continuation, 3);
                syncWorkScheduler4.Z$0 = ((Boolean) obj).booleanValue();
                return syncWorkScheduler4;
            default:
                SyncWorkScheduler syncWorkScheduler5 = new SyncWorkScheduler(this.$context, continuation, 4);
                syncWorkScheduler5.Z$0 = ((Boolean) obj).booleanValue();
                return syncWorkScheduler5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing a null argument throws NullPointerException here, before any kind is chosen.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        int i = this.kind;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                SyncWorkScheduler syncWorkScheduler = (SyncWorkScheduler) create(Boolean.valueOf(zBooleanValue), continuation);
                Unit unit = Unit.INSTANCE;
                syncWorkScheduler.invokeSuspend(unit);
                return unit;
            case 1:
                SyncWorkScheduler syncWorkScheduler2 = (SyncWorkScheduler) create(Boolean.valueOf(zBooleanValue), continuation);
                Unit unit2 = Unit.INSTANCE;
                syncWorkScheduler2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SyncWorkScheduler syncWorkScheduler3 = (SyncWorkScheduler) create(Boolean.valueOf(zBooleanValue), continuation);
                Unit unit3 = Unit.INSTANCE;
                syncWorkScheduler3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SyncWorkScheduler syncWorkScheduler4 = (SyncWorkScheduler) create(Boolean.valueOf(zBooleanValue), continuation);
                Unit unit4 = Unit.INSTANCE;
                syncWorkScheduler4.invokeSuspend(unit4);
                return unit4;
            default:
                SyncWorkScheduler syncWorkScheduler5 = (SyncWorkScheduler) create(Boolean.valueOf(zBooleanValue), continuation);
                Unit unit5 = Unit.INSTANCE;
                syncWorkScheduler5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                // False skips scheduling entirely and still returns Unit.
                if (this.Z$0) {
                    LinkedHashMap map = new LinkedHashMap<>();
                    // The learning-chain worker gets sync_type = SYNC_WITH_SERVER as input data.
                    map.put("sync_type", "SYNC_WITH_SERVER");
                    Data inputData = new Data(map);
                    WorkHelpers.checkData(inputData);
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncLearningChainWorker.class);
                    Constraints constraints = WorkHelpers.defaultConstraints();
                    builder.setConstraints(constraints);
                    builder.setInputData(inputData);
                    // Waits 60000 ms, one minute, before the first run.
                    OneTimeWorkRequest request = builder.setInitialDelay(60000L, TimeUnit.MILLISECONDS).build();
                    // KEEP drops this request while work named LEARNING_CHAIN is still pending or
                    // running, so repeated true values do not pile up jobs.
                    WorkManager.getInstance(this.$context).enqueueUniqueWork("LEARNING_CHAIN", ExistingWorkPolicy.KEEP, request);
                }
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(obj);
                if (this.Z$0) {
                    LinkedHashMap map = new LinkedHashMap<>();
                    // Same input data as kind 0, so both workers receive the SYNC_WITH_SERVER
                    // type.
                    map.put("sync_type", "SYNC_WITH_SERVER");
                    Data inputData = new Data(map);
                    WorkHelpers.checkData(inputData);
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncCalendarItemsWorker.class);
                    Constraints constraints = WorkHelpers.defaultConstraints();
                    builder.setConstraints(constraints);
                    builder.setInputData(inputData);
                    // Set up like kind 0, but with a 5000 ms (five-second) initial delay.
                    OneTimeWorkRequest request = builder.setInitialDelay(5000L, TimeUnit.MILLISECONDS).build();
                    // A separate unique name, so this job and the learning-chain job never replace
                    // or block each other.
                    WorkManager.getInstance(this.$context).enqueueUniqueWork("CALENDAR_CHAIN_ITEM", ExistingWorkPolicy.KEEP, request);
                }
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(obj);
                if (this.Z$0) {
                    // Kinds 2 and 3 attach no input data; they only set constraints and a delay.
                    WorkManager workManager = WorkManager.getInstance(this.$context);
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncUserMissionsWorker.class);
                    Constraints constraints = WorkHelpers.defaultConstraints();
                    builder.setConstraints(constraints);
                    // Five-second delay; KEEP under SYNC_USER_MISSIONS ignores the request while
                    // an earlier one is still queued.
                    workManager.enqueueUniqueWork("SYNC_USER_MISSIONS", ExistingWorkPolicy.KEEP, builder.setInitialDelay(5000L, TimeUnit.MILLISECONDS).build());
                }
                return Unit.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(obj);
                if (this.Z$0) {
                    WorkManager workManager = WorkManager.getInstance(this.$context);
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncPutUserGamesData.class);
                    Constraints constraints = WorkHelpers.defaultConstraints();
                    builder.setConstraints(constraints);
                    // 30000 ms, thirty seconds, of delay, also with KEEP, under
                    // SYNC_PUT_USER_GAMES_DATA.
                    workManager.enqueueUniqueWork("SYNC_PUT_USER_GAMES_DATA", ExistingWorkPolicy.KEEP, builder.setInitialDelay(30000L, TimeUnit.MILLISECONDS).build());
                }
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                // Unlike kinds 0 to 3, false has an effect here: it disables the receiver
                // component, and true enables it.
                PackageManagerHelper.setComponentEnabled(this.$context, RescheduleReceiver.class, this.Z$0);
                return Unit.INSTANCE;
        }
    }
}
