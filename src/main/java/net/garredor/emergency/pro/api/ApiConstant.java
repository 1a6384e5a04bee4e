/*
 * Collects the integer codes the client shares with the server: result codes, paging defaults,
 * user roles and verification, sex, call, ack and event states, push targets and the SMS resend
 * interval.
 */
package net.garredor.emergency.pro.api;

public class ApiConstant {

    public static final int ERR_OK = 0;
    public static final int ERR_401 = 401;

    /**
     * Pages count from 1, as the list endpoints in ApiService document; PAGE_SIZE is the matching
     * pagesize argument.
     */
    public static final int PAGE_START = 1;
    public static final int PAGE_SIZE = 15;

    // -------------------------------------------
    // 用户：救援者
    public static final int USER_NORMAL = 0;
    public static final int USER_SAVER = 1;

    // 确认：救援者
    public static final int AUTH_WAIT = 0;
    public static final int AUTH_PASS = 1;

    // 性别
    public static final int SEX_FEMALE = 0;
    public static final int SEX_MALE = 1;
    public static final int SEX_UNKNOWN = 2;

    // 救援进度(call)
    public static final int DANGER_STATE_ALL = -1;
    /**
     * These values match callList's state query: -1 returns every state, 0 alarm succeeded, 1 in
     * progress, 2 handled.
     */
    public static final int DANGER_STATE_INIT = 0;
    public static final int DANGER_STATE_DOING = 1;
    public static final int DANGER_STATE_DONE = 2;

    // 应答状态(ack)
    public static final int ACK_ING = 0;
    /**
     * Match ackList's state query, where 0 means still in progress and 1 finished.
     */
    public static final int ACK_DONE = 1;

    // 求救单详细状态(event)
    public static final int LOG_DOING = 1;
    public static final int LOG_WAIT_COMMENT = 2;
    public static final int LOG_DONE = 3;

    // 当前事件类型
    public static final int EVENT_NONE = -1;
    public static final int EVENT_PERSONAL = 0;
    public static final int EVENT_PUBLIC = 1;

    // 公共事件主对我方状态
    public static final int PUSH_EMERGENCY_TO_CALLER = 2;
    public static final int PUSH_EMERGENCY_TO_SAVER = 1;

    // 公共事件状态
    public static final int PUBLIC_EVENT_ING = 1;
    public static final int PUBLIC_EVENT_CLOSE = 2;
    public static final int PUBLIC_EVENT_SPREADED = 3;

    // 设备
    public static final int DEVICE_TYPE_ANDROID = 0;

    // -------------------------------------------
    // 通用事件状态：求救来源的状态
    // 0：初始状态，1：已应答，2：求救者完成确认，-2：已关闭，3：已完成
    public static final int STATE_INIT = 0;
    public static final int STATE_ACK = 1;
    public static final int STATE_CONFIRM = 2;
    /**
     * Closed is -2, outside the ascending 0 to 4 run of the other states, so a check like state >=
     * STATE_INIT excludes it.
     */
    public static final int STATE_CLOSED = -2;
    public static final int STATE_DONE = 3;
    public static final int STATE_SPREAD = 4;
    public static final int CALL_ING = 1;
    public static final int CALL_COMMENT = 2;
    public static final int CALL_DONE = 3;

    // -------------------------------------------------
    // 验证码发送的时间间隔
    public static final long SMS_INTERVAL = 60;

}
