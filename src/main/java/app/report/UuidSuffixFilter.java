/*
 * Accepts file names that begin with a given UUID's string form and end with a given suffix.
 */
package app.report;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

public final class UuidSuffixFilter implements FilenameFilter {
    public final String suffix;
    public final UUID uuid;

    public UuidSuffixFilter(UUID uuid, String str) {
        this.uuid = uuid;
        this.suffix = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // UUID.toString gives the 36-character hyphenated hex form. An empty suffix matches any
        // name that starts with the UUID.
        return str.startsWith(this.uuid.toString()) && str.endsWith(this.suffix);
    }
}
