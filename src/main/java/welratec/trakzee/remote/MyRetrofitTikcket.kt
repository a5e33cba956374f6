/*
 * Builds one Retrofit client for a fixed external API base URL, whose requests carry a bearer
 * token from the hubspotApiKey constant. Unlike MyRetrofit, it adds no user or project parameters
 * and sets no cookie jar, and its OutsideHosts interceptor is created with a null argument.
 */
package welratec.trakzee.remote

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class MyRetrofitTikcket {
    companion object {
        private var SINGLETON_INSTANCE: Retrofit? = null

        private const val NETWORK_CONNECT_TIME_OUT = 30L
        private const val NETWORK_READ_TIME_OUT = 60L
        /**
         * This value is sent as is in the Authorization header of every request from this client.
         */
        private const val hubspotApiKey = "YOUR_HUBSPOT_ACCESS_TOKEN"

        private fun getHttpClient(): OkHttpClient {
            val httpClientBuilder = OkHttpClient.Builder()
            httpClientBuilder.readTimeout(NETWORK_READ_TIME_OUT, TimeUnit.MINUTES)
            // The read timeout is 60 minutes because of the minutes unit, while the connect
            // timeout is 30 seconds.
            httpClientBuilder.connectTimeout(NETWORK_CONNECT_TIME_OUT, TimeUnit.SECONDS)

            /********* set authorization header on every request *******/
            httpClientBuilder.addInterceptor(getDefaultParameterInterceptor())
            // Added after the header interceptor, so it sees requests that already carry
            // Authorization.
            httpClientBuilder.addInterceptor(OutsideHosts.interceptor(null))

            return httpClientBuilder.build()
        }

        private fun getDefaultParameterInterceptor(): Interceptor {
            return Interceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                val newRequestBuilder = request.newBuilder()
                // The URL is rebuilt unchanged, so only the header differs from the incoming
                // request.
                val httpUrl: HttpUrl = request.url.newBuilder()
                    .build()

                // Add a single Header in Request Header
                newRequestBuilder.addHeader(
                    "Authorization",
                    "Bearer $hubspotApiKey"
                )
                chain.proceed(newRequestBuilder.url(httpUrl).build())
            }
        }

        /**
         * Builds the client on the first call and returns the same instance afterwards; nothing
         * here resets it, so the token stays fixed for the process.
         */
        fun getInstance(): Retrofit {
                if (SINGLETON_INSTANCE == null) {
                    SINGLETON_INSTANCE = Retrofit.Builder()
                        .baseUrl("https://api.hubapi.com/")
                        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                        .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy())))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(getHttpClient())
                        .build()
                }
                return SINGLETON_INSTANCE!!
            }
    }
}
