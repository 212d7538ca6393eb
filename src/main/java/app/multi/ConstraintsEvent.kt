package app.multi

/** WorkManager's work spec, whose constraints changed (WorkRequestInfo holds one as its workSpec). */
typealias ConstraintsEvent = androidx.work.impl.model.WorkSpec
