// Stand-in for Realm Java's native storage engine: an in-memory store of managed model objects, one per configuration name, with transactions that roll back on failure and change listeners.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

final class RealmStore {

    /**
     * Stores live in memory only, keyed by configuration name, so their contents end with the
     * process, while Realm Java keeps each configuration's data in a file that outlives it.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** One list of managed objects per model class (embedded classes have none). */
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final List<Consumer<Set<Object>>> listeners = new CopyOnWriteArrayList<>();
    private Thread writer;

    static synchronized RealmStore forName(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmStore());
    }

    static synchronized boolean drop(String name) {
        RealmStore store = STORES.remove(name);
        if (store != null) {
            synchronized (store) {
                for (List<RealmObject> table : store.tables.values()) {
                    for (RealmObject object : table) object.realmStore = null;
                }
                store.tables.clear();
            }
        }
        return true;
    }

    // ---- transactions

    /**
     * Runs the block as one write transaction; on failure every change made in it is undone and the
     * failure rethrown. After a commit the listeners get the objects it added, removed or changed.
     */
    void write(Runnable block) {
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (this) {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            Map<Class<?>, List<RealmObject>> tablesBefore = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) tablesBefore.put(e.getKey(), new ArrayList<>(e.getValue()));
            Map<Object, Object[]> before = captureAll();
            writer = Thread.currentThread();
            try {
                block.run();
            } catch (RuntimeException | Error failure) {
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject object : table) if (!before.containsKey(object)) object.realmStore = null;
                }
                tables.clear();
                tables.putAll(tablesBefore);
                restore(before);
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject object : table) object.realmStore = this;
                }
                throw failure;
            } finally {
                writer = null;
            }
            Map<Object, Object[]> after = captureAll();
            for (Object object : after.keySet()) if (object instanceof RealmObject && differs(object, before, after)) changed.add(object);
            for (Object object : before.keySet()) if (object instanceof RealmObject && !after.containsKey(object)) changed.add(object);
        }
        if (!changed.isEmpty()) {
            for (Consumer<Set<Object>> listener : listeners) listener.accept(changed);
        }
    }

    private static boolean differs(Object object, Map<Object, Object[]> before, Map<Object, Object[]> after) {
        Object[] was = before.get(object);
        Object[] now = after.get(object);
        if (was == null) return true;
        for (int i = 0; i < now.length; i++) {
            if (!Objects.equals(was[i], now[i])) return true;
            if (now[i] instanceof RealmList && !Arrays.equals(before.get(now[i]), after.get(now[i]))) return true;
        }
        return false;
    }

    /** True when the object, or one it links to within four steps, is in the set. */
    static boolean touches(Object object, Set<Object> changed, int depth) {
        if (changed.contains(object)) return true;
        if (depth == 0 || !(object instanceof RealmObject)) return false;
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject && touches(value, changed, depth - 1)) return true;
            if (value instanceof RealmList) {
                for (Object element : (RealmList<?>) value) if (element instanceof RealmObject && touches(element, changed, depth - 1)) return true;
            }
        }
        return false;
    }

    private Map<Object, Object[]> captureAll() {
        Map<Object, Object[]> values = new IdentityHashMap<>();
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) capture(object, values);
        }
        return values;
    }

    private void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void capture(RealmObject object, Map<Object, Object[]> values) {
        if (values.containsKey(object)) return;
        List<Field> fields = fields(object.getClass());
        Object[] row = new Object[fields.size()];
        values.put(object, row);
        for (int i = 0; i < row.length; i++) {
            Object value = get(fields.get(i), object);
            row[i] = value;
            if (value instanceof RealmObject) {
                capture((RealmObject) value, values);
            } else if (value instanceof RealmList && !values.containsKey(value)) {
                Object[] elements = ((RealmList<?>) value).toArray();
                values.put(value, elements);
                for (Object element : elements) if (element instanceof RealmObject) capture((RealmObject) element, values);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void restore(Map<Object, Object[]> values) {
        for (Map.Entry<Object, Object[]> e : values.entrySet()) {
            if (e.getKey() instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) e.getKey();
                list.clear();
                Collections.addAll(list, e.getValue());
            } else {
                List<Field> fields = fields(e.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) set(fields.get(i), e.getKey(), e.getValue()[i]);
            }
        }
    }

    // ---- writes

    /** Copies the objects (and the objects they link to) into the store; with update, objects whose primary key is already stored are overwritten. */
    void insert(Collection<? extends RealmObject> objects, boolean update) {
        synchronized (this) {
            checkInTransaction();
            Map<Object, Object> copies = new IdentityHashMap<>();
            for (RealmObject object : objects) manage(object, update, copies);
        }
    }

    private RealmObject manage(RealmObject source, boolean update, Map<Object, Object> copies) {
        Object done = copies.get(source);
        if (done != null) return (RealmObject) done;
        Class<?> type = source.getClass();
        boolean embedded = isEmbedded(type);
        if (source.realmStore == this) {
            // Already stored: only links set since then to unmanaged objects get copied in.
            copies.put(source, source);
            for (Field field : fields(type)) {
                Object value = get(field, source);
                if (value instanceof RealmList) {
                    @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof RealmObject) list.set(i, manage((RealmObject) list.get(i), update, copies));
                    }
                } else {
                    set(field, source, manageValue(value, update, copies));
                }
            }
            return source;
        }
        RealmObject target = null;
        Field key = embedded ? null : primaryKey(type);
        if (key != null) {
            Object keyValue = get(key, source);
            for (RealmObject stored : table(type)) {
                if (Objects.equals(get(key, stored), keyValue)) {
                    target = stored;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue + " ('" + type.getSimpleName() + "')");
            }
        }
        boolean created = target == null;
        if (created) target = newInstance(type);
        copies.put(source, target);
        for (Field field : fields(type)) set(field, target, manageValue(get(field, source), update, copies));
        // Stored copies stay plain objects whose fields can be set outside any transaction without
        // an error, while Realm Java's managed objects throw; such a change is neither undone by a
        // later rollback nor reported to listeners, since the next write captures it as already
        // there.
        target.realmStore = this;
        if (created && !embedded) table(type).add(target);
        return target;
    }

    @SuppressWarnings("unchecked")
    private Object manageValue(Object value, boolean update, Map<Object, Object> copies) {
        if (value instanceof RealmObject) return manage((RealmObject) value, update, copies);
        if (value instanceof RealmList) {
            RealmList<Object> list = (RealmList<Object>) value;
            RealmList<Object> copy = (RealmList<Object>) copies.get(list);
            if (copy != null) return copy;
            copy = new RealmList<>();
            copies.put(list, copy);
            for (Object element : list) copy.add(element instanceof RealmObject ? manage((RealmObject) element, update, copies) : element);
            return copy;
        }
        return value;
    }

    /** Removes the objects; links to them from other stored objects become null and list entries go. */
    void delete(Collection<? extends RealmObject> objects) {
        synchronized (this) {
            checkInTransaction();
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            gone.addAll(objects);
            for (List<RealmObject> table : tables.values()) table.removeIf(gone::contains);
            Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<>());
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) unlink(object, gone, visited);
            }
            for (Object object : gone) ((RealmObject) object).realmStore = null;
        }
    }

    private void unlink(RealmObject object, Set<Object> gone, Set<Object> visited) {
        if (!visited.add(object)) return;
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value != null && gone.contains(value)) {
                set(field, object, null);
            } else if (value instanceof RealmList) {
                RealmList<?> list = (RealmList<?>) value;
                list.removeIf(gone::contains);
                for (Object element : list) if (isEmbeddedObject(element)) unlink((RealmObject) element, gone, visited);
            } else if (isEmbeddedObject(value)) {
                unlink((RealmObject) value, gone, visited);
            }
        }
    }

    void deleteClass(Class<?> type) {
        List<RealmObject> all;
        synchronized (this) {
            all = new ArrayList<>(table(type));
        }
        delete(all);
    }

    void deleteAll() {
        synchronized (this) {
            checkInTransaction();
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) object.realmStore = null;
                table.clear();
            }
        }
    }

    // ---- reads and listeners

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> snapshot(Class<E> type) {
        // Every thread gets the same object instances and sees writes as soon as they commit,
        // while Realm Java confines objects to the thread of their Realm and throws on access from
        // another thread.
        return new ArrayList<>((List<E>) table(type));
    }

    void addListener(Consumer<Set<Object>> listener) {
        listeners.add(listener);
    }

    void removeListener(Consumer<Set<Object>> listener) {
        listeners.remove(listener);
    }

    private List<RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    // ---- reflection over the model classes

    /** The stored fields of a model class: everything but static, transient and @Ignore fields. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) if (field.getName().equals(name)) return field;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    private static boolean isEmbedded(Class<?> type) {
        RealmClass realmClass = type.getAnnotation(RealmClass.class);
        return realmClass != null && realmClass.embedded();
    }

    private static boolean isEmbeddedObject(Object value) {
        return value instanceof RealmObject && isEmbedded(value.getClass());
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Class '" + type.getName() + "' needs a constructor without arguments", e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
