/*
 * Puts many unrelated orderings behind one Comparator, chosen by the type given to the
 * constructor. compare casts both arguments to the class that ordering expects, so using a type
 * with the wrong element class throws ClassCastException. Most orderings compare one field or call
 * a comparison method on the element, and several swap the operands to sort in descending order.
 * Type 4 builds on types 8 to 13 to compare lists of font family keys. Any type without its own
 * case falls to the default, which orders files by name in reverse.
 */
package app.font;

import androidx.media3.common.x_2;

import com.google.common.collect.p1_2;
import com.google.common.collect.r1_2;
import com.google.common.collect.x9_2;

import encoding.TextEncodingDefaults;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ranking.FontConstants;
import ranking.FontFamilyKey;

import glyph.GlyphMetric;

import files.FileEntry;
import files.FileSource;

import sorting.SortableEntry;

public final class SortKeyComparator implements Comparator {
    public final int type;

    public SortKeyComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.type) {
            case 0:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                // Type 0 puts shorter arrays first, then compares the first differing signed byte,
                // so 0x7F sorts after 0x80, which is -128.
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte left = bytes[i];
                    byte right = bytes2[i];
                    if (left != right) {
                        return left - right;
                    }
                }
                return 0;
            case 1:
                SortableEntry sortableEntry = (SortableEntry) obj;
                SortableEntry sortableEntry2 = (SortableEntry) obj2;
                // Ascending rank, with the name breaking ties.
                int compare = Integer.compare(sortableEntry.rank, sortableEntry2.rank);
                return compare == 0 ? sortableEntry.name.compareTo(sortableEntry2.name) : compare;
            case 2:
                // Swapped operands give descending order of v.
                return ((x_2) obj2).v - ((x_2) obj).v;
            case 3:
                // Compares each list's natural maximum with compareRank; an empty list makes
                // Collections.max throw NoSuchElementException.
                return ((ranking.RankedItem) Collections.max((List) obj)).compareRank((ranking.RankedItem) Collections.max((List) obj2));
            case 4:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Picks each list's largest key by primary order and compares the two with
                // comparePrimary; types 8, 9 and 10 all run that same comparison.
                result = new SortKeyComparator(10).compare((FontFamilyKey) Collections.max(list, new SortKeyComparator(8)), (FontFamilyKey) Collections.max(list2, new SortKeyComparator(9)));
                // After the primary result, the chain is given the list sizes and then the largest
                // keys by secondary order, compared through type 13; f returns the outcome.
                r1_2 chain = p1_2.g(result).a(list.size(), list2.size());
                FontFamilyKey fontFamilyKey = (FontFamilyKey) Collections.max(list, new SortKeyComparator(11));
                FontFamilyKey fontFamilyKey2 = (FontFamilyKey) Collections.max(list2, new SortKeyComparator(12));
                SortKeyComparator sortKeyComparator = new SortKeyComparator(13);
                return chain.c(sortKeyComparator, fontFamilyKey, fontFamilyKey2).f();
            case 5:
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                return ((ranking.FontWeightItem) ((List) obj).get(0)).compareWeight((ranking.FontWeightItem) ((List) obj2).get(0));
            case 6:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                x9_2 ordering = FontConstants.ordering;
                int intValue = num.intValue();
                // -1 sorts before any other value
                if (intValue == -1) {
                    return num2.intValue() != -1 ? -1 : 0;
                }
                int intValue2 = num2.intValue();
                if (intValue2 == -1) {
                    return 1;
                }
                // For example, 3 against 7 gives -4, while -1 against 7 gives -1 from the branch
                // above.
                return intValue - intValue2;
            case 7:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                x9_2 ordering2 = FontConstants.ordering;
                // Type 7 treats every pair as equal, so a stable sort keeps the input order.
                return 0;
            case 8:
                return FontFamilyKey.comparePrimary((FontFamilyKey) obj, (FontFamilyKey) obj2);
            case 9:
                return FontFamilyKey.comparePrimary((FontFamilyKey) obj, (FontFamilyKey) obj2);
            case 10:
                return FontFamilyKey.comparePrimary((FontFamilyKey) obj, (FontFamilyKey) obj2);
            case 11:
                return FontFamilyKey.compareSecondary((FontFamilyKey) obj, (FontFamilyKey) obj2);
            case 12:
                return FontFamilyKey.compareSecondary((FontFamilyKey) obj, (FontFamilyKey) obj2);
            case 13:
                return FontFamilyKey.compareSecondary((FontFamilyKey) obj, (FontFamilyKey) obj2);
            case 14:
                return ((GlyphMetric) obj).order - ((GlyphMetric) obj2).order;
            case 15:
                GlyphMetric glyphMetric = (GlyphMetric) obj;
                // Ascending score. Float.compare puts NaN after every other value and -0.0 before
                // 0.0.
                result = Float.compare(glyphMetric.score, ((GlyphMetric) obj2).score);
                return result;
            case 17:
                priority.PriorityItem item = (priority.PriorityItem) obj;
                // Swapped operands put the highest priority first.
                return Integer.compare(((priority.PriorityItem) obj2).priority, item.priority);
            case 18:
                return Integer.compare(((indexing.IndexedEntry) obj).info.index, ((indexing.IndexedEntry) obj2).info.index);
            case 19:
                return Long.compare(((indexing.TimestampEntry) obj).timestamp, ((indexing.TimestampEntry) obj2).timestamp);
            case 20:
                app.ui.anim.VersionedEntry versionedEntry = (app.ui.anim.VersionedEntry) obj;
                app.ui.anim.VersionedEntry versionedEntry2 = (app.ui.anim.VersionedEntry) obj2;
                // Highest version first, then name and variant ascending.
                result = Integer.compare(versionedEntry2.version, versionedEntry.version);
                if (result == 0) {
                    result = versionedEntry.name.compareTo(versionedEntry2.name);
                    if (result == 0) {
                        return versionedEntry.variant.compareTo(versionedEntry2.variant);
                    }
                }
                return result;
            case 21:
                app.ui.anim.VersionedEntry versionedEntry3 = (app.ui.anim.VersionedEntry) obj;
                app.ui.anim.VersionedEntry versionedEntry4 = (app.ui.anim.VersionedEntry) obj2;
                // Each step compares the second entry with the first: highest level first, then
                // name and variant both descending.
                result = Integer.compare(versionedEntry4.level, versionedEntry3.level);
                if (result == 0) {
                    result = versionedEntry4.name.compareTo(versionedEntry3.name);
                    if (result == 0) {
                        return versionedEntry4.variant.compareTo(versionedEntry3.variant);
                    }
                }
                return result;
            case 22:
                // Most recently modified file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 23:
                FileEntry fileEntry = (FileEntry) ((FileSource) obj);
                FileEntry fileEntry2 = (FileEntry) ((FileSource) obj2);
                return fileEntry.key.compareTo(fileEntry2.key);
            case 24:
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = TextEncodingDefaults.charset;
                String name = file.getName();
                int length = TextEncodingDefaults.prefixLength;
                // Compares only the first prefixLength characters of each name; a shorter name
                // makes substring throw StringIndexOutOfBoundsException.
                return name.substring(0, length).compareTo(file2.getName().substring(0, length));
            default:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                Charset charset2 = TextEncodingDefaults.charset;
                return file4.getName().compareTo(file3.getName());
        }
    }
}
