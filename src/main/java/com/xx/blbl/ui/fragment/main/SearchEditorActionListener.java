/*
 * Starts a search when the keyboard's editor action fires in one of two search screens, chosen by
 * type. Type 0 calls SearchFragment.search directly; any other type first copies the trimmed text
 * of SearchNewFragment's edit box into its keyword.
 */
package com.xx.blbl.ui.fragment.main;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatEditText;

import com.xx.blbl.ui.BaseFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int type;

    public final BaseFragment fragment;

    public SearchEditorActionListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                searchFragment.search();
                return false;
            default:
                SearchNewFragment searchNewFragment = (SearchNewFragment) this.fragment;
                AppCompatEditText appCompatEditText = searchNewFragment.searchEditText;
                String text = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
                int end = text.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Trim characters up to ' ' from both ends
                while (start <= end) {
                    // The start index advances first; once a non-space character is found, the end
                    // index walks back. For example, "  ab " ends with start 2 and end 3, giving
                    // "ab", while all-space text leaves start past end and yields "".
                    boolean isWhitespace = Intrinsics.compare(text.charAt(startFound ? end : start), 32) <= 0;
                    if (startFound) {
                        if (!isWhitespace) {
                            break;
                        }
                        end--;
                    } else if (isWhitespace) {
                        start++;
                    } else {
                        startFound = true;
                    }
                }
                searchNewFragment.keyword = text.subSequence(start, end + 1).toString();
                searchNewFragment.submitSearch();
                return false;
        }
    }
}
