/*
 * Lazily builds a Retrofit client against a fixed mock base URL, with Gson and SimpleXml
 * converters and RxJava2 adapters but no interceptors or cookie jar. Its requests therefore carry
 * none of the session parameters that MyRetrofit adds.
 */
package welratec.trakzee.remote

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class MyRetrofitDebug {
    companion object {
        private var SINGLETON_INSTANCE: Retrofit? = null

        private const val NETWORK_CONNECT_TIME_OUT = 30L
        private const val NETWORK_READ_TIME_OUT = 60L

        /**
         * A fresh client is built per read, and only the first access of instance reads it.
         */
        private val httpClient: OkHttpClient
            get() {
                val httpClientBuilder = OkHttpClient.Builder()
                // The timeout units differ: reads allow 60 minutes, connects 30 seconds.
                httpClientBuilder.readTimeout(NETWORK_READ_TIME_OUT, TimeUnit.MINUTES)
                httpClientBuilder.connectTimeout(NETWORK_CONNECT_TIME_OUT, TimeUnit.SECONDS)

                return httpClientBuilder.build()
            }
        val instance: Retrofit
            get() {
                // The instance is built on first access and reused afterwards; nothing here clears
                // it.
                if (SINGLETON_INSTANCE == null) {
                    SINGLETON_INSTANCE = Retrofit.Builder()
                        .baseUrl("https://run.mocky.io/v3/")
                        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                        .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy())))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(httpClient)
                        .build()
                }
                return SINGLETON_INSTANCE!!
            }
    }
}
