// Stand-in for io.realm.RealmObject: the base class of stored models. The stand-in Realm keeps each
// model's plain fields as columns of a table named after the class.
package io.realm;

public abstract class RealmObject {
}
