package app.functions;

/**
 * kotlin.jvm.functions.Function3 over Object, the shape of a compiled two-argument suspend lambda
 * (the third argument is the continuation).
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
