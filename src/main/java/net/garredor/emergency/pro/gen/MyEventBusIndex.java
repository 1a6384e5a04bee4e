/*
 * Maps each subscriber class to a precomputed list of its EventBus handler methods, so EventBus
 * can register subscribers without scanning their methods by reflection. The static block fills
 * SUBSCRIBER_INDEX once at class load through putIndex, and getSubscriberInfo only reads it
 * afterwards. Every handler is named onEvent and entries differ only by event type, which is how
 * EventBus tells the overloads apart. EventBus uses this class only when it is added to its
 * builder with addIndex.
 */
package net.garredor.emergency.pro.gen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; a second putIndex for the same class would replace the first
     * entry rather than merge its methods.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to also check the subscriber's superclasses; the method
        // name and event type here must match a real handler, so renaming or retyping an onEvent
        // method needs this entry changed too.
        putIndex(new SimpleSubscriberInfo(net.garredor.emergency.pro.module.wode.EmergencyCallRecvLogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.CallConfirmEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.CallLogConfirmEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.CallLogCommentEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.CallLogConfirmEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.CallLogCommentRemoveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.CallLogCommentEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.garredor.emergency.pro.module.zixun.DynamicCircleActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.CircleCommentLineClickEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.AddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.AddressPickerEvent.class, ThreadMode.MAIN),
        }));

        // No ThreadMode is given, so this handler uses EventBus's default POSTING mode and runs on
        // whichever thread posts the event, unlike every other entry here.
        putIndex(new SimpleSubscriberInfo(net.garredor.emergency.pro.module.zixun.CircleListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.DangerCircleCntUpdateEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(net.garredor.emergency.pro.module.jiuhuquan.NavJiuHuQuan.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", net.garredor.emergency.pro.event.AddressEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed, which tells EventBus this index has no entry for
        // it.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
