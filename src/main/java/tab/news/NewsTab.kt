/*
 * A tab fragment registered at route /open/tab/news that takes its key from ByteStrings.decode and
 * turns progress on by returning true. clearState adds nothing, and onDestroyView only calls the
 * base class.
 */
package tab.news

import app.container.tab.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.codec.ByteText.ByteStrings

@Route(path = "/open/tab/news")
class NewsTab : BaseTabFragment() {

    override fun getTabKey(): String {
        return ByteStrings.decode(byteArrayOf(44), 24)
    }

    override fun isProgressEnabled(): Boolean {
        return true
    }

    override fun clearState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
