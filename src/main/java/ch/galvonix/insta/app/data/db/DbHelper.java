/*
 * Declares the storage operations that the data layer exposes: saving, reading and deleting users,
 * folders, documents, checklists, recipients, episodes, events, beacons, sensors, languages and WO
 * entities. Results come back in three shapes. Most reads and writes return an RxJava Observable,
 * some single or list lookups return a Maybe, and the rest return plain values or void. Callers of
 * the reactive methods receive their result through a subscription, while the plain ones return or
 * act directly on the calling thread.
 */
package ch.galvonix.insta.app.data.db;

import ch.galvonix.insta.app.data.db.model.Beacon;
import ch.galvonix.insta.app.data.db.model.CheckList;
import ch.galvonix.insta.app.data.db.model.Document;
import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.data.db.model.Episode;
import ch.galvonix.insta.app.data.db.model.Event;
import ch.galvonix.insta.app.data.db.model.Folder;
import ch.galvonix.insta.app.data.db.model.Lang;
import ch.galvonix.insta.app.data.db.model.Recipient;
import ch.galvonix.insta.app.data.db.model.Sensor;
import ch.galvonix.insta.app.data.db.model.User;
import ch.galvonix.insta.app.data.db.model.UserCheckList;
import ch.galvonix.insta.app.data.db.model.WOEntity;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface DbHelper {

    /**
     * Returns the entity directly rather than through a reactive type, so it runs on whichever
     * thread calls it.
     */
    WOEntity getWO(String id);

    Observable<Long> insertUser(User user);

    Observable<Boolean> saveUser(User user);

    Observable<Long> saveUserCheckList(UserCheckList userCheckList);

    Observable<List<Folder>> getAllFolders();

    Observable<List<Folder>> getAllFoldersBySetId(String setId);

    Observable<List<Recipient>> getAllRecipients();

    Observable<List<User>> getAllUsers();

    Observable<List<CheckList>> getAllCheckLists();

    Observable<List<CheckList>> getAllCheckListsBySetId(String setId);

    /**
     * Reports its outcome as a plain boolean at the call, unlike the bulk saves, which wrap their
     * result in an Observable.
     */
    boolean deleteAll();

    Observable<Boolean> saveFolderList(List<Folder> folders);

    Observable<Boolean> saveDocumentList(List<Document> documents);

    Observable<Boolean> saveCheckListList(List<CheckList> checkLists);

    Observable<Boolean> saveRecipientList(List<Recipient> recipients);

    Observable<User> getUser(Long id);

    Observable<Long> saveDocument(Document document);

    Observable<Document> getDocumentById(String id);

    Observable<CheckList> getCheckListById(String id);

    Observable<Long> saveCheckList(CheckList checkList);

    Observable<List<Document>> getAllDocuments();

    Observable<List<Document>> getAllDocumentsBySetId(String setId);

    Observable<Long> saveRecipient(Recipient recipient);

    Observable<List<Recipient>> getAllRecipientsBySetId(String setId);

    Observable<Recipient> getRecipientById(String id);

    Observable<Long> saveFolder(Folder folder);

    Observable<Folder> getFolderById(String id);

    Observable<List<Lang>> getLanguages(String lang);

    /**
     * A Maybe can complete without emitting anything, which the Observable list reads above do not
     * express in their type.
     */
    Maybe<List<WOEntity>> getWOList();

    Observable<Boolean> saveEpisode(Episode episode);

    Observable<Boolean> saveEpisodeList(List<Episode> episodes);

    Maybe<Episode> getEpisodeById(String id);

    /**
     * Declared to yield at most one UserCheckList for the episode id, not a list.
     */
    Maybe<UserCheckList> getAllUserCheckListsByEpisode(String episodeId);

    Observable<Boolean> saveEventList(List<Event> events);

    Observable<Boolean> saveEvent(Event event);

    Maybe<Event> getEventById(String id);

    /**
     * Returns nothing, so a failure can reach the caller only as an exception thrown at the call.
     */
    void saveDocumentFile(DocumentFile documentFile);

    void deleteDocumentFile(DocumentFile documentFile);

    Observable<List<Event>> getAllEvents();

    Observable<List<Episode>> getAllEpisodes();

    Observable<List<DocumentFile>> getAllDocumentFiles();

    void updateWOItem(WOEntity woEntity);

    void saveWOItem(WOEntity woEntity);

    Maybe<List<Beacon>> getAllBeacon();

    void saveBeaconList(List<Beacon> beaconList);

    /**
     * Overloaded: this form takes no argument, while the next one receives the specific beacons to
     * delete.
     */
    void deleteBeacon();

    void deleteBeacon(List<Beacon> beaconList);

    /**
     * Sensors are looked up by an int id here, while the other entities take String ids, and the
     * type lookup below returns a Sensor directly instead of a Maybe.
     */
    Maybe<Sensor> getSensorById(int id);

    Sensor getSensorByType(int type);

    void saveSensorList(List<Sensor> sensorList);
}
