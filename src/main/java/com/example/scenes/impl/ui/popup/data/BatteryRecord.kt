package com.example.scenes.impl.ui.popup.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A battery level ([level], percent) noted at [time] (ms), as the power reminder stores it (CheckBatteryDownCoroutine). */
@Entity
data class BatteryRecord(@PrimaryKey val time: Long, val level: Int)
