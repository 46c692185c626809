/*
 * Creates a new FirebaseChannelWorker on each call, passing only the context and parameters that
 * WorkManager hands in.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melritia.shiva.worker.functionality.FirebaseChannelWorker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public final class FirebaseChannelWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters){
        return new FirebaseChannelWorker(context, workerParameters);
    }
}
