/*
 * Holds one comment, with its author's id, nickname and avatar, its text, a created string and an
 * optional reply target, and lets Android pass it between components as a Parcel. writeToParcel
 * writes the nine fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must change together.
 */
package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleComment implements Parcelable {
    private int commentId;
    private int accountId;
    private String accountNick;
    private String accountAvatar;
    private String commentInfo;
    private String created;
    private boolean toReply;
    private int toReplyId;
    private String toReplyNick;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so a change of order or type in one place shifts every later value.
     */
    protected CircleComment(Parcel in) {
        commentId = in.readInt();
        accountId = in.readInt();
        accountNick = in.readString();
        accountAvatar = in.readString();
        commentInfo = in.readString();
        created = in.readString();
        // The boolean travels as one byte, written as 1 for true and 0 for false, and any non-zero
        // byte reads back as true.
        toReply = in.readByte() != 0;
        toReplyId = in.readInt();
        toReplyNick = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * through createFromParcel and arrays through newArray.
     */
    public static final Creator<CircleComment> CREATOR = new Creator<CircleComment>() {
        @Override
        public CircleComment createFromParcel(Parcel in) {
            return new CircleComment(in);
        }

        @Override
        public CircleComment[] newArray(int size) {
            return new CircleComment[size];
        }
    };

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAccountNick() {
        return accountNick;
    }

    public void setAccountNick(String accountNick) {
        this.accountNick = accountNick;
    }

    public String getAccountAvatar() {
        return accountAvatar;
    }

    public void setAccountAvatar(String accountAvatar) {
        this.accountAvatar = accountAvatar;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isToReply() {
        return toReply;
    }

    public void setToReply(boolean toReply) {
        this.toReply = toReply;
    }

    public int getToReplyId() {
        return toReplyId;
    }

    public void setToReplyId(int toReplyId) {
        this.toReplyId = toReplyId;
    }

    public String getToReplyNick() {
        return toReplyNick;
    }

    public void setToReplyNick(String toReplyNick) {
        this.toReplyNick = toReplyNick;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentId);
        dest.writeInt(accountId);
        dest.writeString(accountNick);
        dest.writeString(accountAvatar);
        dest.writeString(commentInfo);
        dest.writeString(created);
        dest.writeByte((byte) (toReply ? 1 : 0));
        dest.writeInt(toReplyId);
        dest.writeString(toReplyNick);
    }
}
