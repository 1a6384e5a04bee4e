/*
 * Holds one post with its text, author, type, state, two counters and three nested lists of
 * comments, praises and pictures, and moves it across Android components as a Parcel.
 * writeToParcel and the Parcel constructor use the same field order, with each list written and
 * read as a typed list through its element class's CREATOR. appendPraise and appendComment grow a
 * list and raise its counter together, but the counters are separate fields that setters can
 * change alone, so they match the list sizes only if they were set that way.
 */
package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CircleTalk implements Parcelable {

    private int talkId;
    private String info;
    private int accountId;
    private String accountNick;
    private String accountAvatar;
    private int typeId;
    private String created;
    private int state;
    private int praiseCnt;
    private int commentCnt;
    private List<CircleComment> comments;
    private List<CirclePraise> praises;
    private List<CirclePic> pics;
    private boolean video;

    /**
     * Field order here mirrors writeToParcel; a new field has to go in at the same position in
     * both.
     */
    protected CircleTalk(Parcel in) {
        talkId = in.readInt();
        info = in.readString();
        accountId = in.readInt();
        accountNick = in.readString();
        accountAvatar = in.readString();
        typeId = in.readInt();
        created = in.readString();
        state = in.readInt();
        praiseCnt = in.readInt();
        commentCnt = in.readInt();
        // createTypedArrayList rebuilds each list with the element class's CREATOR; a list written
        // as null comes back as null, which is why the append methods check for null.
        comments = in.createTypedArrayList(CircleComment.CREATOR);
        praises = in.createTypedArrayList(CirclePraise.CREATOR);
        pics = in.createTypedArrayList(CirclePic.CREATOR);
        video = in.readByte() != 0;
    }

    public static final Creator<CircleTalk> CREATOR = new Creator<CircleTalk>() {
        @Override
        public CircleTalk createFromParcel(Parcel in) {
            return new CircleTalk(in);
        }

        @Override
        public CircleTalk[] newArray(int size) {
            return new CircleTalk[size];
        }
    };

    /**
     * Returns 0 since no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds one praise and raises praiseCnt by one, creating the list first if none was set or the
     * Parcel held a null list. Adding the same object twice stores it twice and adds 2 to the
     * count.
     */
    public void appendPraise(CirclePraise data) {
        if (praises == null) {
            praises = new ArrayList<>();
        }
        praises.add(data);
        praiseCnt++;
    }

    /**
     * Follows the same steps as appendPraise for comments, so a post with commentCnt 3 reports 4
     * after one call, whatever the list held before.
     */
    public void appendComment(CircleComment data) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.add(data);
        commentCnt++;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public List<CircleComment> getComments() {
        return comments;
    }

    public void setComments(List<CircleComment> comments) {
        this.comments = comments;
    }

    public List<CirclePraise> getPraises() {
        return praises;
    }

    public void setPraises(List<CirclePraise> praises) {
        this.praises = praises;
    }

    public List<CirclePic> getPics() {
        return pics;
    }

    public void setPics(List<CirclePic> pics) {
        this.pics = pics;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(talkId);
        dest.writeString(info);
        dest.writeInt(accountId);
        dest.writeString(accountNick);
        dest.writeString(accountAvatar);
        dest.writeInt(typeId);
        dest.writeString(created);
        dest.writeInt(state);
        dest.writeInt(praiseCnt);
        dest.writeInt(commentCnt);
        // Each list goes out through writeTypedList, which writes every element with its own
        // writeToParcel; the order here must stay matched to the Parcel constructor.
        dest.writeTypedList(comments);
        dest.writeTypedList(praises);
        dest.writeTypedList(pics);
        dest.writeByte((byte) (video ? 1 : 0));
    }
}
