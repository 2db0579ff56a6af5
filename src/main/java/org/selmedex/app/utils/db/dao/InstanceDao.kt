package org.selmedex.app.utils.db.dao

import androidx.room.Transaction
import org.selmedex.app.utils.db.entities.InstanceDatabaseEntity

/**
 * The suspending part of the instances table's DAO; InstanceDao_Impl implements it.
 */
interface InstanceDao {
	/** Returns the new row id, or -1 when the instance is already stored. */
	suspend fun insertInstance(instance: InstanceDatabaseEntity): Long

	suspend fun updateInstance(instance: InstanceDatabaseEntity)

	/** Inserts the instance, or updates the stored row of the same uri. */
	@Transaction
	suspend fun insertOrUpdate(instance: InstanceDatabaseEntity) {
		if (insertInstance(instance) == -1L) updateInstance(instance)
	}
}
