package app.data;

/**
 * The EnhancementProgress DAO; EnhancementProgressDao implements it.
 */
public interface ConfigRepository {
}
