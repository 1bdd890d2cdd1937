package app.trigger.bat

import app.scenes.log.Logger
import app.text.codec.CountLimitRecorder
import app.util.text.TextDecoder
import common.text.StringDecoder

// BAT 计数器，由 BatEnv.batSettings 延迟创建
internal fun createBatRecorder(): CountLimitRecorder =
    CountLimitRecorder(BatEnv.BatConfig(), BatEnv.BatStorageKeys(), Logger(StringDecoder.decode(byteArrayOf(), 50)))

// PC 计数器，由 BatEnv.pcSettings 延迟创建
internal fun createPcRecorder(): CountLimitRecorder =
    CountLimitRecorder(BatEnv.PcConfig(), BatEnv.PcStorageKeys(), Logger(TextDecoder.decode(byteArrayOf(), 51)))
