/*
 * Carries a CallLog over EventBus; EmergencyCallRecvLogFragment is indexed to handle it on the
 * main thread.
 */
package net.garredor.emergency.pro.event;

import net.garredor.emergency.pro.api.bean.CallLog;

public class CallConfirmEvent {
    private CallLog callLog;
    public CallConfirmEvent(CallLog callLog) {
        this.callLog =callLog;
    }

    public CallLog getCallLog() {
        return callLog;
    }
}
