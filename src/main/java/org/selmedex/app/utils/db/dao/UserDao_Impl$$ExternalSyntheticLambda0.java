package org.selmedex.app.utils.db.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.selmedex.app.utils.db.entities.InstanceDatabaseEntity;
import org.selmedex.app.utils.db.entities.UserDatabaseEntity;

/**
 * One Function1 serves two DAOs. $r8$classId 0 pairs a UserDao_Impl with a UserDatabaseEntity, and
 * any other value pairs an InstanceDao_Impl with an InstanceDatabaseEntity. A mismatched pair
 * fails with ClassCastException at invoke.
 */
public final /* synthetic */ class UserDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ UserDao_Impl$$ExternalSyntheticLambda0(Object dao, int classId, Object entity) {
        this.$r8$classId = classId;
        this.f$0 = dao;
        this.f$1 = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        int classId = this.$r8$classId;
        Object entity = this.f$1;
        Object dao = this.f$0;
        switch (classId) {
            case 0:
                return UserDao.DefaultImpls.insertOrUpdate((UserDao_Impl) dao, (UserDatabaseEntity) entity, (Continuation) continuation);
            default:
                return InstanceDao.DefaultImpls.insertOrUpdate((InstanceDao_Impl) dao, (InstanceDatabaseEntity) entity, (Continuation) continuation);
        }
    }
}
