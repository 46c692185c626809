package enhancement

import app.data.speakingsFlow
import app.sync2.DictationViewModel
import app.sync2.SpeakingViewModel
import app.sync2.StoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The enhancement screen's slider rows (EnhancementViewModel combines speaking, dictation, then stories): each
// content's cover, id, title, style, whether it is new (no progress) and its download state, as ContentBuilderLambda
// case 3 builds them.

/** The saved speakings as sliders, again whenever the table changes. */
val SpeakingViewModel.speakingSnapshot: Flow<List<EnhancementSlider>>
    get() = speakingRepository.speakingsFlow().map { list ->
        list.map { EnhancementSlider(it.cover, it.speaking_id, it.title, it.style, it.progress == null, it.downloadState, speaking = it) }
    }

/** The dictations as sliders. */
val DictationViewModel.dictationSliders: Flow<List<EnhancementSlider>>
    get() = dictationListFlow.map { list ->
        list.map { EnhancementSlider(it.cover, it.dictation_id, it.title, it.style, it.progress == null, it.downloadState, dictation = it) }
    }

/** The stories as sliders. */
val StoryRepository.storySliders: Flow<List<EnhancementSlider>>
    get() = storyDataSource.storiesFlow().map { list ->
        list.map { EnhancementSlider(it.cover, it.story_id, it.title, it.style, it.progress == null, it.downloadState, story = it) }
    }
