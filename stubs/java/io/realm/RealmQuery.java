// Stand-in for io.realm.RealmQuery: field conditions turned into a parameterised SQLite query over
// the model's table.
package io.realm;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * findAll reads the matching rows once into a fixed list, unlike Realm, whose RealmResults are
 * live and update as the data changes.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final StringBuilder selection = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Realm.field(clazz, fieldName);
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        if (value == null) {
            selection.append('"').append(fieldName).append("\" IS NULL");
        } else {
            selection.append('"').append(fieldName).append("\" = ?");
            args.add(value);
        }
        return this;
    }

    public RealmResults<E> findAll() {
        String table = realm.table(clazz);
        List<E> records = new ArrayList<>();
        Cursor cursor = realm.db.query('"' + table + '"', null,
                selection.length() == 0 ? null : selection.toString(), args.toArray(new String[0]),
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                records.add(Realm.read(clazz, cursor));
            }
        } finally {
            cursor.close();
        }
        return new RealmResults<>(records);
    }
}
