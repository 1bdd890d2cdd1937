/*
 * Checks how layouts resolve to generated bindings. Inflating through DataBindingUtil must reach
 * the web layout's binding through the registered mappers. WebDataBinderMapper must refuse a root
 * tagged for another layout and return null for a layout id it does not map.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.navigation.router2.WebDataBinderMapper
import app.ui.web.WebViewBindingImpl
import com.android.nwctsiu.dkhctstech.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingMappersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflatingALayoutFindsItsBindingThroughTheMappers() {
        val binding = DataBindingUtil.inflate<WebViewBindingImpl>(
            LayoutInflater.from(context), R.layout.pi__layout_web, null, false
        )
        assertNotNull(binding.root.findViewById(R.id.webView))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRootTaggedForAnotherLayoutIsRefused() {
        val view = FrameLayout(context).apply { tag = "another layout" }
        // A null component is passed; the test passes only if this call throws
        // IllegalArgumentException.
        WebDataBinderMapper().getDataBinder(null, view, R.layout.pi__layout_web)
    }

    @Test
    fun aLayoutOfNoMapperGetsNoBinding() {
        assertNull(WebDataBinderMapper().getDataBinder(null, FrameLayout(context), R.layout.api_full_native))
    }
}
