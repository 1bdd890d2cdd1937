package app.games.modules.common.data.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kv.KvStore

/** The player's gold: kept in the key-value store (in hundredths), and published to observers each time it changes. */
class GoldRepository private constructor() {
    private val gold = MutableLiveData<Float>()

    fun goldLiveData(): LiveData<Float> = gold

    fun currentGold(): Float = KvStore.instance.mmkv.decodeLong(KEY_GOLD, 0L) / 100f

    /** Adds [amount] to the gold and tells the observers. */
    fun addGold(amount: Float) {
        val total = currentGold() + amount
        KvStore.instance.mmkv.encode(KEY_GOLD, Math.round(total * 100.0))
        gold.postValue(total)
    }

    companion object {
        private const val KEY_GOLD = "games_gold"
        private val shared by lazy { GoldRepository() }

        @JvmStatic
        fun getInstance(): GoldRepository = shared
    }
}
