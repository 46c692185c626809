package app.data;

/**
 * Declares nothing, so ScenarioDao satisfies it without any methods.
 */
public interface ScenarioDataSource {
}
