// Stand-in for Google Play's in-app review (not on the class path): the review flow is asked for and shown by Play, which this device lacks; the flow's request fails.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The review flow's handle. */
class ReviewInfo

/** Asks Google Play for the review flow; without Play the request fails. */
class ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forException(IllegalStateException("Google Play is not available"))

    fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> = Tasks.forResult(null)
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}
