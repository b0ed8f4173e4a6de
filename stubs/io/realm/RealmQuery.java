// Stand-in for Realm Java (io.realm.RealmQuery): conditions over field paths (dots follow links and lists, any element may match), AND binding tighter than OR, groups, sort, count and find.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public class RealmQuery<E> {

    private final RealmStore store;
    private final boolean frozen;
    private final Supplier<List<E>> source;
    /** Groups joined by OR; the conditions inside a group are joined by AND. */
    private List<List<Predicate<Object>>> groups = new ArrayList<>();
    /** The enclosing levels' groups while a beginGroup() is open. */
    private final Deque<List<List<Predicate<Object>>>> outer = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(RealmStore store, boolean frozen, Supplier<List<E>> source) {
        this.store = store;
        this.frozen = frozen;
        this.source = source;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return anyValue(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return anyValue(fieldName, v -> sameNumber(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyValue(fieldName, v -> {
            for (Integer value : values) if (sameNumber(v, value)) return true;
            return false;
        });
    }

    /** '*' stands for any run of characters and '?' for one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '?') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        int flags = Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        Pattern pattern = Pattern.compile(regex.toString(), flags);
        return anyValue(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> isNull(String fieldName) {
        return anyLeaf(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return anyLeaf(fieldName, v -> "".equals(v) || (v instanceof Collection && ((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return anyLeaf(fieldName, v -> v != null && !"".equals(v) && !(v instanceof Collection && ((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        outer.push(groups);
        groups = new ArrayList<>();
        groups.add(new ArrayList<>());
        return this;
    }

    /** The closed group becomes one condition of the level around it. */
    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> inner = groups;
        groups = outer.pop();
        groups.get(groups.size() - 1).add(object -> matches(inner, object));
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public long count() {
        return evaluate().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, store, frozen);
    }

    /** The stand-in's queries finish at once, so the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    List<E> evaluate() {
        if (store == null) return run();
        synchronized (store) {
            return run();
        }
    }

    @SuppressWarnings("unchecked")
    private List<E> run() {
        List<E> found = new ArrayList<>();
        for (E object : source.get()) if (matches(groups, object)) found.add(object);
        if (sortField != null) {
            Comparator<E> order = Comparator.comparing(o -> {
                        List<Object> values = leaves(o, sortField);
                        return values.isEmpty() ? null : (Comparable<Object>) values.get(0);
                    },
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            found.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return found;
    }

    private static boolean matches(List<List<Predicate<Object>>> groups, Object object) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    /** A condition met when any value at the path, or any element of a list there, passes the test. */
    private RealmQuery<E> anyValue(String fieldName, Predicate<Object> test) {
        return anyLeaf(fieldName, v -> {
            if (v instanceof Collection) {
                for (Object element : (Collection<?>) v) if (test.test(element)) return true;
                return false;
            }
            return test.test(v);
        });
    }

    private RealmQuery<E> anyLeaf(String fieldName, Predicate<Object> test) {
        // An unknown field name fails only when the query runs and some object reaches that step
        // of the path, while Realm Java rejects it as the condition is added.
        groups.get(groups.size() - 1).add(object -> {
            for (Object leaf : leaves(object, fieldName)) if (test.test(leaf)) return true;
            return false;
        });
        return this;
    }

    /** The values at a dotted path; lists on the way fan out, a null link gives a null value. */
    private static List<Object> leaves(Object root, String path) {
        List<Object> current = new ArrayList<>();
        current.add(root);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                if (object == null) {
                    next.add(null);
                } else if (object instanceof Collection) {
                    for (Object element : (Collection<?>) object) {
                        if (element != null) next.add(RealmStore.get(RealmStore.field(element.getClass(), name), element));
                    }
                } else {
                    next.add(RealmStore.get(RealmStore.field(object.getClass(), name), object));
                }
            }
            current = next;
        }
        return current;
    }

    private static boolean sameNumber(Object value, Integer expected) {
        // A null expected value matches nothing here, while Realm Java's equalTo with null matches
        // objects whose field is null.
        if (!(value instanceof Number) || expected == null) return false;
        Number number = (Number) value;
        return value instanceof Double || value instanceof Float
                ? number.doubleValue() == expected.doubleValue()
                : number.longValue() == expected.longValue();
    }
}
