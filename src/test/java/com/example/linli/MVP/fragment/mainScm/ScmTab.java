package com.example.linli.MVP.fragment.mainScm;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoBean;
import com.example.linli.tools.DDSP;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.example.linli.AppTestBase.data;
import static com.example.linli.AppTestBase.text;

/**
 * The smart-home tab as the scm tests reach it, and the JD records they read. The seeded JD account
 * (seed/scm.json) is jd_zhangsan; its current home is 9001 "阳光花园的家".
 */
public final class ScmTab {
    public static final String PIN = "jd_zhangsan";
    public static final String PT_KEY = "AAJzs-7f3e";
    public static final String HOME = "阳光花园的家";
    /** The MainActivity of the last open(). */
    public static ActivityController<MainActivity> main;

    /**
     * MainActivity on the smart-home tab with the JD account signed in through the app's stored
     * token-and-pin path, after its home and rooms have loaded.
     */
    public static MainScmFragment open() {
        DDSP.setJdTokenAndPin(PT_KEY + ";" + PIN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainScmFragment tab = showTab(main.get());
        AppTestBase.await(() -> HOME.equals(text(tab.getView(), R.id.tv_login_title)) && data(tab.getView().findViewById(R.id.rv_rooms)).size() > 0);
        return tab;
    }

    /** Switches the main screen to the smart-home tab. */
    public static MainScmFragment showTab(MainActivity main) {
        ((RadioButton) main.findViewById(R.id.rb_jingyu)).setChecked(true);
        main.getSupportFragmentManager().executePendingTransactions();
        return (MainScmFragment) main.getSupportFragmentManager().findFragmentByTag("jingyu");
    }

    /** A product as the setup screens hand it on, on the phone's Wi-Fi "Home" (password "pw"). */
    public static ProductInfoBean productInfo(String name, String uuid, int configType) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"product_uuid\":\"" + uuid + "\",\"config_type\":" + configType
                + ",\"wifiSSID\":\"Home\",\"wifiPwd\":\"pw\"}", ProductInfoBean.class);
    }

    /** The names of the rooms a list holds, in order. */
    public static List<String> roomNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object room : data(list)) names.add(((HousesAndRoomsResult.RoomsBean) room).getRoom_name());
        return names;
    }

    /** The server's JD device of this feed id, or null. */
    public static JsonObject device(StubServer server, String feedId) {
        for (JsonElement d : server.seed.getAsJsonArray("jdDevices")) {
            if (feedId.equals(d.getAsJsonObject().get("feed_id").getAsString())) return d.getAsJsonObject();
        }
        return null;
    }
}
