package com.example.linli;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.linli.MVP.activity.my.housingCertification.select_home.SelectHomeActivity;


import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertNotNull;

/** Steps the user-page and home-service tests share: dialogs, pickers, list columns, the server's home records. */
public abstract class MyHomeTestBase extends AppTestBase {

    /** Taps the text in the latest dialog. */
    public static void clickInDialog(String text) {
        Dialog d = latestDialog();
        assertNotNull("no dialog", d);
        clickText(d.getWindow().getDecorView(), text);
    }

    /** Turns the first wheel of the latest picker dialog to this value and presses 确定. */
    public static void pick(int value) {
        firstWheel(latestDialog().getWindow().getDecorView()).setValue(value);
        clickInDialog("确定");
    }

    private static android.widget.NumberPicker firstWheel(View root) {
        if (root instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.NumberPicker p = firstWheel(((ViewGroup) root).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    /** Chooses, in one of the room screen's lists (building, unit, floor, number), the row of this name once it is listed. */
    public static void choose(SelectHomeActivity screen, int listId, String name) {
        RecyclerView list = screen.findViewById(listId);
        await(() -> findText(laidOut(list), name) != null);
        tap(row(list, name));
    }

    /** The server's home record whose field has this value, or null. */
    public static com.google.gson.JsonObject record(String field, String value) {
        for (com.google.gson.JsonElement h : server.seed.getAsJsonArray("homes"))
            if (h.getAsJsonObject().has(field) && value.equals(h.getAsJsonObject().get(field).getAsString())) return h.getAsJsonObject();
        return null;
    }

    /** A home record for the user in the server's state, as a certification leaves it. */
    public static com.google.gson.JsonObject certified(String mobile, String id, String propertyId, String sign, int auditState) {
        com.google.gson.JsonObject h = new com.google.gson.JsonObject();
        h.addProperty("id", id);
        h.addProperty("houseId", "3001");
        h.addProperty("houseName", "阳光花园");
        h.addProperty("propertyId", propertyId);
        h.addProperty("propertyName", propertyId);
        h.addProperty("buildingName", "1栋");
        h.addProperty("unitName", "1单元");
        h.addProperty("wycompanyId", "c1");
        h.addProperty("sign", sign);
        h.addProperty("name", "证件人" + id);
        h.addProperty("mobile", mobile);
        h.addProperty("auditState", auditState);
        server.seed.getAsJsonArray("homes").add(h);
        server.users.byMobile(mobile).getAsJsonArray("homes").add(id);
        return h;
    }

    /** The texts the list's rows show in this view, in order (after a layout pass). */
    public static List<String> column(RecyclerView list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }
}
