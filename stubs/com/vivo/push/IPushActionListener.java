// Stand-in for the vivo push SDK (com.vivo.push), which is not on any registry.
package com.vivo.push;

public interface IPushActionListener {
    /** state 0 means success. */
    void onStateChanged(int state);
}
