/*
 * Contract for switching the app's push service on and off.
 */
package net.garredor.emergency.pro.push;

public interface IMyPushService {

    /**
     * 开启推送服务。
     */
    void turnOn();

    /**
     * 关闭推送服务。
     */
    void turnOff();
}
