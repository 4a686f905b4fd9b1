/*
 * Drives the search screen under Robolectric after a saved login. It waits for the hot-term labels
 * and submits a typed word padded with spaces. It then checks that the results screen starts with
 * the trimmed word as both category and search name, and that the word becomes the first history
 * label. Last, it checks that tapping a hot term starts the results screen again with that term.
 */
package com.example.linli.MVP.activity.cos.search;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.secondary_classification_shop.SecondaryClassificationActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;

public class SearchActivityTest extends AppTestBase {

    /**
     * Casts the child at index i to TextView, so every child of the label group must be a TextView
     * or this throws ClassCastException.
     */
    private static String label(ViewGroup labels, int i) {
        return ((TextView) labels.getChildAt(i)).getText().toString();
    }

    @Test
    public void typedWordsAndHotTermsOpenTheResults() {
        logInWithSavedLogin();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup hot = search.findViewById(R.id.hotSearch);
        // The hot terms are filled in after setup returns, so the count of 4 is awaited before
        // reading label 0. The later click on index 3 also relies on that count.
        await(() -> hot.getChildCount() == 4);
        assertEquals("可乐", label(hot, 0));

        ((EditText) search.findViewById(R.id.edt_search)).setText(" 苹果 ");
        search.findViewById(R.id.btn_search).performClick();
        Intent results = awaitStarted(SecondaryClassificationActivity.class);
        // The spaces around 苹果 are gone in both extras, so the word is trimmed before the results
        // screen is started.
        assertEquals("苹果", results.getStringExtra("categoryName"));
        assertEquals("苹果", results.getStringExtra("searchName"));
        // The search also records the trimmed word at the front of the history group.
        assertEquals("苹果", label(search.findViewById(R.id.historySearch), 0));

        hot.getChildAt(3).performClick();
        assertEquals("薯片", awaitStarted(SecondaryClassificationActivity.class).getStringExtra("searchName"));
    }
}
