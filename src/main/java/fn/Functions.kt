package fn

/** Kotlin's function types Function0 to Function3, with arguments and result of any type. */
typealias Func0 = () -> Any?

typealias Func1 = (Any?) -> Any?

typealias Func2 = (Any?, Any?) -> Any?

typealias Func3 = (Any?, Any?, Any?) -> Any?
