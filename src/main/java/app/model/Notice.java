/*
 * Holds a notice's content and date, read as text from a JSON object; a null object leaves both
 * null.
 */
package app.model;

import org.json.JSONObject;

public class Notice {

    public String getContent() {
        return content;
    }

    public String content;

    public String getDate() {
        return date;
    }

    public String date;


    public Notice(JSONObject json) {

        if (json == null){
            return;
        }
        this.content = json.optString("content");
        this.date = json.optString("date");

    }

}
