package net.garredor.emergency.pro.api.bean;

/**
 * Whether a race is open now.
 */
public class RaceExist {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
