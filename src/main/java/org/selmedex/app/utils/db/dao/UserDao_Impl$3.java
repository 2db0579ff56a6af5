package org.selmedex.app.utils.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Holds the five fixed user-table statements. classId picks the SQL and must match the numbers
 * passed in the UserDao_Impl constructor.
 */
public final class UserDao_Impl$3 extends SharedSQLiteStatement {
  public final /* synthetic */ int classId;

  public UserDao_Impl$3(final RoomDatabase database, final int classId) {
    super(database);
    this.classId = classId;
  }

  // The SQL statement depends on which prepared statement this instance stands for.
  @Override
  public String createQuery() {
    switch (classId) {
      case 0:
        return "UPDATE users SET username = ?, display_name = ?, avatar_static = ? WHERE user_id = ? and instance_uri = ?";
      case 1:
        return "UPDATE users SET accessToken = ?, refreshToken = ? WHERE user_id = ? and instance_uri = ?";
      case 2:
        // Has no WHERE clause, so it clears the flag on every user.
        return "UPDATE users SET isActive=0";
      case 3:
        return "UPDATE users SET isActive=1 WHERE user_id=? AND instance_uri=?";
      default:
        // Reached for 4 and for any value outside 0 to 3, and it deletes every active user row.
        return "DELETE FROM users WHERE isActive=1";
    }
  }
}
