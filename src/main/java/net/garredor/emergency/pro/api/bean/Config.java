/*
 * Groups configuration values: two prices as doubles, an integer callReadyTime, two string lists
 * rescTypeEvent and rescTypeDaily, and a nested ConfigUrl. The class stores and returns these
 * values without checks, so a value never set stays 0 for numbers and null for the lists and
 * ConfigUrl.
 */
package net.garredor.emergency.pro.api.bean;

import java.util.List;

public class Config {
    private double callPrice;
    private int callReadyTime;
    /**
     * The getters return the stored list itself, so changes made through a returned list show up
     * in this Config.
     */
    private List<String> rescTypeEvent;
    private List<String> rescTypeDaily;
    private double upgradePrice;
    private ConfigUrl configUrl;

    public ConfigUrl getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(ConfigUrl configUrl) {
        this.configUrl = configUrl;
    }

    public double getUpgradePrice() {
        return upgradePrice;
    }

    public void setUpgradePrice(double upgradePrice) {
        this.upgradePrice = upgradePrice;
    }

    public double getCallPrice() {
        return callPrice;
    }

    public void setCallPrice(double callPrice) {
        this.callPrice = callPrice;
    }

    public int getCallReadyTime() {
        return callReadyTime;
    }

    public void setCallReadyTime(int callReadyTime) {
        this.callReadyTime = callReadyTime;
    }

    public List<String> getRescTypeEvent() {
        return rescTypeEvent;
    }

    public void setRescTypeEvent(List<String> rescTypeEvent) {
        this.rescTypeEvent = rescTypeEvent;
    }

    public List<String> getRescTypeDaily() {
        return rescTypeDaily;
    }

    public void setRescTypeDaily(List<String> rescTypeDaily) {
        this.rescTypeDaily = rescTypeDaily;
    }
}
