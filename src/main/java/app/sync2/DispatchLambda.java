/*
 * Runs one of seventeen small UI, speech, cache and background actions against a single target
 * object, chosen by an int kind fixed at construction. invoke calls create to get a fresh copy for
 * the same target, then runs that copy's body directly. Most bodies cast target to one expected
 * type, act on it and return Unit. Kinds 5 and 14 return a value. Any kind outside 0 to 15 falls
 * to the default, which reports target as an exception.
 */
package app.sync2;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import androidx.lifecycle.ViewModelKt;
import app.coroutines3.SuspendLambda;
import app.download.HomeViewModel;
import app.download.HomeViewModelTask;
import kotlinx.coroutines.flow.StateFlow;
import app.boardgame.BoardGameViewModel;
import app.screens.DashboardViewModel;
import app.speaking.SpeechErrorNavigation;
import app.speech2.VoskModelLoader;
import app.ui.actions.SoundEffectLambda;
import kotlin.Unit;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.cache.DiskLruCache;
import concurrent.CoroutineUtils;
import kotlin.coroutines.Continuation;
import android.app.Dialog;
import errors.NoWhenBranchException;
import kotlin.jvm.functions.Function2;
import io.appmetrica.analytics.AppMetrica;
import java.io.IOException;
import java.util.List;
import org.vosk.Model;
import app.audio.AudioPlayer;
import org.vosk.Recognizer;
import refreshing.DashboardRefreshTask;
import results.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import speech.RecognitionSessions;
import com.melritia.shiva.speech.enums.VoskEngineState;
import app.files.AppStorage;
import android.view.textclassifier.TextClassificationContext;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import app.work.WorkerCoroutineNamesKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.DisposableHandle;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

// Several small coroutine bodies share this class; kind selects which one runs on target.
public final class DispatchLambda extends SuspendLambda implements Function2 {
    /**
     * Picks the branch of invokeSuspend: values 0 to 15 name their own case, and any other value
     * lands in the exception-reporting default.
     */
    public final int kind;
    /**
     * The object each body acts on; its expected type depends on kind, and a mismatch throws
     * ClassCastException when the body runs.
     */
    public final Object target;

    public DispatchLambda(Object target, Continuation $completion, int kind) {
        super(2, $completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores value and returns a new instance bound to the same target. Kinds outside 0 to 15,
     * such as -1 or 20, are rewritten to 16, so the copy falls into the default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation $completion) {
        if (kind >= 0 && kind <= 15) {
            return new DispatchLambda(target, $completion, kind);
        }
        // Every other kind is the exception reporter.
        return new DispatchLambda(target, $completion, 16);
    }

    /**
     * Only kinds 2, 5 and 14 hand back the body's own result, so kind 14's Boolean and kind 5's
     * session reach the caller. Every other kind returns Unit whatever its body returned.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        DispatchLambda lambda = (DispatchLambda) create(value, (Continuation) continuation);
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
        Model model = null;
        ResultKt.throwOnFailure($result);
        switch (kind) {
            case 0:
                ((UserProfileViewModel) this.target).refresher.refresh();
                return Unit.INSTANCE;
            case 1:
                {
                    // Logs under a prefixed ConstraintTracker tag; target is the WorkSpec whose
                    // constraints changed, printed through its toString.
                    String tag = Logger.tagWithPrefix("ConstraintTracker");
                    WorkSpec spec = (WorkSpec) this.target;
                    Logger.get().debug(tag, "Constraints changed for " + spec);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DiskLruCache cache = (DiskLruCache) this.target;
                    // The cache's own cleanup, as OkHttp runs it: under the cache lock, skipped for a
                    // cache not yet initialized or already closed, it trims to size and rewrites the
                    // journal once enough redundant entries have piled up (a failed rewrite sends
                    // later journal writes to a blackhole sink).
                    ((Task) WorkerCoroutineNamesKt.privateFieldValue(cache, DiskLruCache.class, "cleanupTask")).runOnce();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    VoskModelLoader loader = (VoskModelLoader) this.target;
                    try {
                        // Does nothing unless the engine state reports PREPARED.
                        if (loader.getState().getStatusFlow().getValue() == VoskEngineState.PREPARED) {
                            // The model is built once from the en-us folder under the models
                            // directory in app storage, then reused. If the context has been
                            // collected, null is stored and no session is opened on this run.
                            if (loader.model == null) {
                                Context context = (Context) loader.contextRef.get();
                                if (context != null) {
                                    String modelPath = AppStorage.INSTANCE.getOrCreateDirectory(context, "models").getPath().concat("/en-us");
                                    model = new Model(modelPath);
                                }
                                loader.model = model;
                            }
                            // A session is opened only when none exists and a model is loaded; the
                            // same 64000.0F value is passed to both the recognizer and the
                            // session.
                            if (loader.getSession() == null) {
                                Model loadedModel = loader.model;
                                if (loadedModel != null) {
                                    Recognizer input = new Recognizer(loadedModel, 64000.0F);
                                    loader.setSession(RecognitionSessions.open(input, 64000.0F));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while loading, such as an unreadable model folder, is
                        // logged through the callback instead of propagating; a model built before
                        // the failure stays set.
                        loader.callback.logError(e);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                ((SoundEffectLambda) this.target).invoke();
                return Unit.INSTANCE;
            case 5:
                {
                    // Reads the holder's private context and selected text type by reflection,
                    // builds a text classification session for that widget kind, and writes it
                    // back into the holder's private textClassificationSession field.
                    PlatformSelectionBehaviorsImpl holder = (PlatformSelectionBehaviorsImpl) this.target;
                    Context context = (Context) WorkerCoroutineNamesKt.privateFieldValue(holder, PlatformSelectionBehaviorsImpl.class, "context");
                    SelectedTextType viewKind = (SelectedTextType) WorkerCoroutineNamesKt.privateFieldValue(holder, PlatformSelectionBehaviorsImpl.class, "selectedTextType");
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    int ordinal = viewKind.ordinal();
                    String widgetType;
                    // Ordinal 0 maps to edittext and 1 to textview; any further SelectedTextType
                    // constant throws NoWhenBranchException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchException();
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    Object session = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
                    try {
                        WorkerCoroutineNamesKt.privateField(PlatformSelectionBehaviorsImpl.class, "textClassificationSession").set(holder, session);
                    } catch (IllegalAccessException e) {
                        // A field that can't be written becomes an unchecked
                        // IllegalStateException, so the session created above is not returned.
                        throw new IllegalStateException(e);
                    }
                    return session;
                }
            case 6:
                ((SpeechErrorNavigation) this.target).invoke();
                return Unit.INSTANCE;
            case 7:
                ((BoardGameViewModel) this.target).audio.pause();
                return Unit.INSTANCE;
            case 8:
                {
                    HomeViewModel viewModel = (HomeViewModel) this.target;
                    // Stores the launched HomeViewModelTask job in viewModel.job. Kind 11 launches
                    // its task the same way but keeps no handle.
                    viewModel.job = CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeViewModelTask(viewModel, null, 3), 3);
                    return Unit.INSTANCE;
                }
            case 9:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.target).invoke(1.0F);
                return Unit.INSTANCE;
            case 11:
                {
                    DashboardViewModel viewModel = (DashboardViewModel) this.target;
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DashboardRefreshTask(viewModel, null, 2), 3);
                    return Unit.INSTANCE;
                }
            // Starts the target thread; running this kind twice on the same Thread throws
            // IllegalThreadStateException.
            case 12:
                ((Thread) this.target).start();
                return Unit.INSTANCE;
            case 13:
                {
                    DisposableHandle handle = (DisposableHandle) this.target;
                    // A null handle is skipped, so this kind accepts a missing target.
                    if (handle != null) {
                        ((DisposableHandle) handle).dispose();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                // Yields true when the player is not playing and false while it plays.
                return !((AudioPlayer) this.target).isPlaying;
            case 15:
                ((Dialog) this.target).show();
                return Unit.INSTANCE;
            default:
                // Target must be an Exception, or this throws ClassCastException; it is passed to
                // AppMetrica as an unhandled exception.
                AppMetrica.reportUnhandledException((Exception) this.target);
                return Unit.INSTANCE;
        }
    }
}
