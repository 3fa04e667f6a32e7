/*
 * Parses the bundled region list into a GlobalBean in the background; a caller subclasses or
 * overrides onPostExecute to receive the parsed list on the main thread.
 */
package com.ixnonia.tanshe.personal.model;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.ixnonia.tanshe.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the region list shipped with the app (res/raw/search_region.json) off the main thread;
 * callers take the result in onPostExecute.
 */
public class GlobalTask extends AsyncTask<Void, Void, GlobalBean> {

    private final Context context;

    public GlobalTask(Context context) {
        // The application context is kept, so a task outliving its screen does not hold that
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected GlobalBean doInBackground(Void... voids) {
        // The whole file is parsed straight from the raw resource stream, read as UTF-8 whatever
        // the device's default charset.
        return new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.search_region),
                StandardCharsets.UTF_8), GlobalBean.class);
    }
}
