/*
 * UserTransaction storage behind ScenarioDataSource and TransactionQueries. transactionsFlow
 * reruns DashboardQueries.transactions on every change, removeAll deletes every row, and update
 * inserts a list through scenarioHelper. Each write runs in its own transaction.
 */
package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.content3.AppDatabase;
import app.course.UserTransaction;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScenarioDao implements ScenarioDataSource, TransactionQueries {
    public final AppDatabase database;
    public final EntityInsertAdapter scenarioHelper;

    public ScenarioDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Built without a reference to this DAO, unlike most adapters here.
        this.scenarioHelper = new EntityInsertAdapter(1);
    }

    /** The transactions, again on every change of the transaction table. */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<UserTransaction>> transactionsFlow() {
        // Outside a transaction; the table name is passed bare.
        return FlowUtil.createFlow(this.database, false, new String[]{"transaction"}, DashboardQueries::transactions);
    }

    /** Deletes every transaction row. */
    @Override
    public final Object removeAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Backticks are required here, since transaction is an SQL keyword and the bare name
            // would not parse.
            SQLiteStatement statement = connection.prepare("DELETE FROM `transaction`");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes the transactions in one transaction. */
    @Override
    public final Object update(List<UserTransaction> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // All items are inserted on this connection; transactionsFlow collectors rerun after
            // the commit.
            this.scenarioHelper.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }
}
