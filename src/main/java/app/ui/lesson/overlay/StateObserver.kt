/*
 * Reacts to KeyedValue updates according to the ordinal of their kind. Ordinal 3 clears one cached
 * animation asset. Ordinal 4 clears another and turns off loading when the host is a
 * LoadingActivity. Every other kind is ignored.
 */
package app.ui.lesson.overlay

import app.crypto.StringDecryptor
import app.loading.LoadingActivity
import app.media.model.Consumer
import app.media.util.AnimationCache
import app.ui.model.KeyedValue

class StateObserver<T>(
    @JvmField val fragment: EmptyScreenFragment,
) : Consumer<T> {
    override fun accept(value: T) {
        // Dispatch uses the ordinal position, so reordering the enum's constants changes which
        // branch runs.
        when ((value as KeyedValue<*>).kind.ordinal) {
            3 -> {
                // XOR-chain decode of the asset name
                val bytes = ByteArray(19)
                // Going from index 18 down to 1 means each byte is combined with its predecessor's
                // value from before this pass.
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (246 xor bytes[0].toInt()).toByte()
                AnimationCache
                    .clearAsset(
                        String(bytes, Charsets.UTF_8),
                    )
            }

            4 -> {
                AnimationCache.clearAsset(StringDecryptor.decrypt(byteArrayOf(), 122))

                val activity = fragment.activity
                // A null activity, or any activity that is not a LoadingActivity, skips
                // setLoading.
                if (activity is LoadingActivity) {
                    activity.setLoading(false)
                }
            }

            else -> {
            }
        }
    }
}
