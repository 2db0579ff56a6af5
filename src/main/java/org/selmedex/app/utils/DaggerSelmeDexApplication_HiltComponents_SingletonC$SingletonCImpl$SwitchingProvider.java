/*
 * Single provider class that builds one of two application-wide objects, chosen by the id fixed at
 * construction: 0 builds the Room database and 1 builds the PixelfedAPIHolder. SingletonCImpl
 * creates one instance per id and wraps each in DoubleCheck, so each object is built at most once.
 * Id 1 fetches the database through the singleton's memoized provider, so the API holder and every
 * other user share one database instance.
 */
package org.selmedex.app.utils;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import org.selmedex.app.utils.db.AppDatabase;
import org.selmedex.app.utils.db.AppDatabaseKt;
import org.selmedex.app.utils.di.PixelfedAPIHolder;

public final class DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider
        implements Provider {
        public final DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl
                singletonCImpl;
        public final int id;
        public DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(
                DaggerSelmeDexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }
        @Override
        public final Object get() {
            switch (id) {
                case 0: { // org.selmedex.app.utils.db.AppDatabase 
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    // Fails fast instead of handing a null context to Room.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Room uses this name for the database file, so changing it would open a
                    // different, empty database.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "selmedex");
                    // Covers the upgrade steps 3→4, 4→5 and 5→6. With no fallback set here, Room
                    // throws when it opens a database whose version has no migration path.
                    builder.addMigrations(AppDatabaseKt.MIGRATION_3_4, AppDatabaseKt.MIGRATION_4_5, AppDatabaseKt.MIGRATION_5_6);
                    // Lifts Room's check that rejects queries on the main thread, for every DAO of
                    // this database.
                    builder.allowMainThreadQueries();
                    return builder.build();
                }
                case 1: // org.selmedex.app.utils.di.PixelfedAPIHolder 
                return new PixelfedAPIHolder((AppDatabase) singletonCImpl.providesDatabaseProvider.get());
                // Only reached if a provider was built with an id other than 0 or 1.
                default: throw new AssertionError(id);
            }
        }
}
