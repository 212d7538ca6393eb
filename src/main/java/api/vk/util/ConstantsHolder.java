/*
 * Holds one static LazyValue made by LazyFactory from a ComposeLambdaWrapper constructed with 5.
 */
package api.vk.util;

import app.dispatch.ComposeLambdaWrapper;

import app.util2.LazyFactory;

import core.LazyValue;

public abstract class ConstantsHolder {

    public static final LazyValue lazy = LazyFactory.create(new ComposeLambdaWrapper(5));
}
