/*
 * Shows a toolbar whose title comes from a route request kept in shared storage, and whose
 * navigation button finishes the host activity.
 */
package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.crypto.StringDecryptor
import app.ui.web.ToolbarBinding
import com.alibaba.android.arouter.facade.annotation.Route
import common.base.core.BaseBindingFragment
import app.shared.base.core.common.storage.SharedStorage

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BaseBindingFragment() {

    private var title = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If storage is missing or holds no request, setup stops here; the toolbar then keeps its
        // default title and gets no navigation handler.
        val from = SharedStorage.instance?.get(StringDecryptor.decrypt2(ByteArray(0), 238)) as ActivityRouter.RouteRequest? ?: return
        this.title = from.group

        // The cast relies on createBinding having produced a ToolbarBinding.
        val toolbar = (this.binding as ToolbarBinding).toolbar
        toolbar.setTitle(this.title)

        (this.binding as ToolbarBinding).toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }




    override fun initData() {
    }

    /**
     * Inflated without attaching, because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val toolbarBinding = ToolbarBinding.inflate(inflater, container, false)
        return toolbarBinding
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
