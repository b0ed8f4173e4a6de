/*
 * Wraps a greenDAO database behind the DbHelper interface and keeps one DaoSession for the life of
 * the singleton. Most reads and writes are wrapped in RxJava fromCallable, so the query runs only
 * when something subscribes, on whatever scheduler the subscriber picks. The beacon, sensor,
 * document-file and work-order methods run at once on the caller's thread. Single-entity saves
 * either insert-or-replace by key or delete matching rows with SQL, clear the session cache and
 * then insert. Work-order and document-file access first creates its table if it does not exist.
 */
package ch.galvonix.insta.app.data.db;

import ch.galvonix.insta.app.data.db.model.Beacon;
import ch.galvonix.insta.app.data.db.model.BeaconDao;
import ch.galvonix.insta.app.data.db.model.CheckList;
import ch.galvonix.insta.app.data.db.model.CheckListDao;
import ch.galvonix.insta.app.data.db.model.DaoMaster;
import ch.galvonix.insta.app.data.db.model.DaoSession;
import ch.galvonix.insta.app.data.db.model.Document;
import ch.galvonix.insta.app.data.db.model.DocumentDao;
import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.data.db.model.DocumentFileDao;
import ch.galvonix.insta.app.data.db.model.Episode;
import ch.galvonix.insta.app.data.db.model.EpisodeDao;
import ch.galvonix.insta.app.data.db.model.Event;
import ch.galvonix.insta.app.data.db.model.EventDao;
import ch.galvonix.insta.app.data.db.model.Folder;
import ch.galvonix.insta.app.data.db.model.FolderDao;
import ch.galvonix.insta.app.data.db.model.Lang;
import ch.galvonix.insta.app.data.db.model.LangDao;
import ch.galvonix.insta.app.data.db.model.Recipient;
import ch.galvonix.insta.app.data.db.model.RecipientDao;
import ch.galvonix.insta.app.data.db.model.Sensor;
import ch.galvonix.insta.app.data.db.model.SensorDao;
import ch.galvonix.insta.app.data.db.model.User;
import ch.galvonix.insta.app.data.db.model.UserCheckList;
import ch.galvonix.insta.app.data.db.model.UserCheckListDao;
import ch.galvonix.insta.app.data.db.model.WOEntity;
import ch.galvonix.insta.app.data.db.model.WOEntityDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AppDbHelper implements DbHelper {
    /**
     * Every method goes through this session. Its identity cache can still hold entities that the
     * raw SQL deletes below leave behind, so several methods call clear() after deleting.
     */
    private final DaoSession mDaoSession;

    @Inject
    public AppDbHelper(final DbOpenHelper dbOpenHelper) {
        // Opens, and if needed creates, the writable database while the object is built, so the
        // open happens on the thread that performs the injection.
        mDaoSession = new DaoMaster(dbOpenHelper.getWritableDb()).newSession();
    }

    @Override
    public boolean deleteAll() {
        // Empties nine tables one statement after another. Language, sensor, document-file and
        // work-order rows are kept. The method always returns true; a failing delete throws
        // instead.
        mDaoSession.getDocumentDao().deleteAll();
        mDaoSession.getRecipientDao().deleteAll();
        mDaoSession.getCheckListDao().deleteAll();
        mDaoSession.getEventDao().deleteAll();
        mDaoSession.getFolderDao().deleteAll();
        mDaoSession.getUserDao().deleteAll();
        mDaoSession.getEpisodeDao().deleteAll();
        mDaoSession.getUserCheckListDao().deleteAll();
        mDaoSession.getBeaconDao().deleteAll();
        return true;
    }

    @Override
    public void deleteBeacon(List<Beacon> beaconList) {
        // A null or empty list deletes nothing, but the session cache is still cleared below.
        if (beaconList != null && !beaconList.isEmpty()) {
            for (Beacon beacon : beaconList) {
                // Matches major id and timestamp together, so only exact pairs go. Example:
                // deleting (major 5, timestamp 100) leaves (major 5, timestamp 200) in the table.
                mDaoSession.queryBuilder(Beacon.class)
                        .where(BeaconDao.Properties.MajorId.eq(beacon.getMajorId()),
                                BeaconDao.Properties.Timestamp.eq(beacon.getTimestamp())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        // The deletes bypass the entity cache, so clearing it keeps later loads from returning
        // cached beacons that are no longer in the table.
        mDaoSession.clear();
    }

    @Override
    public void deleteDocumentFile(DocumentFile documentFile) {
        // Removes every row with this hash, not just one, and does so immediately on the caller's
        // thread.
        mDaoSession.queryBuilder(DocumentFile.class)
                .where(DocumentFileDao.Properties.Hash.eq(documentFile.getHash())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public Maybe<List<Beacon>> getAllBeacon() {
        // loadAll returns a list, possibly empty, so this Maybe emits a list rather than
        // completing empty.
        return Maybe.fromCallable(() -> mDaoSession.getBeaconDao().loadAll());
    }

    @Override
    public Observable<List<CheckList>> getAllCheckLists() {
        return Observable.fromCallable(() -> mDaoSession.getCheckListDao()
                .loadAll());
    }

    @Override
    public Observable<List<CheckList>> getAllCheckListsBySetId(final String setId) {
        // The query is built and run only at subscription. It returns every checklist whose set id
        // equals the argument, or an empty list.
        return Observable.fromCallable(() -> mDaoSession.getCheckListDao().queryBuilder()
                .where(CheckListDao.Properties.SetId.eq(setId)).list());
    }

    @Override
    public Observable<List<DocumentFile>> getAllDocumentFiles() {
        // Runs when the method is called, before any subscription, so the table exists by the time
        // the deferred loadAll runs.
        DocumentFileDao.createTable(mDaoSession.getDatabase(), true);
        return Observable.fromCallable(() -> mDaoSession.getDocumentFileDao().loadAll());
    }

    @Override
    public Observable<List<Document>> getAllDocuments() {
        return Observable.fromCallable(() -> mDaoSession.getDocumentDao()
                .loadAll());
    }

    @Override
    public Observable<List<Document>> getAllDocumentsBySetId(final String setId) {
        return Observable.fromCallable(() -> mDaoSession.getDocumentDao().queryBuilder()
                .where(DocumentDao.Properties.SetId.eq(setId)).list());
    }

    @Override
    public Observable<List<Episode>> getAllEpisodes() {
        return Observable.fromCallable(() -> mDaoSession.getEpisodeDao()
                .loadAll());
    }


    @Override
    public Observable<List<Event>> getAllEvents() {
        return Observable.fromCallable(() -> mDaoSession.getEventDao()
                .loadAll());
    }

    @Override
    public Observable<List<Folder>> getAllFolders() {
        return Observable.fromCallable(() -> mDaoSession.getFolderDao()
                .loadAll());
    }

    @Override
    public Observable<List<Folder>> getAllFoldersBySetId(final String setId) {
        return Observable.fromCallable(() -> mDaoSession.getFolderDao().queryBuilder()
                .where(FolderDao.Properties.SetId.eq(setId)).list());
    }

    @Override
    public Observable<List<Recipient>> getAllRecipients() {
        return Observable.fromCallable(() -> mDaoSession.getRecipientDao()
                .loadAll());
    }

    @Override
    public Observable<List<Recipient>> getAllRecipientsBySetId(final String setId) {
        return Observable.fromCallable(() -> mDaoSession.getRecipientDao().queryBuilder()
                .where(RecipientDao.Properties.SetId.eq(setId)).list());
    }

    @Override
    public Maybe<UserCheckList> getAllUserCheckListsByEpisode(final String episodeId) {
        // unique() gives null when the episode has no checklist, and Maybe.fromCallable turns that
        // into an empty completion. Two or more matches make unique() throw, which arrives as an
        // error. saveUserCheckList keeps this to one row per episode.
        return Maybe.fromCallable(() -> mDaoSession.getUserCheckListDao().queryBuilder()
                .where(UserCheckListDao.Properties.EpisodeId.eq(episodeId)).unique());
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return Observable.fromCallable(() -> mDaoSession.getUserDao().loadAll());
    }

    @Override
    public Observable<CheckList> getCheckListById(String id) {
        // In the Observable getters by id, a missing row makes the callable return null, which
        // Observable.fromCallable reports as an error rather than an empty stream. The Maybe
        // getters such as getEpisodeById complete empty instead.
        return Observable.fromCallable(() -> mDaoSession.getCheckListDao().queryBuilder()
                .where(CheckListDao.Properties.Id.eq(id)).unique());
    }

    @Override
    public Observable<Document> getDocumentById(String id) {
        return Observable.fromCallable(() -> mDaoSession.getDocumentDao().queryBuilder().
                where(DocumentDao.Properties.Id.eq(id)).unique());
    }

    @Override
    public Maybe<Episode> getEpisodeById(String id) {
        return Maybe.fromCallable(() -> mDaoSession.getEpisodeDao().queryBuilder()
                .where(EpisodeDao.Properties.Id.eq(id)).unique());
    }

    @Override
    public Maybe<Event> getEventById(String id) {
        return Maybe.fromCallable(() -> mDaoSession.getEventDao().queryBuilder()
                .where(EventDao.Properties.Id.eq(id)).unique());
    }

    @Override
    public Observable<Folder> getFolderById(String id) {
        return Observable.fromCallable(() -> mDaoSession.getFolderDao().queryBuilder()
                .where(FolderDao.Properties.Id.eq(id)).unique());
    }

    @Override
    public Observable<List<Lang>> getLanguages(String lang) {
        // Returns every Lang row whose Lang column equals the argument; no match gives an empty
        // list.
        return Observable.fromCallable(() -> mDaoSession.getLangDao().queryBuilder()
                .where(LangDao.Properties.Lang.eq(lang)).list());
    }

    @Override
    public Observable<Recipient> getRecipientById(String id) {
        return Observable.fromCallable(() -> mDaoSession.getRecipientDao().queryBuilder()
                .where(RecipientDao.Properties.Id.eq(id)).unique());
    }

    @Override
    public Maybe<Sensor> getSensorById(int id) {
        // The sensor id is an int key; a missing row completes the Maybe empty.
        return Maybe.fromCallable(() -> mDaoSession.getSensorDao().queryBuilder()
                .where(SensorDao.Properties.Id.eq(id)).unique());
    }

    @Override
    public Sensor getSensorByType(int type) {
        // Runs synchronously on the caller's thread and returns null when no sensor has this type.
        // Two sensors sharing a type make unique() throw.
        return mDaoSession.getSensorDao().queryBuilder()
                .where(SensorDao.Properties.Type.eq(type)).unique();
    }

    @Override
    public Observable<User> getUser(Long id) {
        // Loads by primary key through the session, so an entity already in its cache can be
        // returned without a new query. A missing user ends in an error, as with the other
        // Observable getters.
        return Observable.fromCallable(() -> mDaoSession.getUserDao().load(id));
    }

    @Override
    public WOEntity getWO(String id) {
        // Both the table creation and the query run synchronously. The result is null when no row
        // has this WorkorderID.
        WOEntityDao.createTable(mDaoSession.getDatabase(), true);
        return mDaoSession.getWOEntityDao().queryBuilder()
                .where(WOEntityDao.Properties.WorkorderID.eq(id)).unique();
    }


    @Override
    public Maybe<List<WOEntity>> getWOList() {
        // The table is created eagerly at call time, so the deferred loadAll always finds it.
        WOEntityDao.createTable(mDaoSession.getDatabase(), true);
        return Maybe.fromCallable(() -> mDaoSession.getWOEntityDao().loadAll());
    }

    @Override
    public Observable<Long> insertUser(final User user) {
        // Plain insert that emits the new row id. A key that already exists makes the stream fail,
        // whereas saveUser replaces the row.
        return Observable.fromCallable(() -> mDaoSession.getUserDao().insert(user));
    }

    @Override
    public void saveBeaconList(final List<Beacon> beaconList) {
        // Writes the whole list in one transaction, replacing rows whose keys already exist. It
        // runs immediately and is not deferred.
        mDaoSession.getBeaconDao().insertOrReplaceInTx(beaconList);
    }

    @Override
    public Observable<Long> saveCheckList(final CheckList checkList) {
        return Observable.fromCallable(() -> {
            // Deletes the old row by id through SQL first, then clears the cache so no stale
            // instance of the deleted row stays in it. The stream emits the new row id.
            mDaoSession.queryBuilder(CheckList.class)
                    .where(CheckListDao.Properties.Id.eq(checkList.getId())).
                            buildDelete().executeDeleteWithoutDetachingEntities();
            mDaoSession.clear();
            return mDaoSession.getCheckListDao().insert(checkList);
        });
    }

    @Override
    public Observable<Boolean> saveCheckListList(final List<CheckList> checkLists) {
        return Observable.fromCallable(() -> {
            // The set id of the first element decides which rows are replaced. Example: saving
            // three checklists of set "A" first deletes every stored checklist of set "A", even
            // ones missing from the new list, then inserts the three in one transaction. An empty
            // list changes nothing and still emits true.
            if (!checkLists.isEmpty()) {
                mDaoSession.queryBuilder(CheckList.class)
                        .where(CheckListDao.Properties.SetId.eq(checkLists.get(0).getSetId())).
                                buildDelete().executeDeleteWithoutDetachingEntities();
                mDaoSession.clear();
                // These are plain inserts, so the ids must not clash with rows kept from other
                // sets.
                mDaoSession.getCheckListDao().insertInTx(checkLists);
            }
            return true;
        });
    }

    @Override
    public Observable<Long> saveDocument(final Document document) {
        return Observable.fromCallable(() -> {
            // Follows the same delete-by-id, clear and insert sequence as saveCheckList and emits
            // the new row id.
            mDaoSession.queryBuilder(Document.class)
                    .where(DocumentDao.Properties.Id.eq(document.getId())).
                            buildDelete().executeDeleteWithoutDetachingEntities();
            mDaoSession.clear();

            return mDaoSession.getDocumentDao().insert(document);
        });
    }

    @Override
    public void saveDocumentFile(DocumentFile documentFile) {
        // Synchronous insert-or-replace, keyed by the entity's primary key.
        mDaoSession.getDocumentFileDao().insertOrReplaceInTx(documentFile);
    }

    @Override
    public Observable<Boolean> saveDocumentList(final List<Document> documents) {
        return Observable.fromCallable(() -> {
            // As in saveCheckListList, the first document's set id picks the rows to replace, and
            // an empty list still emits true.
            if (!documents.isEmpty()) {
                mDaoSession.queryBuilder(Document.class)
                        .where(DocumentDao.Properties.SetId.eq(documents.get(0).getSetId())).
                                buildDelete().executeDeleteWithoutDetachingEntities();
                mDaoSession.clear();
                mDaoSession.getDocumentDao().insertInTx(documents);
            }
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveEpisode(final Episode episode) {
        return Observable.fromCallable(() -> {
            // Insert-or-replace by key with no delete step. The stream emits true unless the write
            // throws.
            mDaoSession.getEpisodeDao().insertOrReplaceInTx(episode);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveEpisodeList(final List<Episode> episodes) {
        return Observable.fromCallable(() -> {
            // Empties the episode table before writing, so episodes missing from the new list are
            // gone afterwards. An empty list leaves the table empty.
            mDaoSession.getEpisodeDao().deleteAll();
            mDaoSession.getEpisodeDao().insertOrReplaceInTx(episodes);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveEvent(final Event event) {
        return Observable.fromCallable(() -> {
            mDaoSession.getEventDao().insertOrReplaceInTx(event);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveEventList(final List<Event> events) {
        return Observable.fromCallable(() -> {
            // Replaces the whole event table in the same way as saveEpisodeList.
            mDaoSession.getEventDao().deleteAll();
            mDaoSession.getEventDao().insertOrReplaceInTx(events);
            return true;
        });
    }

    @Override
    public Observable<Long> saveFolder(final Folder folder) {
        return Observable.fromCallable(() -> {
            // Follows the same delete-by-id, clear and insert sequence as saveCheckList.
            mDaoSession.queryBuilder(Folder.class)
                    .where(FolderDao.Properties.Id.eq(folder.getId())).
                            buildDelete().executeDeleteWithoutDetachingEntities();
            mDaoSession.clear();
            return mDaoSession.getFolderDao().insert(folder);
        });

    }

    @Override
    public Observable<Boolean> saveFolderList(final List<Folder> folders) {
        return Observable.fromCallable(() -> {
            // The first folder's set id selects the rows that are deleted and then replaced by
            // this list.
            if (!folders.isEmpty()) {
                mDaoSession.queryBuilder(Folder.class)
                        .where(FolderDao.Properties.SetId.eq(folders.get(0).getSetId())).
                                buildDelete().executeDeleteWithoutDetachingEntities();
                mDaoSession.clear();
                mDaoSession.getFolderDao().insertInTx(folders);
            }
            return true;
        });
    }

    @Override
    public Observable<Long> saveRecipient(Recipient recipient) {
        return Observable.fromCallable(() -> {
            // Follows the same delete-by-id, clear and insert sequence, keyed on the recipient id.
            mDaoSession.queryBuilder(Recipient.class)
                    .where(RecipientDao.Properties.Id.eq(recipient.getId())).
                            buildDelete().executeDeleteWithoutDetachingEntities();
            mDaoSession.clear();
            return mDaoSession.getRecipientDao().insert(recipient);
        });

    }

    @Override
    public Observable<Boolean> saveRecipientList(final List<Recipient> recipients) {
        return Observable.fromCallable(() -> {
            // The first recipient's set id selects the rows that are deleted before the list is
            // inserted.
            if (!recipients.isEmpty()) {
                mDaoSession.queryBuilder(Recipient.class)
                        .where(RecipientDao.Properties.SetId.eq(recipients.get(0).getSetId())).
                                buildDelete().executeDeleteWithoutDetachingEntities();
                mDaoSession.clear();
                mDaoSession.getRecipientDao().insertInTx(recipients);
            }
            return true;
        });
    }

    @Override
    public void saveSensorList(List<Sensor> sensorList) {
        // Runs synchronously in one transaction and replaces sensors whose keys already exist.
        mDaoSession.getSensorDao().insertOrReplaceInTx(sensorList);
    }

    @Override
    public Observable<Boolean> saveUser(final User user) {
        return Observable.fromCallable(() -> {
            // Replaces by key, so saving the same user twice keeps one row, unlike insertUser.
            mDaoSession.getUserDao().insertOrReplaceInTx(user);
            return true;
        });
    }

    @Override
    public Observable<Long> saveUserCheckList(final UserCheckList userCheckList) {
        return Observable.fromCallable(() -> {
            // Keyed on the episode id rather than the entity id, so each save replaces whatever
            // checklist that episode had. This keeps the unique() in getAllUserCheckListsByEpisode
            // to at most one match.
            mDaoSession.queryBuilder(UserCheckList.class)
                    .where(UserCheckListDao.Properties.EpisodeId.eq(userCheckList.getEpisodeId())).
                            buildDelete().executeDeleteWithoutDetachingEntities();
            mDaoSession.clear();
            return mDaoSession.getUserCheckListDao().insert(userCheckList);
        });
    }

    @Override
    public void saveWOItem(WOEntity woEntity) {
        Timber.d("saveWOItem");
        // Makes sure the table exists before the synchronous insert-or-replace.
        WOEntityDao.createTable(mDaoSession.getDatabase(), true);
        mDaoSession.getWOEntityDao().insertOrReplaceInTx(woEntity);
    }

    @Override
    public void updateWOItem(final WOEntity woEntity) {
        WOEntityDao.createTable(mDaoSession.getDatabase(), true);
        // Updates the row that has this entity's key, whereas saveWOItem also inserts.
        mDaoSession.getWOEntityDao().update(woEntity);
    }

    @Override
    public void deleteBeacon() {
        // Removes every beacon at once, whatever its major id or timestamp, unlike the list-based
        // deleteBeacon.
        mDaoSession.getBeaconDao().deleteAll();
    }
}
