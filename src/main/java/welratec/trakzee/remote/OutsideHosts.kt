package welratec.trakzee.remote

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The outside services the app calls at fixed hosts: the company's ticket id
 * (ApiConstant.GET_HUBSPOT_ID), the ticket API (MyRetrofitTikcket), place search
 * (ApiConstant.SEARCH_PLACE_BASE_URL, SEARCH_PLACE_COORDINATE_BASE_URL), routing
 * (FindNearByFragment) and the dash cams' streaming host (DashCamVideoActivity). The system property [PROPERTY], a URL such as "http://127.0.0.1:8080/",
 * sends them all to that server instead, at the same paths; without it they go to the hosts in
 * the code.
 */
object OutsideHosts {
    /**
     * Reading this constant does not initialize the object, but calling interceptor does. That
     * builds fixedHosts, and toHttpUrl throws there if one of the constants is not an absolute
     * http or https URL.
     */
    const val PROPERTY = "trakzee.outside.url"

    /** The hosts of the fixed addresses the tracking server's client calls besides the server. */
    private val fixedHosts = listOf(
        ApiConstant.GET_HUBSPOT_ID,
        ApiConstant.SEARCH_PLACE_BASE_URL,
        ApiConstant.SEARCH_PLACE_COORDINATE_BASE_URL
    ).map { it.toHttpUrl().host }.toSet() + "streaming1.stream-host.example"

    /**
     * Sends a request for one of [hosts] (any host when null, for a client that calls only an
     * outside service) to the server the property names.
     */
    fun interceptor(hosts: Set<String>? = fixedHosts) = Interceptor { chain ->
        val request = chain.request()
        // Read on each request, so setting or clearing the property takes effect without
        // rebuilding the client. A value that does not parse gives null and leaves every request
        // untouched.
        val server = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
        if (server == null || (hosts != null && request.url.host !in hosts)) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
