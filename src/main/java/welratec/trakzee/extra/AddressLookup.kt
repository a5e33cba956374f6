/*
 * Turns a latitude and longitude into readable address text with Android's Geocoder, using the
 * device's default locale. lookupAddress keeps only the first match and passes it to
 * getAddressAsString, which puts a newline after each address line. A thrown error or an empty
 * result leaves the text empty. AddressLookup.getAddress passes its arguments unchanged to
 * Utility.getLocationHyperLink.
 */
package welratec.trakzee.extra

import android.content.Context
import android.location.Address
import android.location.Geocoder

import java.util.Locale

fun lookupAddress(context: Context, latitude: Double, longitude: Double): String {
    var addressAsString = ""
    try {
        val geocoder = Geocoder(context, Locale.getDefault())
        // Asks for at most one match; the call blocks the calling thread until the geocoder
        // answers.
        val addresses = geocoder.getFromLocation(latitude, longitude, 1)
        if (!addresses.isNullOrEmpty()) {
            addressAsString = getAddressAsString(addresses[0])
        }
    } catch (e: Throwable) {
        // Geocoder failures fall back to an empty address
    }
    return addressAsString
}

fun getAddressAsString(address: Address): String {
    val strAddress = StringBuilder("")
    val maxAddressLineIndex = address.maxAddressLineIndex
    // An address with no lines reports -1 here, so the result is empty. With index 1 the result is
    // "line0\nline1\n", trailing newline included.
    if (maxAddressLineIndex >= 0) {
        var i = 0
        while (true) {
            val addressLine = address.getAddressLine(i)
            strAddress.append(addressLine).append("\n")
            if (i == maxAddressLineIndex) {
                break
            }
            i++
        }
    }
    return strAddress.toString()
}

/**
 * Address cells of the table reports.
 */
object AddressLookup {

    /**
     * The map link of a location cell, as Utility.getLocationHyperLink builds it.
     */
    fun getAddress(location: String, latitude: Double, longitude: Double): String =
        Utility.getLocationHyperLink(location, latitude, longitude)
}
