// Stand-in for a shrunk observer callback class (ObserverDelegate kinds above 3); nothing in the build makes one.
package b2

abstract class l : (Any?) -> Any?
