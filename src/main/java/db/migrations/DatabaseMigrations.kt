/*
 * Declares one SchemaMigration per schema step from version 1 up to 18, each as a static field
 * that Java callers can read.
 */
package db.migrations

/**
 * The steps from version N to N + 1. The SchemaMigration variants are numbered in the sorted
 * order of the step names (10_11, 11_12, ..., 17_18, 1_2, 2_3, ..., 9_10).
 */
object DatabaseMigrations {
    /**
     * The third argument is the step's variant number. Step 1_2 is ninth in the sorted order, so
     * it gets 8, and 9_10 gets 16.
     */
    @JvmField val migration1 = SchemaMigration(1, 2, 8)
    @JvmField val migration2 = SchemaMigration(2, 3, 9)
    @JvmField val migration3 = SchemaMigration(3, 4, 10)
    @JvmField val migration4 = SchemaMigration(4, 5, 11)
    @JvmField val migration5 = SchemaMigration(5, 6, 12)
    @JvmField val migration6 = SchemaMigration(6, 7, 13)
    @JvmField val migration7 = SchemaMigration(7, 8, 14)
    @JvmField val migration8 = SchemaMigration(8, 9, 15)
    @JvmField val migration9 = SchemaMigration(9, 10, 16)
    /**
     * Step 10_11 sorts first, so it gets 0; the next steps count up to 17_18 at 7.
     */
    @JvmField val migration10 = SchemaMigration(10, 11, 0)
    @JvmField val migration11 = SchemaMigration(11, 12, 1)
    @JvmField val migration12 = SchemaMigration(12, 13, 2)
    @JvmField val migration13 = SchemaMigration(13, 14, 3)
    @JvmField val migration14 = SchemaMigration(14, 15, 4)
    @JvmField val migration15 = SchemaMigration(15, 16, 5)
    @JvmField val migration16 = SchemaMigration(16, 17, 6)
    @JvmField val migration17 = SchemaMigration(17, 18, 7)
}
