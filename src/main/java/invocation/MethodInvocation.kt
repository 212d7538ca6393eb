/*
 * Gives Retrofit's Invocation the name MethodInvocation in package invocation.
 */
package invocation

typealias MethodInvocation = retrofit2.Invocation
