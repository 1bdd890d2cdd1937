/*
 * A tab fragment registered at route /open/tab/video whose key comes from
 * StringDecryptor.decrypt2. clearState adds nothing, and onDestroyView only calls the base class.
 */
package tab.video

import app.crypto.strings.codec.StringDecoder
import app.container.tab.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/video")
class VideoTab : BaseTabFragment() {

    override fun getTabKey(): String {
        return StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 154)
    }

    override fun clearState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
