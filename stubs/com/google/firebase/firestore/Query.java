// Stand-in for com.google.firebase.firestore.Query (firebase-firestore): filters, order and limit over one collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters,
                  List<String> orderFields, List<Direction> orderDirections, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, path, more, orderFields, orderDirections, limit);
    }

    public Query whereArrayContains(String field, Object value) {
        Object wanted = FirebaseFirestore.encode(value);
        // Field names here are literal; Firestore also reads dotted names as paths into nested
        // maps.
        return where(doc -> doc.get(field) instanceof List
                && ((List<?>) doc.get(field)).stream().anyMatch(item -> sameType(item, wanted) && compare(item, wanted) == 0));
    }

    public Query whereGreaterThan(String field, Object value) {
        Object bound = FirebaseFirestore.encode(value);
        return where(doc -> doc.containsKey(field) && sameType(doc.get(field), bound) && compare(doc.get(field), bound) > 0);
    }

    public Query whereLessThan(String field, Object value) {
        Object bound = FirebaseFirestore.encode(value);
        return where(doc -> doc.containsKey(field) && sameType(doc.get(field), bound) && compare(doc.get(field), bound) < 0);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        // Documents without an ordered field are left out of the result.
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(doc -> doc.containsKey(field));
        return new Query(firestore, path, more, fields, directions, limit);
    }

    public Query limit(long limit) {
        // Any limit is kept: zero gives no documents and a negative one no limit, while Firestore
        // throws IllegalArgumentException unless the limit is positive.
        return new Query(firestore, path, filters, orderFields, orderDirections, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = firestore.run(this);
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot doc : documents) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
        }
        return Tasks.forResult(new QuerySnapshot(documents, changes));
    }

    /** The first snapshot reports every matching document as ADDED, later ones only what changed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    /** The documents of this collection (not of its subcollections) that match, in order, up to the limit. */
    List<QueryDocumentSnapshot> select(Map<String, Map<String, Object>> documents) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0
                    && filters.stream().allMatch(filter -> filter.test(entry.getValue()))) {
                result.add(new QueryDocumentSnapshot(key.substring(prefix.length()), entry.getValue()));
            }
        }
        Comparator<QueryDocumentSnapshot> order = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> compare(a.fields().get(field), b.fields().get(field));
            order = order.thenComparing(orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField);
        }
        // Ties fall back to the document id, in the direction of the last ordering.
        Comparator<QueryDocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        boolean descending = !orderDirections.isEmpty()
                && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
        result.sort(order.thenComparing(descending ? byId.reversed() : byId));
        return limit >= 0 && result.size() > limit ? new ArrayList<>(result.subList(0, (int) limit)) : result;
    }

    /** Values of different kinds sort by kind: null, booleans, numbers, timestamps, strings, lists, maps. */
    private static int kind(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 5;
        return 6;
    }

    private static boolean sameType(Object a, Object b) {
        return kind(a) == kind(b);
    }

    private static int compare(Object a, Object b) {
        int kindA = kind(a);
        int kindB = kind(b);
        if (kindA != kindB) {
            return Integer.compare(kindA, kindB);
        }
        switch (kindA) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                // Double.compare puts NaN after every number; Firestore sorts NaN before all other
                // numbers.
                return a instanceof Long && b instanceof Long ? Long.compare((Long) a, (Long) b)
                        : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5:
                List<?> listA = (List<?>) a;
                List<?> listB = (List<?>) b;
                for (int i = 0; i < Math.min(listA.size(), listB.size()); i++) {
                    int c = compare(listA.get(i), listB.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(listA.size(), listB.size());
            default:
                // Maps all compare equal here; Firestore orders them key by key, then by value.
                return 0;
        }
    }
}
