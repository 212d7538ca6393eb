package h

import android.content.Intent
import androidx.activity.result.ActivityResult

/** activity's ActivityResult; [c] is its data intent. */
typealias a_2 = ActivityResult

val ActivityResult.c: Intent? get() = data
