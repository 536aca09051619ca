package com.dalvavio.allsocialmediaapp;

/**
 * One grid entry, filled by Gson from the bundled raw JSON lists.
 */
public class Social {

    /**
     * These fields match the JSON keys. A key missing from an entry leaves its field null.
     */
    private String name;
    private String image;
    private String url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
