package app.db;

import io.realm.RealmObject;

/**
 * Realm record of an ad that has already popped up once. Only the ad id is kept.
 */
public class HistoryRecord extends RealmObject {

    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
