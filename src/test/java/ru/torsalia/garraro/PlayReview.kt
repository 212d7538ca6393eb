package ru.torsalia.garraro

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Google Play's in-app review where the device has no Play Store (Robolectric): the review library's own fake
 * manager answers, and each review flow shown is counted. A test takes it with `@Config(shadows = [PlayReview::class])`.
 */
@Implements(ReviewManagerFactory::class)
class PlayReview {
    companion object {
        var shown = 0

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
                shown++
                return super.launchReviewFlow(activity, info)
            }
        }
    }
}
