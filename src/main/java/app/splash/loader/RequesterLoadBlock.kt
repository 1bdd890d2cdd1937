package app.splash.loader

import app.common.ad.event.AdEventBus
import app.media.model.Consumer
import app.media.model.Slot
import app.navigation.router.ActivityRouter
import app.ui.element.Element2
import app.ui.model.KeyedValue
import app.ui.model.element.ElementKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The splash ad's load: asks the ad router to load the requester's placement ([ActivityRouter.matches] queues the
 * load) and posts its answer to the ad event bus's state event: code 0 when it loaded, 1 (with the router's
 * message) when it did not.
 */
class RequesterLoadBlock(
    private val requester: AdRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val placement = requester.placement
        AdLog.instance.logger().info("load $placement")
        ActivityRouter.instance.matches(placement, object : Consumer<KeyedValue<Element2>> {
            override fun accept(value: KeyedValue<Element2>) {
                when (value.kind) {
                    ElementKind.LOADED -> AdEventBus.get().stateEvent.postValue(Slot(0, value.key, value.value))
                    ElementKind.DEFAULT, ElementKind.FAILED, ElementKind.ERROR ->
                        AdEventBus.get().stateEvent.postValue(Slot(1, value.key, value.value))
                    else -> {}
                }
            }
        })
    }
}
