/*
 * Converts API responses into Result values. A successful response with non-null data becomes
 * Result.Success, which the report variants wrap in ReportResponseWrapper. A null payload or a
 * failed call becomes Result.Error carrying the response message.
 */
@file:JvmName("ResultKt")

package welratec.trakzee.base

import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.remote.ReportApiWrapper
import welratec.trakzee.reports.ReportResponseWrapper

inline fun <T> ApiResponse<T>.toAPIResult(): Result<T> = if (isSuccess) {
    data?.let {
        Result.Success(it)
    } ?: kotlin.run {
        Result.Error(IllegalStateException(message))
    }
} else {
    // The exception type depends on the message: a null or empty message gives a plain Exception,
    // and any text gives IllegalStateException.
    if (message.isNullOrEmpty())
        Result.Error(Exception(message))
    else
        Result.Error(IllegalStateException(message))
}

inline fun <T> ApiResponse<T>.toReportResponse(): Result<ReportResponseWrapper> = if (isSuccess) {
    data?.let {
        Result.Success(ReportResponseWrapper(it))
    } ?: kotlin.run {
        Result.Error(IllegalStateException(message))
    }
} else {
    if (message.isNullOrEmpty())
        Result.Error(Exception(message))
    else
        Result.Error(IllegalStateException(message))
}

inline fun <T : Any> ReportApiWrapper<T?>.toReportResponse(): Result<ReportResponseWrapper> = if (isSuccess) {
    // For ReportApiWrapper the payload is data.dataRows, so an empty rows field counts as an error
    // even when isSuccess is true.
    data.dataRows?.let {
        Result.Success(ReportResponseWrapper(it))
    } ?: kotlin.run {
        Result.Error(IllegalStateException(message))
    }
} else {
    if (message.isEmpty())
        Result.Error(Exception(message))
    else
        Result.Error(IllegalStateException(message))
}

inline fun <T> ReportApiWrapper<T?>.toReportResult(): Result<T> = if (isSuccess) {
    data.dataRows?.let {
        Result.Success(it)
    } ?: kotlin.run {
        Result.Error(IllegalStateException(message))
    }
} else {
    // Every failure here becomes a plain Exception, whatever the message.
    Result.Error(Exception(message))
}
