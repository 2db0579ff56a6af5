package org.selmedex.app.utils.db;

import androidx.work.impl.WorkDatabase_AutoMigration_13_14_Impl;

/**
 * Each migration's argument matches the target version in its name: 4, 5 and 6.
 */
public abstract class AppDatabaseKt {
    public static final WorkDatabase_AutoMigration_13_14_Impl MIGRATION_3_4 = new WorkDatabase_AutoMigration_13_14_Impl(4);
    public static final WorkDatabase_AutoMigration_13_14_Impl MIGRATION_4_5 = new WorkDatabase_AutoMigration_13_14_Impl(5);
    public static final WorkDatabase_AutoMigration_13_14_Impl MIGRATION_5_6 = new WorkDatabase_AutoMigration_13_14_Impl(6);
}
