package app.sync2;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import androidx.lifecycle.ViewModelKt;
import app.coroutines3.SuspendLambda;
import app.download.HomeViewModel;
import app.download.HomeViewModelTask;
import kotlinx.coroutines.flow.StateFlow;
import app.game.screen.GameViewModel;
import app.screens.DashboardViewModel;
import app.speaking.SpeechErrorNavigation;
import app.speech2.VoskModelLoader;
import app.ui.actions.SoundEffectLambda;
import kotlin.Unit;
import buffering.Buffers;
import cache.JournalCache;
import concurrent.CoroutineUtils;
import concurrent.StartableTask;
import kotlin.coroutines.Continuation;
import dialogs.ConfirmDialog;
import errors.NoWhenBranchException;
import kotlin.jvm.functions.Function2;
import io.appmetrica.analytics.AppMetrica;
import java.io.IOException;
import java.util.List;
import org.vosk.Model;
import playback.PlaybackState;
import recognition.RecognizerInput;
import refreshing.DashboardRefreshTask;
import results.ResultKt;
import screens.ScreenAction;
import sinks.BlackholeSink;
import sinkstate.ResultSink;
import speech.RecognitionSession;
import speechengine.VoskEngineState;
import storage.StorageUtils;
import textui.TextClassifierHelper;
import textui.TextClassifierHolder;
import textui.ViewKind;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.DisposableHandle;
import workconstraints.ConstraintsTracker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

// Several small coroutine bodies share this class; kind selects which one runs on target.
public final class DispatchLambda extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction and carried into every copy that create makes.
     */
    public final int kind;
    public final Object target;

    /**
     * The type of target depends on kind; a mismatched pair fails with ClassCastException when the
     * body runs.
     */
    public DispatchLambda(Object target, Continuation $completion, int kind) {
        super(2, $completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        if (kind >= 0 && kind <= 15) {
            return new DispatchLambda(target, $completion, kind);
        }
        // Every other kind is the exception reporter.
        return new DispatchLambda(target, $completion, 16);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        DispatchLambda lambda = (DispatchLambda) create(value, (Continuation) continuation);
        // Kinds 2, 5 and 14 return the body's own result, such as the new session or a Boolean;
        // every other kind yields Unit.
        switch (kind) {
            case 2:
            case 5:
            case 14:
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stays null when the context is gone, which then clears loader.model.
        Model model = null;
        ResultKt.throwOnFailure($result);
        switch (kind) {
            case 0:
                ((UserProfileViewModel) this.target).refresher.refresh();
                return Unit.INSTANCE;
            case 1:
                {
                    String tag = ConstraintsTracker.TAG;
                    WorkSpec spec = (WorkSpec) this.target;
                    Logger.get().debug(tag, "Constraints changed for " + spec);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    JournalCache cache = (JournalCache) this.target;
                    // The work runs under the cache lock and is skipped for a cache that is not
                    // yet initialized or is already closed.
                    synchronized (cache) {
                        if (!cache.initialized || cache.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            cache.trimToSize();
                        } catch (IOException e) {
                            // A failed trim is only flagged; the journal rewrite below is still
                            // attempted.
                            cache.mostRecentTrimFailed = true;
                        }
                        try {
                            // Rewrite the journal once enough redundant entries have piled up.
                            if (cache.operationsSinceRewrite >= 2000) {
                                cache.writeJournal();
                            }
                        } catch (IOException e) {
                            // After a failed rewrite, later journal writes go to a BlackholeSink
                            // instead of the writer that failed.
                            cache.mostRecentRebuildFailed = true;
                            cache.journalWriter = Buffers.buffer(new BlackholeSink());
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    VoskModelLoader loader = (VoskModelLoader) this.target;
                    try {
                        // Loading happens only once the engine is PREPARED; the model and
                        // recognizer are created only while still null.
                        if ((VoskEngineState) ((ReadOnlyStateFlow) loader.engine.state).source.getValue() == VoskEngineState.PREPARED) {
                            if (loader.model == null) {
                                // The context is held by reference and may already be gone.
                                Context context = (Context) loader.contextRef.get();
                                if (context != null) {
                                    List entries = StorageUtils.entries;
                                    String modelPath = StorageUtils.directoryPath(context, "models").concat("/en-us");
                                    model = new Model(modelPath);
                                }
                                loader.model = model;
                            }
                            if (loader.recognizer == null) {
                                Model loadedModel = loader.model;
                                if (loadedModel != null) {
                                    RecognizerInput input = new RecognizerInput(loadedModel, 64000.0F);
                                    loader.recognizer = new RecognitionSession(input);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while loading goes to the error handler instead of
                        // propagating.
                        loader.errorHandler.onError(e);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                ((SoundEffectLambda) this.target).invoke();
                return Unit.INSTANCE;
            case 5:
                {
                    TextClassifierHolder holder = (TextClassifierHolder) this.target;
                    Context context = holder.context;
                    ViewKind viewKind = holder.viewKind;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    int ordinal = viewKind.ordinal();
                    String widgetType;
                    // Ordinal 0 maps to edittext and 1 to textview; any other view kind throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchException();
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    TextClassifierHelper.checkApi();
                    // The new session is both stored on the holder and returned.
                    return holder.session = systemService.createTextClassificationSession(TextClassifierHelper.contextBuilder(context.getPackageName(), widgetType).build());
                }
            case 6:
                ((SpeechErrorNavigation) this.target).invoke();
                return Unit.INSTANCE;
            case 7:
                ((GameViewModel) this.target).audio.stop();
                return Unit.INSTANCE;
            case 8:
                {
                    HomeViewModel viewModel = (HomeViewModel) this.target;
                    // The launched job is kept in viewModel.job.
                    viewModel.job = CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeViewModelTask(viewModel, null, 3), 3);
                    return Unit.INSTANCE;
                }
            case 9:
                ((ScreenAction) this.target).invoke();
                return Unit.INSTANCE;
            case 10:
                ((ResultSink) this.target).update(1.0F);
                return Unit.INSTANCE;
            case 11:
                {
                    DashboardViewModel viewModel = (DashboardViewModel) this.target;
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DashboardRefreshTask(viewModel, null, 2), 3);
                    return Unit.INSTANCE;
                }
            case 12:
                ((StartableTask) this.target).start();
                return Unit.INSTANCE;
            case 13:
                {
                    DisposableHandle handle = (DisposableHandle) this.target;
                    // A null handle is ignored.
                    if (handle != null) {
                        ((DisposableHandle) handle).dispose();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                // True when playback is not running.
                return !((PlaybackState) this.target).playing;
            case 15:
                ((ConfirmDialog) this.target).show();
                return Unit.INSTANCE;
            default:
                // Any kind beyond 15 reports target, which must be an Exception.
                AppMetrica.reportUnhandledException((Exception) this.target);
                return Unit.INSTANCE;
        }
    }
}
