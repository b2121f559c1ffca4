// Stand-in for io.realm.Realm: the default Realm kept as a small SQLite database in the app's
// databases folder. Each model class is a table with one column per field; objects made with
// createObject are written when the transaction commits.
package io.realm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike Realm, which keeps data in its own file format with a schema generated at compile time,
 * this stub stores rows in SQLite and makes each table by reflection the first time its model
 * class is used.
 */
public class Realm implements Closeable {

    private static Context appContext;
    private static SQLiteOpenHelper helper;

    final SQLiteDatabase db;
    private final Set<String> tables = new HashSet<>();
    private final List<RealmObject> created = new ArrayList<>();
    private boolean inTransaction;

    private Realm(SQLiteDatabase db) {
        this.db = db;
    }

    /** Called once, from the Application, before the first getDefaultInstance. */
    public static synchronized void init(Context context) {
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            helper = new SQLiteOpenHelper(appContext, "default.realm.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are made when a model class is first used.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    /**
     * Each call opens a new instance, and nothing checks the calling thread; Realm instead hands
     * out a cached, reference-counted instance per thread and throws when an instance is used from
     * another thread.
     */
    public static synchronized Realm getDefaultInstance() {
        if (helper == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(helper.getWritableDatabase());
    }

    public void beginTransaction() {
        db.beginTransaction();
        inTransaction = true;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        table(clazz);
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            created.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a transaction.");
        }
        try {
            for (RealmObject object : created) {
                db.insertOrThrow('"' + table(object.getClass()) + '"', null, values(object));
            }
            db.setTransactionSuccessful();
        } finally {
            created.clear();
            inTransaction = false;
            db.endTransaction();
        }
    }

    /** A transaction still open is dropped, with the objects created in it. */
    @Override
    public void close() {
        if (inTransaction) {
            created.clear();
            inTransaction = false;
            db.endTransaction();
        }
    }

    /** Makes the table of a model class if it is not there yet and gives its name. */
    String table(Class<?> clazz) {
        String name = clazz.getSimpleName();
        if (tables.add(name)) {
            // CREATE TABLE IF NOT EXISTS keeps a table made for an earlier shape of the model as
            // it is, whereas Realm throws RealmMigrationNeededException when the schema changes
            // without a migration.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
            List<Field> fields = fields(clazz);
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i == 0 ? "\"" : ", \"").append(fields.get(i).getName()).append('"');
            }
            db.execSQL(sql.append(')').toString());
        }
        return name;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static ContentValues values(RealmObject object) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Integer || value instanceof Long) {
                    values.put(name, ((Number) value).longValue());
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value);
                } else {
                    // Only String, int, long and boolean fields can be stored here, whereas Realm
                    // also stores types such as double, float, Date, byte[] and RealmList.
                    throw new IllegalArgumentException("Field type not supported: " + field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <E extends RealmObject> E read(Class<E> clazz, Cursor cursor) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            for (Field field : fields(clazz)) {
                int column = cursor.getColumnIndex(field.getName());
                if (column < 0 || cursor.isNull(column)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(object, cursor.getString(column));
                } else if (type == int.class || type == Integer.class) {
                    field.set(object, cursor.getInt(column));
                } else if (type == long.class || type == Long.class) {
                    field.set(object, cursor.getLong(column));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(object, cursor.getInt(column) != 0);
                } else {
                    throw new IllegalArgumentException("Field type not supported: " + field);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot read " + clazz.getName(), e);
        }
    }
}
