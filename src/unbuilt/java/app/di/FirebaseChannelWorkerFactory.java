package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melritia.shiva.worker.functionality.FirebaseChannelWorker;

import app.ui.composables.BaseWorker;
import workers.WorkerCreator;

public final class FirebaseChannelWorkerFactory implements WorkerCreator {
    @Override
    public final BaseWorker createWorker(Context context, WorkerParameters workerParameters){
        return new FirebaseChannelWorker(context, workerParameters);
    }
}
