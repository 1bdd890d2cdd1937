package app.wxapi

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import app.sdk.social.BaseModel
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** WeChat's sign-in responses, as WeChat delivers them to the entry activity it opens by name, and the shares sent to WeChat. */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppInstallCleanApkTask.getInstance()
    private val results = mutableListOf<BaseModel>()

    /** The intent WeChat sends the app with a sign-in response: sent from WeChat's package, as WeChat sends it. */
    private fun respond(errCode: Int): Intent {
        val resp = SendAuth.Resp().apply { this.errCode = errCode; code = "c"; state = "s" }
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            // WeChat opens <package>.wxapi.WXEntryActivity, the manifest's alias of this activity.
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXEntryActivity"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // WeChat's own mark on what it sends to apps.
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @After
    fun tearDown() = manager.finishLogin(false)

    @Test
    fun aCancelledSignInIsReportedThroughTheAppsWeChatApiAndTheEntryPageCloses() {
        manager.loginListener = AppInstallCleanApkTask.LoginListener { results.add(it) }
        val page = Robolectric.buildActivity(WXEntryActivity::class.java, respond(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get()
        assertTrue(page.isFinishing)
        assertEquals(listOf(2), results.map { it.status })
        // A cancel does not end the sign-in: the listener stays.
        assertNotNull(manager.loginListener)
    }

    @Test
    fun theFirstShareOfAProcessGoesThroughTheAppsWeChatApi() {
        manager.api = null
        ShadowLog.clear()
        EmojiShareTask(manager, null, "/e.gif", "t", "d", 0, null).run()
        ShadowLooper.idleMainLooper()
        // The API made for the share was handed the request (WeChat, not installed here, then refuses it).
        assertNotNull(manager.api)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") })
    }
}
