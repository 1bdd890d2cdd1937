package app.news.hot

import app.news.config.ConfigHolder
import app.crypto.StringDecryptor
import ooo0Oo0.o0O0oo0.o00O0Oo
import ooo0Oo0.o0O0oo0.o0OOO0O0

class ViewModelFactory : o0OOO0O0.ooOOOOO0 {
    override fun <T : o00O0Oo> O00O0000(c: Class<T>): T {
        if (c.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(ConfigHolder()) as T
        }
        throw IllegalArgumentException(StringDecryptor.decrypt2(byteArrayOf(), 156))
    }
}
