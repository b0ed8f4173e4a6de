/*
 * Maps each of the 28 model classes in MODEL_CLASSES to its matching proxy class and hands
 * persistence work to that proxy: single and bulk inserts, copy-or-update, detached copies, JSON
 * import, column info, schema info and creation of instances bound to a row. Each dispatch method
 * first resolves the model class, unwrapping a managed proxy to its superclass where the method
 * does so, then walks one chain of equals tests in a fixed order and throws
 * getMissingProxyClassException when nothing matches. WPAssetBarcode is the one class isEmbedded
 * marks true, so the inserts and both JSON imports refuse it on its own, while copyOrUpdate,
 * createDetachedCopy and updateEmbeddedObject still serve it. Only WOStatusModel and WOItem report
 * a primary key. The class set, the name strings, the schema map and the dispatch chains repeat
 * the same 28 types and have to be changed together.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated as a RealmModule and extending RealmProxyMediator, whose helpers checkClass,
 * checkClassName, getMissingProxyClassException and getNotEmbeddedClassException are called
 * throughout the overrides below. The class declares no instance fields, so every method's result
 * depends only on its arguments, the static class set and the proxies it calls.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed set of the 28 model classes this mediator handles; getModelClasses hands out this same
     * instance. A model class added here also needs a branch in each 28-branch dispatch chain and
     * an entry in getExpectedObjectSchemaInfoMap, otherwise calls for it fall through to
     * getMissingProxyClassException even though the class appears in this set.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 28 matches the number of add calls below. HashSet rounds it up to a
        // table of 32 buckets with a resize threshold of 32 × 0.75 = 24, so the 25th add triggers
        // one resize to 64 buckets; this costs a rehash during class loading but does not change
        // the contents.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends io.realm.RealmModel>>(28);
        // The add order matches the order of the 28-branch chains below, which helps when
        // comparing the lists, but a HashSet keeps no order, so iterating MODEL_CLASSES yields the
        // classes in an unspecified sequence and no code may rely on it.
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPAssetItem.class);
        // WPAssetBarcode is listed like the others even though isEmbedded reports it as embedded;
        // membership in this set does not separate embedded from top-level classes, so being here
        // does not mean a class can be inserted by itself.
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class);
        // WOStatusModel is one of the two classes for which hasPrimaryKeyImpl returns true; the
        // other is WOItem, added a few lines below.
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WOStatusModel.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.WOItem.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.InputResponse.class);
        modelClasses.add(ch.galvonix.insta.app.data.network.model.InputItemResponse.class);
        // CachedAlert is the one class taken from the db.model package; the other 27 come from
        // network.model, and both packages share this single set and the same dispatch chains.
        modelClasses.add(ch.galvonix.insta.app.data.db.model.CachedAlert.class);
        // Wrapped as unmodifiable so the set returned by getModelClasses cannot be changed through
        // it: add, remove or clear on the returned set throws UnsupportedOperationException. After
        // the static block ends, the local HashSet is reachable only through this wrapper.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes one object and returns the long produced by the chosen proxy's insert. The resolved
     * class decides which proxy is called; the caller's cache map is passed through untouched by
     * this method, so a larger operation can let the proxy record what it writes in one shared
     * map.
     */
    @Override
    public long insert(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<io.realm.RealmModel, java.lang.Long> cache) {
        // A managed object is an instance of a proxy subclass, so getSuperclass yields the model
        // class; an unmanaged object is already an instance of the model class. Example: a managed
        // WOItem arrives as its proxy type and resolves to WOItem.class, while a plain new WOItem
        // resolves to WOItem.class directly, so both reach the same branch.
        Class clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The chain compares with equals, not isAssignableFrom, so only the exact model class
        // matches; at most one branch can be equal, so the order of the tests does not change
        // which proxy is called, only how many comparisons run before it.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            // The cast to WPWOLogsRequest cannot fail because clazz, once unwrapped, equals that
            // class, so object is that class or its proxy subclass; the proxy's long result is
            // returned to the caller unchanged.
            return ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogsRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentUserResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.WPAssetItem) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // WPAssetBarcode is the embedded class (see isEmbedded), so inserting it alone is
            // rejected with IllegalArgumentException before any proxy is reached; nothing is
            // written and this method adds nothing to the cache.
            throw new java.lang.IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WOStatusModel) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WOLogDataModel) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            // WOItem has a primary key per hasPrimaryKeyImpl, yet plain insert still calls the
            // proxy's insert rather than insertOrUpdate; what happens when that key already exists
            // in the realm is decided inside the proxy.
            return ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItem) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.InputResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.InputItemResponse) object, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.db.model.CachedAlert) object, cache);
        } else {
            // Reached for any class outside the 28 handled here, for example a RealmModel type
            // belonging to another module; the base-class helper builds the exception and this
            // method throws it, so no write happens at this level.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as the single-object insert but calls each proxy's insertOrUpdate and returns
     * its long. At this level the two methods differ only in which proxy method they call; the
     * add-or-replace decision lives in the proxies, and WPAssetBarcode is refused the same way.
     */
    @Override
    public long insertOrUpdate(io.realm.Realm realm, io.realm.RealmModel obj, java.util.Map<io.realm.RealmModel, java.lang.Long> cache) {
        // Same unwrapping as in insert: obj may be managed or unmanaged and either form resolves
        // to the model class before the chain runs.
        Class clazz = (obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogsRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentUserResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.WPAssetItem) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // Asking for update semantics does not lift the embedded restriction: WPAssetBarcode
            // still throws IllegalArgumentException, since this branch has no parent object to
            // attach it to.
            throw new java.lang.IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WOStatusModel) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WOLogDataModel) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            // For WOItem, one of the two primary-key classes, this is the route by which a caller
            // writes an object whose key may already be present; the proxy, not this method,
            // decides between adding a row and changing the existing one.
            return ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItem) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.InputResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.InputItemResponse) obj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.db.model.CachedAlert) obj, cache);
        } else {
            // No branch matched, so no proxy was called; the exception carries the resolved class,
            // which for a managed object is its superclass rather than the proxy type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection with one cache shared by all elements. The first element chooses
     * the proxy; that proxy writes the first element through its single-object insert and then
     * receives the iterator, already advanced past it, to write the rest. Example: for three
     * WOLogDataModel objects, element one goes through the single-object overload and elements two
     * and three through the iterator overload of the same proxy.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // The iterator is created before the emptiness test and is the same one later passed to
        // the proxy, so each element is consumed once: next() below takes the first, the proxy's
        // iterator overload takes the rest.
        Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // The cache is sized to objects.size(); for an empty collection this is a map of capacity
        // 0 that is dropped by the early return below. Both proxy calls in this method share this
        // one map, so entries recorded while writing the first element are visible while writing
        // the rest.
        java.util.Map<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        // Empty collection: there is no element to take a class from, so the method returns
        // without touching the realm and without throwing.
        if (!iterator.hasNext()) {
            return;
        }
        // Only this first element is inspected for its class; later elements are never examined by
        // this method.
        io.realm.RealmModel firstObj = iterator.next();
        // Type resolution as in the single-object insert; the clazz found here is reused unchanged
        // for the iterator dispatch further down.
        Class clazz = (firstObj instanceof io.realm.internal.RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();

        // First pass: writes firstObj through the single-object overload and discards the long it
        // returns, since this method returns void.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogsRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentUserResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.WPAssetItem) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // An embedded first element aborts the whole batch: the throw happens before the
            // iterator dispatch, so no element of the collection is written by this method.
            throw new java.lang.IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WOStatusModel) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.insert(realm, (ch.galvonix.insta.app.data.network.model.WOLogDataModel) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItem) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.InputResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.network.model.InputItemResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.insert(realm,
                    (ch.galvonix.insta.app.data.db.model.CachedAlert) firstObj, cache);
        } else {
            // Unknown first class: the exception is thrown before any element is written, and the
            // remaining elements stay unread in the iterator.
            throw getMissingProxyClassException(clazz);
        }
        // The iterator overload is called only when a second element exists; a one-element
        // collection ends after the first write. Example: size 1 gives one single-object call;
        // size 5 gives one single-object call plus one iterator call that covers the other four
        // elements.
        if (iterator.hasNext()) {
            // This chain tests the same clazz as the first one, so the whole collection is routed
            // to a single proxy; elements after the first are not resolved individually here and
            // are left to that proxy's iterator overload, whatever their own class.
            if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
                ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
                throw new java.lang.IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
                ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
                ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
                ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
                ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
                ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
                ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
                ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.insert(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Bulk counterpart of insertOrUpdate with the structure of the bulk insert: one cache for the
     * collection, the first element written through the single-object insertOrUpdate, and the rest
     * streamed through the iterator overload of the same proxy.
     */
    @Override
    public void insertOrUpdate(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // One iterator serves both stages; next() below consumes the first element, and the proxy
        // continues from the second.
        Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // One map for the whole call, presized to the collection size; with 10 objects it starts
        // with capacity 10, and both proxy calls read and write it.
        java.util.Map<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        // An empty collection returns at once, so no exception is raised for it even though no
        // class can be resolved.
        if (!iterator.hasNext()) {
            return;
        }
        // The first element alone decides which proxy handles the whole collection.
        io.realm.RealmModel firstObj = iterator.next();
        // A managed first element is unwrapped to its model class, so a collection of managed
        // WOItem objects dispatches exactly like one of new WOItem instances.
        Class clazz = (firstObj instanceof io.realm.internal.RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();

        // The first element goes through the single-object insertOrUpdate, and its long result is
        // ignored because this method returns void.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogsRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPWOLogRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentUserResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPCommentDataRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.WPAssetItem) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // WPAssetBarcode as the first element stops the batch before any write, exactly as in
            // the bulk insert.
            throw new java.lang.IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WOStatusModel) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.insertOrUpdate(realm, (ch.galvonix.insta.app.data.network.model.WOLogDataModel) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.WOItem) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.InputResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.network.model.InputItemResponse) firstObj, cache);
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.insertOrUpdate(realm,
                    (ch.galvonix.insta.app.data.db.model.CachedAlert) firstObj, cache);
        } else {
            // Unknown first class: the method throws before writing anything, leaving the rest of
            // the iterator unread.
            throw getMissingProxyClassException(clazz);
        }
        // Without a second element the method ends here; otherwise the rest of the collection,
        // possibly thousands of elements, reaches the proxy in a single iterator call rather than
        // one dispatch per element.
        if (iterator.hasNext()) {
            // The class test is repeated with the clazz taken from the first element, so later
            // elements are never checked against this chain.
            if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
                ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
                ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
                throw new java.lang.IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
                ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
                ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
                ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
                ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
                ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
                ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
                ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Copies obj into the realm, or updates existing data when update is true, and returns the
     * resulting object typed as E. For each class it reads that class's column info from
     * realm.getSchema() and casts it to the proxy's own ColumnInfo subtype, so the proxy works
     * with column data from the open realm. Unlike the inserts, WPAssetBarcode is dispatched to
     * its proxy here rather than refused.
     */
    @Override
    public <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, java.util.Map<io.realm.RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<io.realm.ImportFlag> flags) {
        // obj may already be managed; unwrapping to the model class means the column-info lookup
        // below uses the model class either way.
        Class clazz = (obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // clazz.cast checks at run time that the proxy's result is an instance of the model class
        // and throws ClassCastException otherwise; the (E) cast that follows is unchecked and only
        // narrows the type to the caller's type parameter.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.WPWOLogsRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPWOLogsRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            // The schema lookup uses the class literal rather than clazz; both are the same class
            // at this point. The cast to the proxy's ColumnInfo subtype throws ClassCastException
            // if the schema returns column info of another kind.
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.WPWOLogRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPWOLogRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.WPOFWorkTimeResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.WPOFTaskResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPOFTaskResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.WPOFTaskDetailRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.WPOFTaskDetailItemRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.WPOFTaskDetailDataRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.WPOFTaskComponentResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.WPCommentUserResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentUserResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.WPCommentResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.WPCommentRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.WPCommentPointResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentPointResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.WPCommentPointNameResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.WPCommentLocationResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.WPCommentGPSResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.WPCommentDataResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentDataResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.WPCommentDataRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPCommentDataRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.WPBarcodeRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPBarcodeRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.WPBarcodeDataRequestColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class),
                    (ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.WPAssetItemColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPAssetItem.class),
                    (ch.galvonix.insta.app.data.network.model.WPAssetItem) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // The embedded WPAssetBarcode goes to its proxy here instead of being refused as in
            // insert; whether a copy without a parent is accepted is left to that proxy, the
            // update flag and the import flags.
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPAssetBarcodeRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WPAssetBarcodeRealmProxy.WPAssetBarcodeColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class),
                    (ch.galvonix.insta.app.data.network.model.WPAssetBarcode) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.WOStatusModelColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WOStatusModel.class),
                    (ch.galvonix.insta.app.data.network.model.WOStatusModel) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.WOLogDataModelColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class),
                    (ch.galvonix.insta.app.data.network.model.WOLogDataModel) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.WOItemAssetWithTasksColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class),
                    (ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            // update, cache and flags are passed on unchanged and never inspected here, so their
            // effect, including on the primary-key classes WOItem and WOStatusModel, lies entirely
            // inside each proxy.
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.WOItemColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.WOItem.class),
                    (ch.galvonix.insta.app.data.network.model.WOItem) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.InputResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.InputResponse.class),
                    (ch.galvonix.insta.app.data.network.model.InputResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.InputItemResponseColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.network.model.InputItemResponse.class),
                    (ch.galvonix.insta.app.data.network.model.InputItemResponse) obj, update, cache, flags));
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.copyOrUpdate(realm,
                    (ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.CachedAlertColumnInfo) realm.getSchema().getColumnInfo(ch.galvonix.insta.app.data.db.model.CachedAlert.class),
                    (ch.galvonix.insta.app.data.db.model.CachedAlert) obj, update, cache, flags));
        } else {
            // An unknown class fails before any column-info lookup, so the realm's schema is not
            // consulted for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds column info for one model class from schemaInfo by asking that class's proxy;
     * copyOrUpdate later reads such info back through realm.getSchema().getColumnInfo. The
     * argument must be the model class itself, since the chain compares with equals and does no
     * proxy unwrapping.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends io.realm.RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // The base-class check runs before the chain; if it throws, no proxy is asked for column
        // info.
        checkClass(clazz);

        // One branch per model class, each returning the proxy's ColumnInfo built from the same
        // schemaInfo; nothing is cached here, so every call builds a new object.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // WPAssetBarcode gets column info like any other class; its embedded status limits
            // standalone writes and imports, not schema setup.
            return ch_galvonix_insta_app_data_network_model_WPAssetBarcodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            return ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only if checkClass let the class through and none of the 28 branches
            // matched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the bare name string used for each model class, the inverse of getClazzImpl. The
     * strings are literals, so renaming a Java class does not change the name returned here unless
     * the literal is edited as well. Example: WOItem.class yields "WOItem", and
     * getClazzImpl("WOItem") returns WOItem.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Class check first, so the name chain runs only for classes the base mediator accepts.
        checkClass(clazz);

        // equals with no unwrapping: passing the WOItem proxy class instead of WOItem.class
        // matches no branch and ends in the exception.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return "WPWOLogsRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return "WPWOLogRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return "WPOFWorkTimeResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return "WPOFTaskResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return "WPOFTaskDetailRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return "WPOFTaskDetailItemRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return "WPOFTaskDetailDataRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return "WPOFTaskComponentResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return "WPCommentUserResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return "WPCommentResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return "WPCommentRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return "WPCommentPointResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return "WPCommentPointNameResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return "WPCommentLocationResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return "WPCommentGPSResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return "WPCommentDataResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return "WPCommentDataRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return "WPBarcodeRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return "WPBarcodeDataRequest";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return "WPAssetItem";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // The embedded WPAssetBarcode has a name like the top-level classes, and getClazzImpl
            // maps "WPAssetBarcode" back to it.
            return "WPAssetBarcode";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return "WOStatusModel";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return "WOLogDataModel";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return "WOItemAssetWithTasks";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            return "WOItem";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return "InputResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return "InputItemResponse";
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            // CachedAlert sits in a different package yet its name is just "CachedAlert", so the
            // bare names have to stay unique across both packages for getClazzImpl to map each one
            // back to a single class.
            return "CachedAlert";
        } else {
            // For a class past checkClass with no matching name, the exception carries the Class
            // object itself.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a bare class name back to its model class by exact string comparison. The names here
     * must equal the ones getSimpleClassNameImpl returns, or a round trip from class to name and
     * back breaks.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Name check runs first; the string chain below is reached only if checkClassName does not
        // throw.
        checkClassName(className);

        // String.equals is case-sensitive and does no trimming: "WOItem" matches, while "woitem"
        // or "WOItem " matches nothing and ends in the exception.
        if (className.equals("WPWOLogsRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class;
        } else if (className.equals("WPWOLogRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class;
        } else if (className.equals("WPOFWorkTimeResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class;
        } else if (className.equals("WPOFTaskResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class;
        } else if (className.equals("WPOFTaskDetailRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class;
        } else if (className.equals("WPOFTaskDetailItemRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class;
        } else if (className.equals("WPOFTaskDetailDataRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class;
        } else if (className.equals("WPOFTaskComponentResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class;
        } else if (className.equals("WPCommentUserResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class;
        } else if (className.equals("WPCommentResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentResponse.class;
        } else if (className.equals("WPCommentRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentRequest.class;
        } else if (className.equals("WPCommentPointResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class;
        } else if (className.equals("WPCommentPointNameResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class;
        } else if (className.equals("WPCommentLocationResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class;
        } else if (className.equals("WPCommentGPSResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class;
        } else if (className.equals("WPCommentDataResponse")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class;
        } else if (className.equals("WPCommentDataRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class;
        } else if (className.equals("WPBarcodeRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class;
        } else if (className.equals("WPBarcodeDataRequest")) {
            return ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class;
        } else if (className.equals("WPAssetItem")) {
            return ch.galvonix.insta.app.data.network.model.WPAssetItem.class;
        } else if (className.equals("WPAssetBarcode")) {
            // "WPAssetBarcode" resolves like any other name; embedding has no effect on name
            // lookup.
            return ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class;
        } else if (className.equals("WOStatusModel")) {
            return ch.galvonix.insta.app.data.network.model.WOStatusModel.class;
        } else if (className.equals("WOLogDataModel")) {
            return ch.galvonix.insta.app.data.network.model.WOLogDataModel.class;
        } else if (className.equals("WOItemAssetWithTasks")) {
            return ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class;
        } else if (className.equals("WOItem")) {
            return ch.galvonix.insta.app.data.network.model.WOItem.class;
        } else if (className.equals("InputResponse")) {
            return ch.galvonix.insta.app.data.network.model.InputResponse.class;
        } else if (className.equals("InputItemResponse")) {
            return ch.galvonix.insta.app.data.network.model.InputItemResponse.class;
        } else if (className.equals("CachedAlert")) {
            // "CachedAlert" resolves to the class from the db.model package, which shows that the
            // package is not part of the lookup key.
            return ch.galvonix.insta.app.data.db.model.CachedAlert.class;
        } else {
            // This overload of the helper takes the name string, since no Class object exists for
            // a name that matched nothing.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new map on each call with one entry per model class, each value produced by that
     * class's proxy via getExpectedObjectSchemaInfo. The caller receives a mutable HashMap it
     * alone holds, unlike getModelClasses, which returns the shared set.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 28 becomes a 32-bucket table with a resize threshold of 24, so the 25th put
        // below resizes it to 64; the result holds 28 entries either way.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(28);
        // Keys are class literals, so a lookup with a proxy class instead of the model class finds
        // no entry in the returned map.
        map.put(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class, ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class, ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class, ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class, ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class, ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class, ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class, ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class, ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class, ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class, ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class, ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class, ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class, ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class, ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class, ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class, ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class, ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class, ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class, ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WPAssetItem.class, ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.getExpectedObjectSchemaInfo());
        // WPAssetBarcode is included, so its expected schema is part of the map even though it
        // cannot be inserted on its own.
        map.put(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class, ch_galvonix_insta_app_data_network_model_WPAssetBarcodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WOStatusModel.class, ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class, ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class, ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.WOItem.class, ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.InputResponse.class, ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ch.galvonix.insta.app.data.network.model.InputItemResponse.class, ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.getExpectedObjectSchemaInfo());
        // The keys are the same 28 classes as MODEL_CLASSES; the two lists are kept by hand, and a
        // class added to one but not the other leaves them out of step.
        map.put(ch.galvonix.insta.app.data.db.model.CachedAlert.class, ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built; nothing here wraps it or keeps a reference to it.
        return map;
    }

    /**
     * Creates the proxy object for clazz bound to the given realm, row and column info. Those
     * values are placed in the object context before construction and removed afterwards, so each
     * call leaves the context as empty as it found it.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try so the finally block always has this same context object to
        // clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before any constructor runs: the proxy constructors
            // below take no arguments, so realm, row, column info, the default-value flag and the
            // excluded fields can reach the new object only through shared state such as this
            // context. Casting baseRealm to BaseRealm throws ClassCastException for any other
            // type, and the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after set and inside the try, so a rejected class still leads
            // to clear() in the finally block.
            checkClass(clazz);

            // Each branch constructs a new proxy and casts it with clazz.cast; this relies on each
            // proxy being a subclass of its model class, the same relation the getSuperclass
            // unwrapping elsewhere in this file depends on.
            if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
                // newInstance has no embedded check, so WPAssetBarcode gets a proxy wrapping the
                // row just like the top-level classes.
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WPAssetBarcodeRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_WOItemRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy());
            } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
                return clazz.cast(new ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy());
            } else {
                // Unknown class: the exception propagates after the finally block has cleared the
                // context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context never outlives one newInstance call, whether a
            // proxy was returned or an exception thrown; leaving it set could let a later
            // construction pick up this call's row and column info.
            objectContext.clear();
        }
    }

    /**
     * Returns the class set built in the static block.
     */
    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        // The same unmodifiable instance on every call, not a copy, so callers cannot add or
        // remove model classes through it.
        return MODEL_CLASSES;
    }

    /**
     * Reports a constant for the whole module.
     */
    @Override
    public boolean transformerApplied() {
        // true regardless of any input, since the method reads no state.
        return true;
    }

    /**
     * Reports whether a class has a primary key: true for WOStatusModel and WOItem, false for
     * everything else. Unlike the other chains it neither calls checkClass nor throws for an
     * unknown class, and it tests with isAssignableFrom rather than equals.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses, so the WOStatusModel proxy class passes as
        // well as WOStatusModel.class. Example: WOItem.class gives true, CachedAlert.class gives
        // false, and a model class from another module also gives false instead of an exception.
        if (ch.galvonix.insta.app.data.network.model.WOStatusModel.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ch.galvonix.insta.app.data.network.model.WOItem.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // Any class not assignable to the two above lands here, including the embedded
            // WPAssetBarcode and classes foreign to this module.
            return false;
        }
    }

    /**
     * Returns true for WPAssetBarcode and false for the other 27 model classes; this matches the
     * branches elsewhere in this file that refuse WPAssetBarcode in inserts and JSON imports.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Uses equals with no unwrapping and no checkClass, so the model class must be passed, not
        // a proxy class; a proxy class matches no branch and reaches the exception below.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // The one true branch in this chain: WPAssetBarcode is handled as embedded, so
            // standalone insert and JSON import of it throw, while updateEmbeddedObject accepts
            // it.
            return true;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return false;
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return false;
        } else {
            // An unknown class is an error here rather than a false answer, unlike
            // hasPrimaryKeyImpl, which returns false for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through its class's proxy, following links up to
     * maxDepth and sharing the caller's cache of already copied objects with the proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass without the RealmObjectProxy test used by the insert methods, so
        // realmObject has to be a managed proxy; for a plain unmanaged WOItem the superclass is
        // whatever WOItem extends, which matches a branch only if that parent is itself one of the
        // 28 classes.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // 0 is passed as the current depth against the caller's maxDepth, so each copy starts at
        // the top level; the map of CacheData entries is handed over unchanged for the proxy to
        // use across linked objects.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPWOLogsRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPWOLogRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPOFTaskResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentUserResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentPointResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentDataResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPCommentDataRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPBarcodeRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPAssetItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // WPAssetBarcode can be detached like the others; none of the embedded checks in this
            // file applies to copying out of the realm.
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPAssetBarcodeRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WPAssetBarcode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WOStatusModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WOLogDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.WOItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.InputResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.network.model.InputItemResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.createDetachedCopy((ch.galvonix.insta.app.data.db.model.CachedAlert) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when realmObject's superclass is none of the 28 classes, for example when an
            // unmanaged instance was passed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or, with update true, updates a managed object from a JSONObject by handing realm,
     * json and update to the class's proxy. A JSONException from the proxy propagates to the
     * caller unchanged. The result goes through clazz.cast, so the proxy's object must be an
     * instance of the requested class.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Class check before the chain; if it throws, json is not read at all.
        checkClass(clazz);

        // Each branch passes realm, json and update in the same order; this method never reads the
        // JSON itself, so field names and value types are checked inside the proxy.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // An embedded WPAssetBarcode is refused with IllegalArgumentException when imported
            // without a parent; the throw happens before any proxy sees json, so nothing from it
            // is written.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            // WOItem is one of the primary-key classes; update is passed on as given, and any
            // matching of an existing object by key is done in the proxy.
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class past checkClass that matches no branch ends here, before json is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an Android JsonReader through the class's proxy. Unlike the JSONObject
     * variant there is no update flag, and the checked exception declared is IOException rather
     * than JSONException.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Class check first; a rejected class leaves the reader untouched.
        checkClass(clazz);

        // The reader is handed to the proxy at its current position; this method reads nothing
        // from it, so the caller must position it at the object to import.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogsRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPWOLogRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFWorkTimeResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailItemRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskDetailDataRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPOFTaskComponentResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentUserResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentPointNameResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentLocationResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentGPSResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPCommentDataRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPBarcodeDataRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WPAssetItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // Same refusal as the JSONObject import; the throw happens before the reader is
            // touched, so its position is unchanged for the caller.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOStatusModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOLogDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemAssetWithTasksRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_WOItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_network_model_InputItemResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            return (E) clazz.cast(ch_galvonix_insta_app_data_db_model_CachedAlertRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Unknown class: the exception is thrown before any token is consumed from the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands a source and a destination embedded object to the proxy of the destination's class,
     * together with the realm, cache and import flags. Only WPAssetBarcode, the class isEmbedded
     * marks true, reaches a proxy; the other 27 known classes throw getNotEmbeddedClassException
     * with their fully qualified name, and unknown classes throw the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E unmanagedDstObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from the destination's superclass with no RealmObjectProxy test, so the
        // destination must be an instance of a proxy subclass for a branch to match; a plain model
        // instance resolves to its parent class instead.
        Class<?> clazz = unmanagedDstObject.getClass().getSuperclass();

        // Non-embedded branches throw rather than return, so calling this for a top-level class
        // ends the operation; the helper receives the fully qualified class name as a string.
        if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogsRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPWOLogsRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPWOLogRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPWOLogRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPOFTaskResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentUserResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentUserResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentPointResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentDataResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPCommentDataRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPCommentDataRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPBarcodeRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetItem.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WPAssetItem");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WPAssetBarcode.class)) {
            // The source is cast to WPAssetBarcode as well as the destination, so it must also be
            // a WPAssetBarcode instance or a ClassCastException follows. This is the one branch in
            // this method that returns normally.
            ch_galvonix_insta_app_data_network_model_WPAssetBarcodeRealmProxy.updateEmbeddedObject(realm, (ch.galvonix.insta.app.data.network.model.WPAssetBarcode) unmanagedSrcObject, (ch.galvonix.insta.app.data.network.model.WPAssetBarcode) unmanagedDstObject, cache, flags);
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOStatusModel.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WOStatusModel");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOLogDataModel.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WOLogDataModel");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WOItemAssetWithTasks");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.WOItem.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.WOItem");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.InputResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.network.model.InputItemResponse.class)) {
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.network.model.InputItemResponse");
        } else if (clazz.equals(ch.galvonix.insta.app.data.db.model.CachedAlert.class)) {
            // CachedAlert, from the db.model package, is rejected like the other top-level
            // classes; the name passed to the helper reflects its package.
            throw getNotEmbeddedClassException("ch.galvonix.insta.app.data.db.model.CachedAlert");
        } else {
            // Reached when the destination's superclass is none of the 28 classes, for instance
            // when an unmanaged model instance was passed as the destination.
            throw getMissingProxyClassException(clazz);
        }
    }
}
