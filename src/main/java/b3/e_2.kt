package b3

/** Kotlin's NoWhenBranchMatchedException under its shrunk name. */
class e_2 : NoWhenBranchMatchedException()
