/*
 * Lazily builds one Retrofit client for an XML service at a fixed base URL, using RxJava2 call
 * adapters and a cookie jar of its own. The instance is created on the first read of instance and
 * is reused afterwards.
 */
package welratec.trakzee.remote

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class LiveStreamingRetrofit {
    companion object {
        private const val BASE_URL = "http://203.0.113.10/"
        private const val NETWORK_CONNECT_TIME_OUT = 30L
        private const val NETWORK_READ_TIME_OUT = 60L
        private var SINGLETON_INSTANCE: Retrofit? = null
        val instance: Retrofit
            get() {
                if (SINGLETON_INSTANCE == null) {
                    SINGLETON_INSTANCE = Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy())))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(httpClient)
                        .build()
                }
                return SINGLETON_INSTANCE!!
            }

        /**
         * A new client is built on every read, but it is read only while the singleton is being
         * built.
         */
        private val httpClient: OkHttpClient
            get() {
                val httpClientBuilder = OkHttpClient.Builder()
                // The unit is minutes, so reads may wait up to 60 minutes, while connects give up
                // after 30 seconds.
                httpClientBuilder.readTimeout(NETWORK_READ_TIME_OUT, TimeUnit.MINUTES)
                httpClientBuilder.connectTimeout(NETWORK_CONNECT_TIME_OUT, TimeUnit.SECONDS)


                val cookieManager = CookieManager()
                httpClientBuilder.cookieJar(JavaNetCookieJar(cookieManager))

                return httpClientBuilder.build()
            }
    }
}
