package org.selmedex.app.utils.db.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.selmedex.app.utils.db.entities.InstanceDatabaseEntity;
import org.selmedex.app.utils.db.entities.UserDatabaseEntity;

/**
 * One Function1 serves two DAOs. classId 0 pairs a UserDao_Impl with a UserDatabaseEntity, and
 * any other value pairs an InstanceDao_Impl with an InstanceDatabaseEntity. A mismatched pair
 * fails with ClassCastException at invoke.
 */
public final /* synthetic */ class UserDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object dao;
    public final /* synthetic */ Object entity;

    public /* synthetic */ UserDao_Impl$$ExternalSyntheticLambda0(Object dao, int classId, Object entity) {
        this.classId = classId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        switch (classId) {
            case 0:
                return UserDao.DefaultImpls.insertOrUpdate((UserDao_Impl) dao, (UserDatabaseEntity) entity, (Continuation) continuation);
            default:
                return InstanceDao.DefaultImpls.insertOrUpdate((InstanceDao_Impl) dao, (InstanceDatabaseEntity) entity, (Continuation) continuation);
        }
    }
}
