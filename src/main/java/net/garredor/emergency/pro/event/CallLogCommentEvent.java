/*
 * Carries a CallLog over EventBus to EmergencyCallLogActivity and EmergencyCallLogFragment, both
 * indexed for main-thread delivery; the setter can swap it.
 */
package net.garredor.emergency.pro.event;

import net.garredor.emergency.pro.api.bean.CallLog;

public class CallLogCommentEvent {
    private CallLog callLog;

    public CallLogCommentEvent(CallLog callLog) {
        this.callLog = callLog;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public void setCallLog(CallLog callLog) {
        this.callLog = callLog;
    }
}
