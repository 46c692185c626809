/*
 * View model that keeps uiState and courseState as state flows starting at null, exposes
 * courseState read-only as courseFlow, and wraps uiState in a FlowEmitterAdapter. Construction
 * ends by launching a SuspendTask that holds this view model.
 */
package app.selection;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import app.chain.FlowEmitterAdapter;

import app.jaldatec.SuspendTask;

import app.data.HistoryDao;

import app.flow2.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import reminder.TaggedHolder;

import coroutines.CoroutineUtils;
import kotlinx.coroutines.Job;

public final class StudyViewModel extends ViewModel {

    public final HistoryDao dataSource;

    public final TaggedHolder context;

    public final MutableStateFlow uiState;
    public final MutableStateFlow courseState;
    public final FlowEmitterAdapter stateWriter;
    public final StateFlow courseFlow;

    public Job job;

    public StudyViewModel(TaggedHolder context, HistoryDao dataSource) {
        super();
        this.dataSource = dataSource;
        this.context = context;
        // ProgressUpdateJob in mode 0 writes its Long delta into this flow.
        this.uiState = FlowUtils.createStateFlow(null);
        this.stateWriter = new FlowEmitterAdapter(uiState, 5);
        this.courseState = FlowUtils.createStateFlow(null);
        this.courseFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(courseState);
        // Runs after every field is assigned, so the task it launches is given a fully built view
        // model.
        CoroutineUtils.launch(S_2.g(this), null, null, new SuspendTask(this, null, 27), 3);
    }
}
