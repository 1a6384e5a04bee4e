/*
 * Pairs a CallLog with an int position for EventBus; only EmergencyCallLogFragment is indexed to
 * receive it.
 */
package net.garredor.emergency.pro.event;

import net.garredor.emergency.pro.api.bean.CallLog;

public class CallLogCommentRemoveEvent {
    /**
     * Stored as given with no range check, so a negative or out-of-range value reaches the
     * subscriber unchanged.
     */
    private int position;
    private CallLog callLog;

    public CallLogCommentRemoveEvent(int position, CallLog callLog) {
        this.position = position;
        this.callLog = callLog;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public void setCallLog(CallLog callLog) {
        this.callLog = callLog;
    }
}
