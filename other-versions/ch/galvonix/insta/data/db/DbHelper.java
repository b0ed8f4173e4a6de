/*
 * Declares the storage operations the data layer uses for users, checklists, WO entries, documents
 * and their files, recipients, folders, episodes, languages, events, beacons, sensors and user
 * checklists. Most reads and writes return RxJava Observable or Maybe sources, so callers get
 * results only by subscribing. The WO, document-file, beacon and sensor writes, along with getWO,
 * getSensorByType and deleteAll, return a plain value or nothing instead of a reactive source.
 */
package ch.galvonix.insta.data.db;

import ch.galvonix.insta.data.db.model.Beacon;
import ch.galvonix.insta.data.db.model.CheckList;
import ch.galvonix.insta.data.db.model.Document;
import ch.galvonix.insta.data.db.model.DocumentFile;
import ch.galvonix.insta.data.db.model.Episode;
import ch.galvonix.insta.data.db.model.Event;
import ch.galvonix.insta.data.db.model.Folder;
import ch.galvonix.insta.data.db.model.Lang;
import ch.galvonix.insta.data.db.model.Recipient;
import ch.galvonix.insta.data.db.model.Sensor;
import ch.galvonix.insta.data.db.model.User;
import ch.galvonix.insta.data.db.model.UserCheckList;
import ch.galvonix.insta.data.db.model.WOEntity;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface DbHelper {

    Observable<User> getUser(Long userId);

    /**
     * insertUser emits a Long while saveUser emits a Boolean; checklists, documents, recipients
     * and folders repeat the split, with the single-item save emitting Long and the list save
     * emitting Boolean.
     */
    Observable<Long> insertUser(final User user);

    Observable<Boolean> saveUser(final User user);

    Observable<List<User>> getAllUsers();

    Observable<List<CheckList>> getAllCheckListsBySetId(String setDb);

    Observable<List<CheckList>> getAllCheckLists();

    Observable<CheckList> getCheckListById(String dbId);

    Observable<Long> saveCheckList(final CheckList checkList);

    Observable<Boolean> saveCheckListList(final List<CheckList> checkLists);

    WOEntity getWO(String deviceId);

    void updateWOItem(WOEntity woEntity);

    void saveWOItem(WOEntity woEntity);

    Maybe<List<WOEntity>> getWOList();

    Observable<List<Document>> getAllDocuments();

    Observable<List<DocumentFile>> getAllDocumentFiles();

    void saveDocumentFile(DocumentFile documentFile);

    void deleteDocumentFile(DocumentFile documentFile);

    Observable<Document> getDocumentById(String documentId);

    Observable<List<Document>> getAllDocumentsBySetId(String setId);

    Observable<Boolean> saveDocumentList(final List<Document> documentList);

    Observable<Long> saveDocument(final Document document);

    Observable<Boolean> saveRecipientList(final List<Recipient> list);

    Observable<Recipient> getRecipientById(String id);

    Observable<List<Recipient>> getAllRecipients();

    Observable<List<Recipient>> getAllRecipientsBySetId(String setId);

    Observable<Long> saveRecipient(final Recipient recipient);

    Observable<List<Folder>> getAllFolders();

    Observable<Folder> getFolderById(String id);

    Observable<List<Folder>> getAllFoldersBySetId(String setId);


    Observable<Boolean> saveFolderList(final List<Folder> folderList);

    Observable<Long> saveFolder(final Folder folder);

    Observable<List<Episode>> getAllEpisodes();

    /**
     * Episode and event lookups by id return Maybe, so a subscriber must handle completion without
     * an item as well as success.
     */
    Maybe<Episode> getEpisodeById(String id);

    Observable<Boolean> saveEpisodeList(final List<Episode> list);

    Observable<Boolean> saveEpisode(final Episode e);

    Observable<List<Lang>> getLanguages(String id);

    boolean deleteAll();

    Observable<List<Event>> getAllEvents();

    Observable<Boolean> saveEventList(List<Event> list);

    Observable<Boolean> saveEvent(Event event);

    Maybe<Event> getEventById(String id);

    Maybe<List<Beacon>> getAllBeacon();

    void deleteBeacon();

    void deleteBeacon(List<Beacon> list);

    void saveBeaconList(List<Beacon> list);

    Maybe<Sensor> getSensorById(int id);

    /**
     * Returns the Sensor directly, not through a Maybe as getSensorById does.
     */
    Sensor getSensorByType(int type);

    void saveSensorList(List<Sensor> list);

    /**
     * Despite the plural name, the Maybe carries at most one UserCheckList, not a list.
     */
    Maybe<UserCheckList> getAllUserCheckListsByEpisode(String idEpisode);

    Observable<Long> saveUserCheckList(final UserCheckList list);
}
