package app.data;

/**
 * The transaction flow; ScenarioDao implements it.
 */
public interface ScenarioDataSource {
    kotlinx.coroutines.flow.Flow<java.util.List<app.course.UserTransaction>> transactionsFlow();
}
