package com.draromex.utillib.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.TestHost;
import com.google.gson.JsonObject;
import com.jiasheng.lofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.ApiClient;
import net.ApiService;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {

    @Test
    public void aSentFeedbackShowsInTheList() throws InterruptedException {
        TestHost.backend();
        JsonObject reply = ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .register("fb" + System.nanoTime(), "secret").blockingFirst();
        AppPrefs.setToken(reply.getAsJsonObject("data").get("token").getAsString());

        FeedbackListActivity activity = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.content_edit)).setText("对焦太慢");
        activity.findViewById(R.id.send_button).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestHost.waitFor(() -> list.getChildCount() > 0);
        assertEquals("对焦太慢", ((TextView) list.getChildAt(0).findViewById(R.id.content_text)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.content_edit)).getText().toString());
    }
}
