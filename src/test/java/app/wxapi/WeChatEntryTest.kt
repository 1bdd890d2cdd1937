package app.wxapi

import android.content.Intent
import android.os.Bundle
import app.sdk.social.BaseModel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** WeChat's sign-in responses, as WeChat delivers them to the entry activity it opens by name. */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    private val manager = AppInstallCleanApkTask.getInstance()
    private val results = mutableListOf<BaseModel>()

    /** What WeChat's SDK does with the intent it sent: reads the response back and hands it to the handler. */
    private fun wechatApi(): IWXAPI = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
        if (m.name == "handleIntent") {
            (args[1] as IWXAPIEventHandler).onResp(SendAuth.Resp((args[0] as Intent).extras))
            true
        } else null
    } as IWXAPI

    private fun respond(errCode: Int): Intent {
        val resp = SendAuth.Resp().apply { this.errCode = errCode; code = "c"; state = "s" }
        val extras = Bundle().also { resp.toBundle(it) }
        // WeChat opens <package>.wxapi.WXEntryActivity, the manifest's alias of this activity.
        return Intent().setClassName(RuntimeEnvironment.getApplication(), "com.android.nwctsiu.dkhctstech.wxapi.WXEntryActivity")
            .putExtras(extras)
    }

    private fun signIn() {
        manager.api = wechatApi()
        manager.loginListener = AppInstallCleanApkTask.LoginListener { results.add(it) }
    }

    @After
    fun tearDown() {
        manager.api = null
        manager.finishLogin(false)
    }

    @Test
    fun aCancelledSignInIsReportedAndTheEntryPageCloses() {
        signIn()
        val page = Robolectric.buildActivity(WXEntryActivity::class.java, respond(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get()
        assertTrue(page.isFinishing)
        assertEquals(listOf(2), results.map { it.status })
        // A cancel does not end the sign-in: the listener stays.
        assertNotNull(manager.loginListener)
    }
}
