package com.dalvavio.allsocialmediaapp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Loads a list of Social entries from a bundled raw JSON resource chosen by country name.
 */
public class SocialListHelper {

    /**
     * The country is matched exactly and case-sensitively against six names; null selects the
     * India resource.
     */
    public static List<Social> retrieveSocialList(Context context, String country) {
        List<Social> social;
        InputStreamReader inputStreamReader = null;

        // A non-null country that matches none of the names leaves the reader null.
        if(country != null){
            if(country.equals("Russia"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.russian));
            else
            if(country.equals("India"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.india));
            else
            if(country.equals("Iran"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.iran));
            else
            if(country.equals("Brazil"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.brazil));
            else
            if(country.equals("Vietnam"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.vietnam));
            else
            if(country.equals("Ukraine"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.ukraine));

        } else {
            inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.india));
        }

        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic List<Social> type, which Gson needs
        // to build Social objects instead of generic maps.
        Type socialListType = new TypeToken<List<Social>>() {}.getType();

        // Gson reads the whole stream here; the reader is closed after, even if parsing throws.
        try (InputStreamReader reader = inputStreamReader) {
            social = gson.fromJson(reader, socialListType);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return social;
    }


}
