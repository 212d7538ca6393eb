/*
 * Adapts three kinds of test to java.util.function.Predicate: kind 0 calls a LambdaDispatcher,
 * kind 1 calls a FilterLambda, and any other kind compares a stored string with the argument's
 * cacheKey. and, or and negate use the default implementations from Predicate$_CC for every kind.
 */
package app.ui3;

import app.function.LambdaDispatcher;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate {
    public final int kind;
    public final Object delegate;

    public PredicateWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object apply) {
        switch (this.kind) {
            case 0:
                // The Boolean result is unboxed on return, so a null result from the delegate
                // throws NullPointerException.
                Boolean invoke = (Boolean) ((LambdaDispatcher) this.delegate).invoke(apply);
                return invoke;

            case 1:
                Boolean invoke1 = (Boolean) ((FilterLambda) this.delegate).invoke(apply);
                return invoke1;

            default:
                ho.c_2 arg = (ho.c_2) apply;
                Object delegate = this.delegate;
                String cacheKey = arg.cacheKey();
                // The stored string is the receiver of equals, so a null cacheKey gives false
                // rather than an exception.
                return ((String) delegate).equals(cacheKey);
        }
    }
}
