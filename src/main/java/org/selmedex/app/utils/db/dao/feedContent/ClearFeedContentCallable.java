/*
 * Deletes every cached row of one feed kind for a given user and instance, as a Callable that the
 * DAOs pass to CoroutinesRoom.execute. The kind field chooses the DAO class that dao is cast to: 0
 * for NotificationDao_Impl, 1 for HomePostDao_Impl, and any other value for PublicPostDao_Impl.
 * Each path acquires that DAO's shared delete statement, binds userId and instanceUri, and runs it
 * inside a database transaction. It then releases the statement and returns Kotlin's Unit, so the
 * suspending caller gets a plain result.
 */
package org.selmedex.app.utils.db.dao.feedContent;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.selmedex.app.utils.db.dao.feedContent.posts.HomePostDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.PublicPostDao_Impl;

public final class ClearFeedContentCallable implements Callable {
    // 0: notifications, 1: home feed, otherwise: public feed
    public final int kind;
    /**
     * Must be the DAO class that matches kind, because clearFeedContent casts it without a check
     * and a mismatch throws ClassCastException.
     */
    public final FeedContentDao dao;
    public final String userId;
    public final String instanceUri;

    public ClearFeedContentCallable(FeedContentDao dao, String userId, String instanceUri, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.userId = userId;
        this.instanceUri = instanceUri;
    }

    /**
     * Every branch makes the same call and returns Unit, so the result is Unit whatever the value
     * of kind.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                clearFeedContent();
                return unit;
            case 1:
                clearFeedContent();
                return unit;
            default:
                clearFeedContent();
                return unit;
        }
    }

    public final Unit clearFeedContent() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                NotificationDao_Impl impl = (NotificationDao_Impl) dao;
                // The shared statement is reused across calls, so each acquire must be paired with
                // the release in the outer finally.
                SharedSQLiteStatement preparedStatement = impl.__preparedStmtOfClearFeedContent;
                SupportSQLiteStatement statement = preparedStatement.acquire();
                // Index 1 binds user_id and index 2 binds instance_uri, in the order of the
                // placeholders in the notifications DELETE.
                statement.bindString(1, userId);
                statement.bindString(2, instanceUri);
                try {
                    // setTransactionSuccessful is reached only if executeUpdateDelete returns, so
                    // the delete commits. If it throws, endTransaction runs without that mark and
                    // the delete is rolled back.
                    impl.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        impl.__db.setTransactionSuccessful();
                    } finally {
                        impl.__db.endTransaction();
                    }
                } finally {
                    // This release sits in the outer finally, so the statement is handed back even
                    // when starting or running the transaction throws.
                    preparedStatement.release(statement);
                }
                return unit;
            }
            case 1: {
                // The home feed path runs the same steps on HomePostDao_Impl's own statement and
                // database.
                HomePostDao_Impl impl = (HomePostDao_Impl) dao;
                SharedSQLiteStatement preparedStatement = impl.__preparedStmtOfClearFeedContent;
                SupportSQLiteStatement statement = preparedStatement.acquire();
                statement.bindString(1, userId);
                statement.bindString(2, instanceUri);
                try {
                    impl.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        impl.__db.setTransactionSuccessful();
                    } finally {
                        impl.__db.endTransaction();
                    }
                } finally {
                    preparedStatement.release(statement);
                }
                return unit;
            }
            default: {
                // The public feed path is taken for any kind other than 0 or 1.
                PublicPostDao_Impl impl = (PublicPostDao_Impl) dao;
                SharedSQLiteStatement preparedStatement = impl.__preparedStmtOfClearFeedContent;
                SupportSQLiteStatement statement = preparedStatement.acquire();
                statement.bindString(1, userId);
                statement.bindString(2, instanceUri);
                try {
                    impl.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        impl.__db.setTransactionSuccessful();
                    } finally {
                        impl.__db.endTransaction();
                    }
                } finally {
                    preparedStatement.release(statement);
                }
                return unit;
            }
        }
    }
}
