package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ActivityCallback
import app.base.AppFragment
import app.base.BaseFragment
import app.bytes.ByteStrings
import app.crypto.StringDecryptor
import app.ui.web.ToolbarLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseFragment() {

    private var title = ""
    private var url = ""
    private var extra = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title = arguments?.getString(ByteStrings.decode(byteArrayOf(), 8), "").toString()
        url = arguments?.getString(StringDecryptor.decrypt(byteArrayOf(), 121), "").toString()
        extra = arguments?.getString(ByteStrings.decode(byteArrayOf(), 60), "").toString()

        (binding as ToolbarLayoutBinding).toolbar.title = title

        (binding as ToolbarLayoutBinding).toolbar.setNavigationOnClickListener {
            (activity as? ActivityCallback)?.onNavigateUp()
        }

        val launchWeb = ARouter.getInstance().build(ByteStrings.decode(byteArrayOf(), 43))
            .withString(ByteStrings.decode(byteArrayOf(), 86), url)
            .withString(StringDecryptor.decrypt(byteArrayOf(), 155), extra)
            .navigation() as AppFragment

        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add((binding as ToolbarLayoutBinding).layout.id, launchWeb, ByteStrings.decode(byteArrayOf(), 152))
        transaction.commit()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return ToolbarLayoutBinding.inflate(inflater, parent, false)
    }

    override fun onLoadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
