/*
 * Room access behind AuthorDao for NorsarioLevel, NorsarioMainWord and NorsarioBonusWord rows. It
 * offers three Flows, each rereading its own table on change, and insert-based writes in their own
 * transactions. Each entity has one adapter, and the mapping is fixed here: levels use
 * sessionQuery, bonus words sessionUpdate and main words sessionDelete. setWordState and saveData
 * write one object through the same adapter as the matching list method. Changing a word or a
 * level is therefore an insert whose conflict handling belongs to the adapter.
 */
package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.NorsarioBonusWord;
import app.course.NorsarioLevel;
import app.course.NorsarioMainWord;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SessionDao implements AuthorDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters sessionQuery;
    public final EntityInsertionAdapters sessionUpdate;
    public final EntityInsertionAdapters sessionDelete;

    public SessionDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // sessionQuery and sessionUpdate are built without this DAO, sessionDelete with it; each
        // is created once and reused.
        this.sessionQuery = new EntityInsertionAdapters(19);
        this.sessionUpdate = new EntityInsertionAdapters(20);
        this.sessionDelete = new EntityInsertionAdapters(this, 21);
    }

    @Override
    public final Flow<List<NorsarioLevel>> getLevels() {
        return FlowUtil.createFlow(this.database, false, new String[]{"NorsarioLevel"}, NorsarioQueries::levels);
    }

    @Override
    public final Flow<List<NorsarioMainWord>> getMainWords() {
        return FlowUtil.createFlow(this.database, false, new String[]{"NorsarioMainWord"}, NorsarioQueries::mainWords);
    }

    @Override
    public final Flow<List<NorsarioBonusWord>> getBonusWords() {
        return FlowUtil.createFlow(this.database, false, new String[]{"NorsarioBonusWord"}, NorsarioQueries::bonusWords);
    }

    @Override
    public final Object addLevels(List<NorsarioLevel> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Levels go through sessionQuery, the same adapter saveData uses for one level.
            this.sessionQuery.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object addForwardEntries(List<NorsarioMainWord> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Main words go through sessionDelete, which setWordState also uses.
            this.sessionDelete.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object addBackwardEntries(List<NorsarioBonusWord> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Bonus words go through sessionUpdate; no single-word method writes them.
            this.sessionUpdate.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object setWordState(NorsarioMainWord word, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // An insert of the whole word object, not a column update; the adapter decides what
            // happens when the row exists.
            this.sessionDelete.insert(connection, word);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object saveData(NorsarioLevel level, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.sessionQuery.insert(connection, level);
            return Unit.INSTANCE;
        }, continuation);
    }
}
