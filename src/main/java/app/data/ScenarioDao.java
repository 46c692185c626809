package app.data;

import app.content3.AppDatabase;

/**
 * Keeps one EntityInsertAdapter, built from an int without this DAO.
 */
public final class ScenarioDao implements ScenarioDataSource {
    public final AppDatabase database;
    public final EntityInsertAdapter scenarioHelper;

    public ScenarioDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.scenarioHelper = new EntityInsertAdapter(1);
    }
}
