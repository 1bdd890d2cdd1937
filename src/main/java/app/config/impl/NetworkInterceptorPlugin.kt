package app.config.impl

import app.media.model.Consumer
import okhttp3.OkHttpClient

/**
 * The config client's addition to the shared OkHttpClient set-up (ApiClientFactory.buildClient's hook).
 * Nothing in the tree says what it adds: the config client takes the shared set-up as it is.
 */
object NetworkInterceptorPlugin : Consumer<OkHttpClient.Builder> {
    override fun accept(value: OkHttpClient.Builder) {
    }
}
