/*
 * Wraps one boolean, pushState, which reads false until set.
 */
package net.garredor.emergency.pro.api.bean;

public class PushState {
    private boolean pushState;

    public boolean isPushState() {
        return pushState;
    }

    public void setPushState(boolean pushState) {
        this.pushState = pushState;
    }
}
