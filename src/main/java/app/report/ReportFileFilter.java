/*
 * Filters file names by a kind code fixed at construction. The codes select .json files, the exact
 * name deviceInfo, every name, or .throwable files.
 */
package app.report;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int i) {
        this.kind = i;
    }

    // kind selects which file names are accepted
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            // Kinds 0 and 3 behave the same. Any value outside 0 to 3, including negatives, falls
            // through to the .throwable rule.
            case 0:
                return str.endsWith(".json");
            case 1:
                return str.equals("deviceInfo");
            case 2:
                return true;
            case 3:
                return str.endsWith(".json");
            default:
                return str.endsWith(".throwable");
        }
    }
}
