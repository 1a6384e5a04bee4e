/*
 * Wraps a single boolean flag, openArea, which reads false until set.
 */
package net.garredor.emergency.pro.api.bean;

public class OpenArea {
    private boolean openArea;

    public boolean isOpenArea() {
        return openArea;
    }

    public void setOpenArea(boolean openArea) {
        this.openArea = openArea;
    }
}
