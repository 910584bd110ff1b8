// Stand-in for LoadSir (no registry serves it): a state view, given by its layout id.
package com.kingja.loadsir.callback

abstract class Callback {
    abstract fun onCreateView(): Int
}
