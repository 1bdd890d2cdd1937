/*
 * A tab fragment registered at route /open/tab/e_commerce whose key comes from ByteStrings.decode.
 * clearState adds nothing, and onDestroyView only calls the base class.
 */
package tab.ecommerce

import app.container.tab.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.codec.ByteText.ByteStrings

@Route(path = "/open/tab/e_commerce")
class EcommerceTab : BaseTabFragment() {

    override fun getTabKey(): String {
        return ByteStrings.decode(byteArrayOf(24), 45)
    }

    override fun clearState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
