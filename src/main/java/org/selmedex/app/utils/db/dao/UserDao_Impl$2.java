package org.selmedex.app.utils.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.selmedex.app.utils.db.entities.InstanceDatabaseEntity;
import org.selmedex.app.utils.db.entities.UserDatabaseEntity;

/**
 * The DAOs' update adapters. classId 1 updates the instance row of the entity's uri, any other
 * value the user row of its user_id and instance_uri. Columns bind as in UserDao_Impl$1.
 */
public final class UserDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Object> {
  public final /* synthetic */ int classId;

  // The DAO passes itself as dao; the updates do not need it.
  public UserDao_Impl$2(final Object dao, final RoomDatabase database, final int classId) {
    super(database);
    this.classId = classId;
  }

  @Override
  public String createQuery() {
    switch (classId) {
      case 1:
        return "UPDATE OR ABORT `instances` SET `uri` = ?,`title` = ?,`maxStatusChars` = ?,`maxPhotoSize` = ?,`maxVideoSize` = ?,`albumLimit` = ?,`videoEnabled` = ?,`pixelfed` = ? WHERE `uri` = ?";
      default:
        return "UPDATE OR ABORT `users` SET `user_id` = ?,`instance_uri` = ?,`username` = ?,`display_name` = ?,`avatar_static` = ?,`isActive` = ?,`accessToken` = ?,`refreshToken` = ?,`clientId` = ?,`clientSecret` = ? WHERE `user_id` = ? AND `instance_uri` = ?";
    }
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Object entity) {
    switch (classId) {
      case 1: {
        final InstanceDatabaseEntity instance = (InstanceDatabaseEntity) entity;
        UserDao_Impl$1.bindInstance(stmt, instance);
        stmt.bindString(9, instance.getUri());
        return;
      }
      default: {
        final UserDatabaseEntity user = (UserDatabaseEntity) entity;
        UserDao_Impl$1.bindUser(stmt, user);
        stmt.bindString(11, user.getUser_id());
        stmt.bindString(12, user.getInstance_uri());
        return;
      }
    }
  }
}
