/*
 * Mutable holder for an ad's title, url and cached and loaded flags. The fields are public and
 * also have getters and setters, so a write through either route is seen by the other.
 */
package com.valmelor.android.ad_api.callback;

import com.valmelor.android.ad_api.StringResolver;

public class AdInfo {

    public boolean cached;
    public boolean loaded;
    public String title;
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Joins resolved text with the title in single quotes and the cached flag, then closes
        // with a brace; url and loaded are left out.
        return com.valmelor.android.ad_api.StringResolver.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                com.valmelor.android.ad_api.StringResolver.decode(new byte[]{}, new byte[]{}) + cached +
                '}';
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isCached() {
        return cached;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
