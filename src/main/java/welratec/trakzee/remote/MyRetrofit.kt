/*
 * Holds the main Retrofit client, built once from the first caller's base URL, user id and project
 * id, and reused until resetSession or setDefaultUrl clears it. Every request passes through an
 * interceptor that appends identifying query parameters and session headers, then through
 * UnauthorizedInterceptor and the OutsideHosts interceptor. Cookies live in a jar that is kept
 * across rebuilds unless resetSession drops it too.
 */
package welratec.trakzee.remote

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication

class MyRetrofit {
    companion object {
        private const val NETWORK_CONNECT_TIME_OUT = 60L
        private const val NETWORK_READ_TIME_OUT = 60L
        private var SINGLETON_INSTANCE: Retrofit? = null
        private const val USER_ID_JSON_KEY = "UserId"
        private const val PROJECT_ID_JSON_KEY = "ProjectId"
        private const val PACKAGE_NAME = "PackageName"
        private const val DEVICE_TYPE = "devicetype"
        private const val VERSION_INFO = "VersionInfo"
        private const val HEADER_ACCESS_TOKEN = "SingleUserLoginToken"
        private const val HEADER_IS_NEW_APP = "isNewApp"
        private var cookieHandler: JavaNetCookieJar? = null
        /**
         * The arguments matter only when no instance exists; a later call with a different base
         * URL or different ids gets the old client back.
         */
        fun getInstance(baseUrl: String, userId: Int, projectId: Int): Retrofit {
            synchronized(MyRetrofit::class.java) {
                if (SINGLETON_INSTANCE == null) {
                    SINGLETON_INSTANCE = Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                        .addConverterFactory(
                            SimpleXmlConverterFactory.createNonStrict(
                                Persister(
                                    AnnotationStrategy()
                                )
                            )
                        )
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(
                            getHttpClient(
                                userId,
                                projectId
                            )
                        )
                        .build()
                }
            }
            return SINGLETON_INSTANCE!!
        }

        private fun getHttpClient(userId: Int, projectId: Int): OkHttpClient {
            val httpClientBuilder = OkHttpClient.Builder()
            httpClientBuilder.readTimeout(NETWORK_READ_TIME_OUT, TimeUnit.MINUTES)
            httpClientBuilder.connectTimeout(NETWORK_CONNECT_TIME_OUT, TimeUnit.SECONDS)

            /********* Session cookies are kept in a shared cookie jar *******/
            if (cookieHandler == null) cookieHandler = JavaNetCookieJar(CookieManager())
            // The jar outlives setDefaultUrl, so a rebuilt client keeps the same session cookies.
            httpClientBuilder.cookieJar(cookieHandler!!)
            // OkHttp runs application interceptors in the order added, so the two interceptors
            // added after this one see the appended query parameters and headers.
            httpClientBuilder.addInterceptor(getDefaultParameterInterceptor(userId, projectId))
            httpClientBuilder.addInterceptor(UnauthorizedInterceptor())
            httpClientBuilder.addInterceptor(OutsideHosts.interceptor())
            // With no cache set, every call goes to the network.
            httpClientBuilder.cache(null)

            return httpClientBuilder.build()
        }

        private fun getDefaultParameterInterceptor(userId: Int, projectId: Int): Interceptor {
            return Interceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                val newRequestBuilder = request.newBuilder()
                // Example: with userId 5 and projectId 7, a request gains UserId=5 and
                // ProjectId=7, plus the fixed package name, devicetype=android and the fixed
                // version string.
                val httpUrl = request.url.newBuilder()
                    .addQueryParameter(USER_ID_JSON_KEY, userId.toString())
                    .addQueryParameter(PROJECT_ID_JSON_KEY, projectId.toString())
                    .addQueryParameter(PACKAGE_NAME, "com.welratec.trakzee")
                    .addQueryParameter(DEVICE_TYPE, "android")
                    .addQueryParameter(VERSION_INFO, "2.46.0")
                    .build()

                // Add a single Header in Request Header
                newRequestBuilder.addHeader(
                    HEADER_ACCESS_TOKEN,
                    SessionHelper.getInstance(VTSApplication.getInstance()!!).accessToken
                )
                newRequestBuilder.addHeader(
                    HEADER_IS_NEW_APP,
                    "true"
                )
                chain.proceed(newRequestBuilder.url(httpUrl).build())
            }
        }


        /********* Access-Token: clear cookie from OKHttp3 *******/
        fun resetSession() {
            // Both are cleared, so the next getInstance builds a fresh client with a new, empty
            // cookie jar.
            SINGLETON_INSTANCE = null
            cookieHandler = null
        }
        /**
         * Drops the cached instance so the next getInstance call builds it again
         */
        fun setDefaultUrl() {
            // Unlike resetSession, this keeps the cookie jar.
            SINGLETON_INSTANCE = null
        }

    }
}
