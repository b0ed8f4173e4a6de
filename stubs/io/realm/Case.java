// Stand-in for Realm Java (io.realm.Case): whether a string query condition tells upper from lower case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
