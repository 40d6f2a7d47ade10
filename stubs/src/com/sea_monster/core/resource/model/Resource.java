// Stand-in for sea_monster's Resource: an image (or other file) known by its URI.
package com.sea_monster.core.resource.model;

import android.net.Uri;

public class Resource {

    private final Uri uri;

    public Resource(Uri uri) {
        this.uri = uri;
    }

    public Resource(String url) {
        this(Uri.parse(url));
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Resource && uri.equals(((Resource) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
