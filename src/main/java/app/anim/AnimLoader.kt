package app.anim

import app.ads.config.RemoteConfig
import app.console.crypto.ConfigStore
import picker.dialog.PickerState
import app.ui.lock.help.PrefsHolder
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.settings.service.Action
import androidx.fragment.app.Fragment
import kotlin.random.Random
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class AnimLoader(val owner: HandlerResolver.Descriptor) : HandlerFactory {

    override fun create(rule: RemoteConfig.ConfigRule, action: Action): Fragment? {
        try{
            val query = owner.build()
            // 获取配置列表
            val slots = ConfigStore.getConfig()?.tags?.slotRules
            if (slots.isNullOrEmpty()) {
                PrefsHolder.getPrefs().log(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 75))
                return null
            }
            val plan = slots[Random.nextInt(slots.size)]
            val delayMillis = plan.openDelay.toIntOrNull() ?: 5
            // 动画资源
            val lotteUrl = plan.lotteUrl?:""
            // 跳转地址
            val jumpUrl = plan.deepLinkUrl?:""
            if(lotteUrl.isEmpty()){
                PrefsHolder.getPrefs().log(O00O0000.o0oOoOo0(byteArrayOf(), 22))
                return null
            }
            val pickerState = PickerState(
                100, rule.isEnabled(), owner.source
            )
            pickerState.labelText = query.valueAt(1)
            pickerState.subtitleText = query.valueAt(2)
            pickerState.titleText = query.valueAt(3)
            pickerState.hintText = query.valueAt(4)
            pickerState.setHeader(query.appId)
            query.parseAndSign()
            pickerState.setFooter(query.signature)
            pickerState.extras = query.toMap()
            pickerState.dismissible = owner.dismissible
            pickerState.hint = lotteUrl
            pickerState.note = jumpUrl
            pickerState.flags = delayMillis
            return ScenesFragment.newInstance(pickerState, IntegerConsumer)
        }catch (exception: Exception){
            exception.printStackTrace()
        }
        return null
    }

    override fun configure(config: SceneConfig) {
        config.top = 17
        config.setBounds(0, 0, 0, 0)
        config.maxCount = 1
        config.cached = false
        config.enabled = true
    }
}
