// Stand-in for org.altbeacon.beacon.Identifier (android-beacon-library): one beacon identifier (a UUID or a number).
package org.altbeacon.beacon;

import java.util.Locale;
import java.util.UUID;

public final class Identifier {
    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    /** A UUID keeps its lower-case dashed form; a decimal or 0x number becomes its decimal form. */
    public static Identifier parse(String text) {
        String s = text.trim();
        if (s.matches("(?i)[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")) {
            return new Identifier(UUID.fromString(s).toString());
        }
        if (s.matches("[0-9]+")) {
            return new Identifier(Long.toString(Long.parseLong(s)));
        }
        // The library prints 0x values longer than two bytes as 0x hex; here all become decimal,
        // so 0x010203 prints 66051.
        if (s.matches("(?i)0x[0-9a-f]+")) {
            return new Identifier(Long.toString(Long.parseLong(s.substring(2), 16)));
        }
        throw new IllegalArgumentException("Unable to parse Identifier: " + text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && ((Identifier) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toLowerCase(Locale.ROOT);
    }
}
