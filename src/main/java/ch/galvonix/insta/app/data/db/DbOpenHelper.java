/*
 * Opens the app database under an injected name as a Dagger singleton, extending the generated
 * greenDAO OpenHelper so that tables are created on first open. On upgrade it runs the base
 * handling first, then rebuilds every table when the target version is 3 or 4.
 */
package ch.galvonix.insta.app.data.db;

import android.content.Context;

import ch.galvonix.insta.app.data.db.model.DaoMaster;
import ch.galvonix.insta.app.di.ApplicationContext;
import ch.galvonix.insta.app.di.DatabaseInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;

import timber.log.Timber;

@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {
    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String databaseName) {
        super(context, databaseName);
        Timber.d("DbOpenHelper " + databaseName);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        Timber.d("DB_OLD_VERSION : " + oldVersion + ", DB_NEW_VERSION : " + newVersion);
        // With SCHEMA_VERSION at 4, an upgrade from version 3 takes this branch: every table is
        // dropped and recreated empty, so stored rows are lost.
        if (newVersion == 3 || newVersion == 4) {
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
