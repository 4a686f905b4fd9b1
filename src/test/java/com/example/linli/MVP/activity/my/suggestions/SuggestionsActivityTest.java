/*
 * Submits feedback with text, a phone number and two gallery photos, and checks that the photo
 * grid grows and both photo names reach the stored suggestion. The grid's first cell opens the
 * gallery for a result, and that result is fed back through the shadow activity as the gallery
 * would send it.
 */
package com.example.linli.MVP.activity.my.suggestions;

import android.app.Activity;
import android.widget.EditText;

import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SuggestionsActivityTest extends MyHomeTestBase {

    @Test
    public void feedbackWithTwoPhotosUploadsBoth() throws Exception {
        logIn("13800000001", "abc-123");
        SuggestionsActivity screen = Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtv_inputSuggestions)).setText("电梯经常停运");
        ((EditText) screen.findViewById(R.id.edtv_phoneNum)).setText("13800000001");
        RecyclerView photos = screen.findViewById(R.id.photoRecyclerView);
        // laidOut makes the RecyclerView create its children, so the first cell, the one that
        // opens the gallery, can be tapped.
        tap(laidOut(photos).getChildAt(0).findViewById(R.id.iv_image));
        ShadowActivity.IntentForResult gallery = startedForResult();
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, pickedPhotos("a.jpg", "b.jpg"));
        // Two picked photos plus the cell that opens the gallery make three items.
        assertEquals(3, photos.getAdapter().getItemCount());

        tap(screen, R.id.tv_btn_commit);
        await(screen::isFinishing);
        assertEquals("感谢您的反馈", latestToast());
        JsonObject saved = server.seed.getAsJsonArray("suggestions").get(0).getAsJsonObject();
        assertEquals("电梯经常停运", saved.get("feedbackView").getAsString());
        // Both photos are stored as a JSON array of their names, in the order they were picked.
        assertEquals("[\"a.jpg\",\"b.jpg\"]", saved.get("photos").toString());
    }
}
