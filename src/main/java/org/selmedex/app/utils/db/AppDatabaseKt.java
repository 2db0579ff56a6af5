/*
 * Holds the schema migrations from version 3 up to 6 as shared constants, each a
 * CacheTablesMigration given the target version from its field name.
 */
package org.selmedex.app.utils.db;

import androidx.room.migration.Migration;

public abstract class AppDatabaseKt {
    public static final Migration MIGRATION_3_4 = new CacheTablesMigration(4);
    public static final Migration MIGRATION_4_5 = new CacheTablesMigration(5);
    public static final Migration MIGRATION_5_6 = new CacheTablesMigration(6);
}
