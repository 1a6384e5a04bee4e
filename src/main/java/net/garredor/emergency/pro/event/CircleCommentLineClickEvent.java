/*
 * Bundles a CircleTalk with a CircleComment for EventBus; DynamicCircleActivity is indexed to
 * handle it on the main thread.
 */
package net.garredor.emergency.pro.event;

import net.garredor.emergency.pro.api.bean.CircleComment;
import net.garredor.emergency.pro.api.bean.CircleTalk;

public class CircleCommentLineClickEvent {
    private CircleTalk circleTalk;
    private CircleComment circleComment;

    /**
     * Either argument may be null, since nothing is checked; because subscribers get this same
     * instance, later setter calls change what they see.
     */
    public CircleCommentLineClickEvent(CircleTalk circleTalk, CircleComment circleComment) {
        this.circleTalk = circleTalk;
        this.circleComment = circleComment;
    }

    public CircleTalk getCircleTalk() {
        return circleTalk;
    }

    public void setCircleTalk(CircleTalk circleTalk) {
        this.circleTalk = circleTalk;
    }

    public CircleComment getCircleComment() {
        return circleComment;
    }

    public void setCircleComment(CircleComment circleComment) {
        this.circleComment = circleComment;
    }
}
