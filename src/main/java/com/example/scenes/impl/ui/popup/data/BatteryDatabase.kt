/*
 * Declares the Room database that holds BatteryRecord rows at schema version 1; build makes a
 * database object backed by the file "battery_records", and batteryDao gives access to its rows.
 */
package com.example.scenes.impl.ui.popup.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The power reminder's battery records (Room; its implementation is [BatteryDatabase_Impl]). */
@Database(entities = [BatteryRecord::class], version = 1)
abstract class BatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): BatteryDao

    companion object {
        fun build(context: Context): BatteryDatabase =
            Room.databaseBuilder(context, BatteryDatabase::class.java, "battery_records").build()
    }
}
