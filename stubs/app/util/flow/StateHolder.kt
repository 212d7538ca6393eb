// Stand-in: the holder AudioViewModel creates and never reads; its class is not in the recovered tree.
package app.util.flow

class StateHolder
