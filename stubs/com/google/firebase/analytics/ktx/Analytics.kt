/*
 * Replacement for firebase-analytics-ktx (no registry here serves it), written for this app on the
 * served firebase-analytics: the Firebase.analytics property that the app reads, giving the
 * FirebaseAnalytics instance for the default FirebaseApp's context.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
