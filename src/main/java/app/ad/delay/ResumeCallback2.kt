/*
 * Connects a fragment result callback to a suspended coroutine. On accept it registers a one-entry
 * asset map for the owner's scene, then resumes the continuation with the received Boolean, which
 * may be null.
 */
package app.ad.delay

import app.crypto.StringDecryptor
import app.media.model.BiConsumer
import app.media.util.AnimationCache
import androidx.fragment.app.Fragment as DispatchKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback2(val owner: SceneFragment, val continuation: Continuation<Boolean?>) : BiConsumer<DispatchKey, Boolean?> {
    override fun accept(t: DispatchKey?, u: Boolean?) {
        AnimationCache.registerAssets(owner.viewModel.getScene().sceneId, mapOf(StringDecryptor.decrypt2(byteArrayOf(), 205) to StringDecryptor.decrypt2(byteArrayOf(), 163)))
        // A continuation can be resumed only once, so each instance must be accepted at most once.
        continuation.resume(u)
    }
}
