package composition

/** A composable lambda made outside composition (key, compiled block, tracked): see r1.c_2. */
typealias ComposableLambda = r1.c_2
