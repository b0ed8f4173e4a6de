// Stand-in for Realm Java (io.realm.exceptions.RealmMigrationNeededException): a stored schema that needs a migration. The stand-in's store keeps no schema, so it never throws one.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
}
