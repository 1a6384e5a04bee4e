/*
 * Carries a CallLog over EventBus; EmergencyCallLogActivity and EmergencyCallLogFragment are both
 * indexed to receive it on the main thread.
 */
package net.garredor.emergency.pro.event;

import net.garredor.emergency.pro.api.bean.CallLog;

public class CallLogConfirmEvent {
    private CallLog callLog;

    public CallLogConfirmEvent(CallLog callLog) {
        this.callLog = callLog;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public void setCallLog(CallLog callLog) {
        this.callLog = callLog;
    }
}
