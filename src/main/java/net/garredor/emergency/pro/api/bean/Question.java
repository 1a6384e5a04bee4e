package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * A quiz question. options are the choices in order, named A, B, C... by their place; answer is
 * the name of the right one and explain the text shown with it. checked is the choice the user
 * made, null until then.
 */
public class Question implements Parcelable {
    private int id;
    private String title;
    private List<String> options;
    private String answer;
    private String explain;
    private String checked;

    protected Question(Parcel in) {
        id = in.readInt();
        title = in.readString();
        options = in.createStringArrayList();
        answer = in.readString();
        explain = in.readString();
        checked = in.readString();
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplain() {
        return explain;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    /**
     * The answer as the server takes it, {"id":id,"answer":checked}; null while nothing is
     * checked.
     */
    public JsonObject getCheckedAnswer() {
        if (checked == null) return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("answer", checked);
        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeStringList(options);
        dest.writeString(answer);
        dest.writeString(explain);
        dest.writeString(checked);
    }
}
