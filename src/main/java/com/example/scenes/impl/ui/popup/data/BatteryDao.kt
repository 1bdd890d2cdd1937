package com.example.scenes.impl.ui.popup.data

import androidx.room.Dao

/** The power reminder's battery records; its Room implementation is [BatteryDao_Impl]. */
@Dao
interface BatteryDao {
    /** Stores [record], replacing one noted at the same time. */
    suspend fun insert(record: BatteryRecord)

    /** The records noted before [before] (ms). */
    suspend fun query(before: Long): List<BatteryRecord>

    suspend fun delete(record: BatteryRecord)

    suspend fun getAll(): List<BatteryRecord>?
}
