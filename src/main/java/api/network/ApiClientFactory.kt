/*
 * Builds OkHttp clients and Retrofit services for network calls. Every client shares one
 * dispatcher and one disk cache, connects without a proxy, sets a user-agent header and logs full
 * request and response bodies. The caller's configure hook runs after these defaults, so it can
 * override them. createService wraps such a client in Retrofit with Gson conversion, RxJava3 calls
 * subscribed on the io scheduler, and coroutine Deferred calls.
 */
package api.network

import android.os.Build

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import app.config2.ServerSettings
import app.storage.AppContext
import app.storage.NameHolder
import app.media.model.Consumer
import com.common.strings.builder.StringAppender
import com.common.text.codec.core.StringDecoder

import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

import secure.text.codec.bytes.ByteText

import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.logging.HttpLoggingInterceptor

object ApiClientFactory {
	/** Callers reach the object as `ApiClientFactory.instance`. */
	val instance: ApiClientFactory
		get() = this

	/**
	 * Created once, on first use; every client shares it, so all of them draw on one pool of
	 * request slots.
	 */
	private val dispatcher: Dispatcher by lazy(DispatcherFactory)

	// One cache for every client: its directory is shared, and two caches on one directory would spoil its journal.
	private val cache: Cache by lazy {
		val cacheDir = File(AppContext.getContext().cacheDir, StringDecoder.decode(byteArrayOf(), 181))
		// Size limit is 10 * 1024 * 1024 = 10,485,760 bytes.
		Cache(cacheDir, (10 * 1024 * 1024).toLong())
	}

	init {
		ByteText.decode(byteArrayOf(), 198)
	}

	fun buildClient(configure: Consumer<OkHttpClient.Builder>?): OkHttpClient {
		val builder = OkHttpClient.Builder()
		builder.dispatcher(dispatcher)
		builder.proxySelector(NoProxySelector())
		builder.cache(cache)
		// Header value is a fixed prefix, then the device SDK level, then ';'.
		val ua = StringAppender.append(StringBuilder()
				.append(ByteText.decode(byteArrayOf(), 197)),
				Build.VERSION.SDK_INT, ';')
		builder.addInterceptor(HeaderInterceptor(ua))
		// Connecting fails after 10 seconds, while long uploads and downloads get 300 seconds per
		// read or write.
		builder.connectTimeout(10, TimeUnit.SECONDS)
		builder.writeTimeout(300, TimeUnit.SECONDS)
		builder.readTimeout(300, TimeUnit.SECONDS)
		builder.retryOnConnectionFailure(true)
		// Added after the header interceptor, so it logs requests with the user-agent already set.
		val logger = HttpLoggingInterceptor(HttpLogger())
		logger.level = HttpLoggingInterceptor.Level.BODY
		builder.addInterceptor(logger)
		// A null hook keeps the defaults unchanged.
		configure?.accept(builder)
		return builder.build()
	}

	fun <T> createService(baseUrl: String, service: Class<T>, configure: Consumer<OkHttpClient.Builder>?): T {
		val client = buildClient(configure)
		// Retrofit tries call adapters in the order added: Rx return types match RxJava3, and
		// Deferred falls through to the coroutine adapter.
		val retrofit = Retrofit.Builder()
				.client(client)
				.baseUrl(ServerSettings.baseUrl(baseUrl))
				.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(CoroutineCallAdapterFactory())
				.build()
		return retrofit.create(service)
	}

	internal object DispatcherFactory : (() -> Dispatcher) {
		override fun invoke(): Dispatcher = Dispatcher()
	}

	internal class HeaderInterceptor(
			private val userAgent: String
	) : Interceptor {
		@Throws(IOException::class)
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request()
			// An empty user agent sends the request unchanged.
			return if (userAgent.isNotEmpty()) {
				chain.proceed(request.newBuilder()
						.header(ByteText.decode(byteArrayOf(), 206), userAgent)
						.method(request.method, request.body)
						.build())
			} else chain.proceed(request)
		}
	}

	// Connects directly, bypassing any system proxy.
	internal class NoProxySelector : ProxySelector() {
		override fun select(uri: URI?): List<Proxy> = listOf(Proxy.NO_PROXY)
		override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) = Unit
	}

	internal class HttpLogger : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			// Each log line goes to NameHolder.log under one fixed tag.
			NameHolder.log(ByteText.decode(byteArrayOf(), 23), message)
		}
	}
}
