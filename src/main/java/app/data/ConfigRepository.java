package app.data;

import app.course.EnhancementProgress;
import app.model.CourseItemType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The EnhancementProgress DAO; EnhancementProgressDao implements it.
 */
public interface ConfigRepository {
    /** The entry of the item of the type opened last (EnhancementQueries.observeEnhancement). */
    Flow<EnhancementProgress> observeEnhancement(CourseItemType type);

    /** Writes the entry, replacing the stored one of its id. */
    Object saveRecord(EnhancementProgress progress, Continuation<? super Unit> continuation);
}
