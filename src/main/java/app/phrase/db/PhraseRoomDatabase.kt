package app.phrase.db

import app.phrases.data.local.storage.dao.PageDao
import app.platform.inject.component.holder.context.AppContext
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000
import ooo0Oo0.ooO0O000.o00OO0o_2

/**
 * 固定语句
 */
abstract class PhraseRoomDatabase : o00OO0o_2() {

    abstract fun phraseDao(): PageDao

    companion object {
        private val DB_NAME = O00O0000.o0oOoOo0(byteArrayOf(), 51)

        val phraseDatabase: PhraseRoomDatabase by lazy {
                O00O0000.oO0000oO(
                    AppContext.baseAppComponent.application.applicationContext,
                    PhraseRoomDatabase::class.java,
                    O00O0000.o0oOoOo0(byteArrayOf(), 99)
                ).run {
                    oo000O = StringDecryptor.decrypt(byteArrayOf(), 236)
                    O000OOO0 = true
                    oOO0oO00()
                    ooOOOOO0()
                }
            }
    }
}
