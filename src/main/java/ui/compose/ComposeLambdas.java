/*
 * Builds two shared composable lambdas once, each under a fixed key around a ComposeLambdaBody
 * singleton; menuContainer uses lambdaWithBody.
 */
package ui.compose;

import lambdas.ComposeLambda;

public abstract class ComposeLambdas {
    public static final ComposeLambda lambdaWithBody = new ComposeLambda(636288403, ComposeLambdaBody.ALL_NO_BODY, false);
    public static final ComposeLambda lambdaNoBody = new ComposeLambda(-1357803046, ComposeLambdaBody.ALL_WITH_BODY, false);
}
