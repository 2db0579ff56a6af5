/*
 * Room database base class whose single abstract accessor, filtersDao, returns a Retrofit$Builder.
 */
package org.selmedex.media_editor.photoEdit.customFilters;

import androidx.room.RoomDatabase;

import retrofit2.Retrofit$Builder;

public abstract class AppDatabase extends RoomDatabase {
    public abstract Retrofit$Builder filtersDao();
}
