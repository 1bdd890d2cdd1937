/*
 * Shows a routed web fragment under a toolbar. When the activity is created, it reads title, url
 * and extra from the arguments, shows the title, and sends toolbar navigation to the activity if
 * the activity implements ActivityCallback. It then builds the inner fragment through ARouter with
 * url and extra, and adds it under a fixed tag.
 */
package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.ActivityCallback
import app.bytes.ByteStrings
import app.crypto.StringDecryptor
import app.ui.web.ToolbarLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import common.base.core.BaseBindingFragment

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseBindingFragment() {

    /**
     * Each field stays empty until onActivityCreated. A missing key gives an empty string, but if
     * the arguments Bundle itself is null, toString turns that null into the text "null".
     */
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

        // This is a hard cast, so it throws if the route does not resolve to a Fragment.
        val launchWeb = ARouter.getInstance().build(ByteStrings.decode(byteArrayOf(), 43))
            .withString(ByteStrings.decode(byteArrayOf(), 86), url)
            .withString(StringDecryptor.decrypt(byteArrayOf(), 155), extra)
            .navigation() as Fragment

        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        // After recreation, the restored child already holds this tag, so the newly built fragment
        // is never added and the commit has nothing to do.
        if (fm.findFragmentByTag(ByteStrings.decode(byteArrayOf(), 152)) == null) transaction.add((binding as ToolbarLayoutBinding).layout.id, launchWeb, ByteStrings.decode(byteArrayOf(), 152))
        transaction.commit()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return ToolbarLayoutBinding.inflate(inflater, parent, false)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
