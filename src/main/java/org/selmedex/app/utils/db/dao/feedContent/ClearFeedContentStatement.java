/*
 * Supplies the SQL text for a reusable DELETE on the notifications table, which Room's
 * SharedSQLiteStatement reuses between calls. A kind of 0 removes every notification of one user
 * on one instance. Any other value also filters by id, which adds a third placeholder that callers
 * must bind.
 */
package org.selmedex.app.utils.db.dao.feedContent;

import androidx.room.SharedSQLiteStatement;

import org.selmedex.app.utils.db.AppDatabase;

public final class ClearFeedContentStatement extends SharedSQLiteStatement {
    // 0: delete all notifications of a user, otherwise: delete a single notification
    public final int kind;

    public ClearFeedContentStatement(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM notifications WHERE user_id=? AND instance_uri=?";
            default:
                return "DELETE FROM notifications WHERE user_id=? AND instance_uri=? AND id=?";
        }
    }
}
